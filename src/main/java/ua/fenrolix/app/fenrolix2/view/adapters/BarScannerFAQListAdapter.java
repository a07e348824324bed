/*
 * Shows a list of TAdditionalInfo entries and picks each row's layout and holder from the entry's
 * data type. getOSItemViewType returns that type's numeric value, and onOSCreateViewHolder matches
 * it: IMAGE_URL rows get a title and a picture loaded by Universal Image Loader, while TEXT_HTML
 * and every other type get a title and body rendered through Html.fromHtml. onOSBindViewHolder
 * calls bindData, where the shared base holder first sets the row margins from the position and
 * each subclass then fills its own views. The header hooks do nothing.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDataType;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class BarScannerFAQListAdapter extends OSRecyclerAdapter {

    private final DisplayImageOptions options;


    public BarScannerFAQListAdapter(Context context) {

        super(context);

        // Shared by every image row: images are cached in memory and on disk, EXIF orientation is
        // applied, and each one fades in over 300 ms.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }


    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {

        // Compared with getValue() because getOSItemViewType reports the enum's numeric value.
        if (viewType == TDataType.IMAGE_URL.getValue()) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aditional_list_item_image, parent, false);
            return new ViewHolderImage(getContext(), view);
        } else if (viewType == TDataType.TEXT_HTML.getValue()) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aditional_list_item_text, parent, false);
            return new ViewHolderHtml(getContext(), view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aditional_list_item_text, parent, false);
            return new ViewHolderText(getContext(), view);
        }
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object object) {
        // The cast holds for all three holders because each extends the abstract ViewHolder.
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.bindData((TAdditionalInfo) object, position);
    }

    @Override
    public int getOSItemViewType(int position) {
        // Every item must carry a data type, since getDataType() is dereferenced without a check.
        return ((TAdditionalInfo) getOSItem(position)).getDataType().getValue();
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Base for the three row holders, holding the row view so that bindData can set its margins.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {


        private final View view;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

        }

        // Adds extra spacing above the first item and below the last one
        public void bindData(TAdditionalInfo object, int position) {
            // The params are RecyclerView.LayoutParams because the row was inflated with the
            // RecyclerView as parent.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            // With 3 items, position 0 gets a 10 dp top margin, position 2 a 10 dp bottom margin
            // and position 1 none; with a single item this branch is taken first, so it gets only
            // the top margin.
            if (position == 0) {
                params.topMargin = UtilsLib.dpToPx(10);
                params.bottomMargin = 0;
            } else if (position == BarScannerFAQListAdapter.this.getItemCount() - 1) {
                params.topMargin = 0;
                params.bottomMargin = UtilsLib.dpToPx(10);
            } else {
                // The reset matters because holders are recycled, and a holder that last showed
                // the first or last row would otherwise keep its extra margin.
                params.topMargin = 0;
                params.bottomMargin = 0;
            }

        }
    }


    /**
     * Holder for rows whose type is neither IMAGE_URL nor TEXT_HTML.
     */
    public class ViewHolderText extends ViewHolder {


        private Context mContext;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolderText(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }

        @Override
        public void bindData(TAdditionalInfo object, int position) {
            super.bindData(object, position);

            // An unset title becomes empty and GONE, so it takes no space in the row.
            tvTitle.setText(object.isSetTitle() ? Html.fromHtml(object.getTitle()) : "");
            tvTitle.setVisibility(object.isSetTitle() ? View.VISIBLE : View.GONE);

            tvText.setText(object.isSetData() ? Html.fromHtml(object.getData()) : "");
            tvText.setVisibility(!object.isSetData() ? View.GONE : View.VISIBLE);

        }
    }


    /**
     * Holder for TEXT_HTML rows; it renders the title and data through Html.fromHtml in the same
     * way as the text holder.
     */
    public class ViewHolderHtml extends ViewHolder {


        private Context mContext;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolderHtml(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }

        @Override
        public void bindData(TAdditionalInfo object, int position) {
            super.bindData(object, position);

            tvTitle.setText(object.isSetTitle() ? Html.fromHtml(object.getTitle()) : "");
            tvTitle.setVisibility(object.isSetTitle() ? View.VISIBLE : View.GONE);

            tvText.setText(object.isSetData() ? Html.fromHtml(object.getData()) : "");
            tvText.setVisibility(!object.isSetData() ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * Holder for IMAGE_URL rows, where the data field holds the image URL.
     */
    public class ViewHolderImage extends ViewHolder {


        private Context mContext;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivPicture)
        ImageView ivPicture;

        public ViewHolderImage(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }

        @Override
        public void bindData(TAdditionalInfo object, int position) {
            super.bindData(object, position);

            // Unlike the text holders, the title is shown as plain text without HTML parsing.
            tvTitle.setText(object.isSetTitle() ? object.getTitle() : "");
            tvTitle.setVisibility(object.isSetTitle() ? View.VISIBLE : View.GONE);

            // When there is no data, no load is started and the picture view is only hidden.
            if (object.isSetData())
                ImageLoader.getInstance().displayImage(object.getData(), ivPicture, options);
            ivPicture.setVisibility(!object.isSetData() ? View.GONE : View.VISIBLE);


        }
    }

}
