/*
 * Feeds a RecyclerView on the stock details screen with a header built from
 * fragment_stock_details_header, then product rows built from stock_product_item. The
 * OSRecyclerAdapter base calls the onOS* hooks. The creation hooks inflate layouts and wrap them
 * in holders. onOSBindViewHolder hands each product and its position to the row holder, which
 * fills the name, price and photo and reports taps to the listener given to
 * setOnItemClickListener. The header bind hook does nothing, so the header shows stock data only
 * through HeaderViewHolder.renderStockHeader.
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

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;

public class StockDetailsProductsListAdapter extends OSRecyclerAdapter
{

    private final LayoutInflater inflater;
    private final ApplicationStore applicationStore;
    private OnItemClickListener onClickListener;

    private Context mContext;

    /**
     * Dagger builds this through StockDetailsProductsListAdapter_Factory. The inflater comes from
     * the same context that the base adapter receives.
     */
    @Inject
    public StockDetailsProductsListAdapter(Context context, ApplicationStore applicationStore)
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
        // With attachToRoot false, the row takes its layout params from parent without being added
        // to it. viewType is not read, because every row uses this one layout.
        View view = inflater.inflate(R.layout.stock_product_item, parent, false);
        // The listener is copied into the holder here, so setOnItemClickListener has to be called
        // before rows are created. A later call does not reach holders that already exist.
        return new ViewHolder(mContext, view, onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.fragment_stock_details_header, parent, false);
        return new HeaderViewHolder(mContext, view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item)
    {
        // Both casts assume that every non-header item is a TProduct shown in a ViewHolder. Any
        // other item or holder type throws ClassCastException.
        ViewHolder holder2 = (ViewHolder) holder;
        TProduct product = (TProduct)item;
        // The position is stored next to the product, so the click handler reports the pair from
        // the latest bind.
        holder2.setPos(position);
        holder2.setProduct(product);
    }

    @Override
    public int getOSItemViewType(int position)
    {

        // All product rows share this one constant type, which matches the single row layout.
        return 1;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder)
    {

    }

    public interface OnItemClickListener
    {
        public void onItemClick(TProduct item, int position);
    }

    /**
     * Holds one product row and keeps the last product and position bound to it. The click handler
     * reads these when a tap happens, not when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private final OnItemClickListener onItemClickListener;

        private int pos;
        private TProduct product;

        @BindView(R.id.tvProductName)
        TextView tvProductName;

        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        @BindView(R.id.ivProductPhoto)
        ImageView ivProductPhoto;

        private Context mContext;
        private View view;

        public ViewHolder(Context context, View view, OnItemClickListener listener)
        {
            super(view);

            ButterKnife.bind(this, view);
            mContext = context;
            this.view = view;
            this.onItemClickListener = listener;

            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Because product and pos are read at tap time, a recycled holder reports
                    // whatever it was last bound to.
                    onItemClickListener.onItemClick(product, pos);
                }
            });
        }

        public void setPos(int pos)
        {
            this.pos = pos;
        }

        public void setProduct(TProduct product)
        {
            this.product = product;

            // getInfo and getDetail are dereferenced directly, so both must be non-null on every
            // product bound here.
            tvProductName.setText(product.getInfo().getName());
            double price = product.getDetail().getPrice();
            // Shows the price with two decimals, then a space and the R.string.grn text. For
            // example, a price of 12.5 shows as 12.50 followed by that text. The decimal mark
            // follows the default locale.
            tvProductPrice.setText(String.format("%.2f %s", price, mContext.getResources().getString(R.string.grn)));

            // default_photo2 replaces a failed load. fit scales the image to the view's measured
            // size, and centerInside keeps the whole image visible.
            PicassoTrustAll
                    .getInstance(ivProductPhoto.getContext())
                    .load(product.getImage())
                    .error(R.drawable.default_photo2)
                    .centerInside()
                    .fit().into(ivProductPhoto);

        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.ivStockImage)
        public ImageView ivStockImage;

        @BindView(R.id.tvStockDate)
        public TextView tvStockDate;

        @BindView(R.id.tvStockName)
        public TextView tvStockName;

        @BindView(R.id.tvStockDescription)
        public TextView tvStockDescription;

        private Context mContext;
        private View view;

        public HeaderViewHolder(Context context, View view)
        {
            super(view);

            ButterKnife.bind(this, view);
            mContext = context;
            this.view = view;

        }

        /**
         * Fills the header from a TStock. The adapter's own hooks never call this method, so stock
         * data appears in the header only after a caller passes it here.
         */
        public void renderStockHeader(TStock stock)
        {
            tvStockName.setText(stock.getStockInfo().getTitle());

            // The long description is HTML, which Html.fromHtml turns into styled text.
            tvStockDescription.setText(Html.fromHtml(stock.getStockInfo().getLongDescription()));

            // dateFrom and dateTo are read as epoch milliseconds and shown as day and month in the
            // default time zone. For instance, a 5 March start and a 20 March end become 05.03 and
            // 20.03, and both are inserted into str_stock_date.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM");
            String dateFrom = sdf.format(new Date(stock.getDateFrom()));
            String dateTo = sdf.format(new Date(stock.getDateTo()));

            tvStockDate.setText(StockDetailsProductsListAdapter.this.getContext().getResources().getString(R.string.str_stock_date, dateFrom, dateTo));

            // Absolute http and https links load as they are, other paths go through the API image URL
            PicassoTrustAll
                    .getInstance(StockDetailsProductsListAdapter.this.getContext())
                    .load(stock.getImageDetailed().startsWith("http:") || stock.getImageDetailed().startsWith("https:") ? stock.getImageDetailed() : APIImpl.getImageUrl(mContext, 4, stock.getImageDetailed()))
                    .error(R.drawable.default_photo2)
                    .fit()
                    .into(ivStockImage);
        }

    }

}
