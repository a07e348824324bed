/*
 * Feeds a RecyclerView with stock_item rows for TStock items and no header. onOSBindViewHolder
 * hands each stock and its position to a ViewHolder. The holder finds its views with findViewById
 * and shows the title, the short HTML description, the date range and the image. Taps go to the
 * listener that was set through setOnItemClickListener before the rows were created.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;

public class StocksListAdapter extends OSRecyclerAdapter
{

    private final LayoutInflater inflater;
    private final ApplicationStore applicationStore;
    private OnItemClickListener onClickListener;

    private Context mContext;

    @Inject
    public StocksListAdapter(Context context, ApplicationStore applicationStore)
    {
        super(context);

        this.applicationStore = applicationStore;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.onClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.stock_item, parent, false);
        // The holder keeps the listener in effect at creation, so changing it later leaves
        // existing rows on the old one.
        return new ViewHolder(mContext, view, onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent)
    {
        return null;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item)
    {
        // Items must be TStock objects in ViewHolder rows. Anything else fails the cast.
        ViewHolder holder2 = (ViewHolder) holder;
        TStock stock = (TStock)item;
        holder2.setPos(position);
        holder2.setStock(stock);
    }

    @Override
    public int getOSItemViewType(int position)
    {

        // One view type, 0, covers every stock row.
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder)
    {

    }

    public interface OnItemClickListener
    {
        public void onItemClick(TStock item, int position);
    }

    /**
     * Looks its views up by id directly instead of through ButterKnife, so no binding class is
     * involved and the view fields can be final.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private final OnItemClickListener onItemClickListener;

        private int pos;
        private TStock stock;

        private final TextView tvStockName;
        private final TextView tvStockDescription;
        private final TextView tvStockDate;
        private final ImageView ivStockImage;

        private Context mContext;
        private View view;

        public ViewHolder(Context context, View view, OnItemClickListener listener)
        {
            super(view);

            mContext = context;
            this.view = view;
            this.onItemClickListener = listener;

            // findViewById returns null for an id missing from stock_item. That null only surfaces
            // when setStock writes to the view.
            tvStockName = (TextView) this.view.findViewById(R.id.tvStockName);
            tvStockDescription = (TextView) this.view.findViewById(R.id.tvStockDescription);
            tvStockDate = (TextView) this.view.findViewById(R.id.tvStockDate);
            ivStockImage = (ImageView) this.view.findViewById(R.id.ivStockImage);

            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Reads the stock and position from the latest bind at tap time.
                    onItemClickListener.onItemClick(stock, pos);
                }
            });
        }

        public void setPos(int pos)
        {
            this.pos = pos;
        }

        public void setStock(TStock stock)
        {
            this.stock = stock;

            tvStockName.setText(stock.getStockInfo().getTitle());
            // The short description is HTML, which Html.fromHtml renders into styled text.
            tvStockDescription.setText(Html.fromHtml(stock.getStockInfo().getShortDescription()));
            // The start and end are epoch milliseconds shown as day.month in the default time
            // zone. For instance, 1 June and 15 June become 01.06 and 15.06 inside str_stock_date.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM");
            String dateFrom = sdf.format(new Date(stock.getDateFrom()));
            String dateTo = sdf.format(new Date(stock.getDateTo()));

            tvStockDate.setText(mContext.getResources().getString(R.string.str_stock_date, dateFrom, dateTo));

            // Absolute http or https links load as they are, other paths go through the API image URL
            Log.i("STOCK_PHOTO", (stock.getImage().startsWith("http:") || stock.getImage().startsWith("https:")) ? stock.getImage() : APIImpl.getImageUrl(mContext, 4, stock.getImage()));
            // Loads the same URL that the log line prints. With no fit call, the image loads at
            // its own size into ivStockImage, and default_photo2 shows on failure.
            PicassoTrustAll
                    .getInstance(mContext)
                    .load((stock.getImage().startsWith("http:") || stock.getImage().startsWith("https:")) ? stock.getImage() : APIImpl.getImageUrl(mContext, 4, stock.getImage()))
                    .error(R.drawable.default_photo2)
                    .into(ivStockImage);

        }

    }

}
