/*
 * Shows a list of TProduct items as shop rows, each with a name, a price with currency, a portion
 * with unit, one highlight label, an image and a quantity picker. Each row's holder keeps the
 * product and position from its last bind, and reports row taps and add-to-basket taps with them
 * to one OnItemClickListener. The listener is handed to each holder when the holder is created, so
 * setOnItemClickListener must run before the list first creates rows.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class ProductsListAdapter extends OSRecyclerAdapter {

    public static String MSG_ID = "ua.fenrolix.productlist";

    private int swipedItem = -1;

    private final LayoutInflater inflater;
    private Context mContext;

    private final ApplicationStore applicationStore;

    private OnItemClickListener onClickListener;


    /**
     * Callbacks for a row tap, which passes the tapped view, and for add-to-basket, which passes
     * the quantity currently chosen in the row's picker.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, TProduct obj, int pos);

        public void onAddBasketClick(TProduct obj, int quantity, int pos);
    }

    //=================================================================================
    // Constructors
    //=================================================================================
    public ProductsListAdapter(Context context, ApplicationStore applicationStore) {
        super(context);
        this.applicationStore = applicationStore;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup androidx, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(androidx.getContext()).inflate(R.layout.shop_product_item, androidx, false);
        return new ViewHolder(getContext(), view, onClickListener);
    }

    @Override
    public int getOSItemViewType(int i) {
        // All rows share one view type, so any recycled holder can show any product.
        return 0;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder androidx, int position, Object object) {

        ViewHolder holder = (ViewHolder) androidx;
        holder.setPos(position);


        // Items must be TProduct; any other type fails this cast.
        TProduct obj = (TProduct) object;
        holder.object = obj;

        // A missing detail hides every label and, below, leaves the price blank.
        holder.showLabel(obj.getDetail() != null ? obj.getDetail().getLabel() : null);

        /* Set data to the views here */
        holder.tvProductName.setText(obj.getInfo().getName());

        if (obj.getDetail() != null) {
            double price = obj.getDetail().getPrice();
            // Formats with two decimals in the default locale, then the currency string; a price
            // of 12.5 shows as 12.50 followed by that string, with a comma instead of the dot in
            // locales that use one.
            holder.tvProductPrice.setText(String.format("%.2f %s", price, mContext.getResources().getString(R.string.grn)));
        } else {
            holder.tvProductPrice.setText("");
        }

        String portion = obj.getPortion();

        holder.tvProductPortion.setText(String.format("%s %s", portion, obj.getInfo().getUnit()));

        holder.rNumberPicker.setIncrement((float) obj.getIncrement());
        // Recycled holders keep the picker's last value, so it is reset to 1 on each bind; the
        // step size comes from the product.
        holder.rNumberPicker.setVal(1);
        holder.rNumberPicker.setUnit(obj.getInfo().getUnit());

        // Loads the product image scaled to fit inside the view's bounds and shows default_photo2
        // if loading fails; fit waits until the view has been measured.
        PicassoTrustAll.getInstance(holder.ivProductImage.getContext())
                .load(obj.image)
                .error(R.drawable.default_photo2)
                .centerInside()
                .fit()
                .into(holder.ivProductImage);

    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder androidx) {
        /* Can be used for a header view */
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup v) {
        // Returning null means no header holder is ever created.
        return null; /* View holder for header view */
    }

    //=================================================================================
    // ViewHolder
    //=================================================================================


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.bAddBasket)
        View bAddBasket;
        @BindView(R.id.ivCatImage)
        ImageView ivProductImage;
        @BindView(R.id.labelAkcia)
        View labelAkcia;
        @BindView(R.id.labelBio)
        View labelBio;
        @BindView(R.id.labelExclusive)
        View labelExclusive;
        @BindView(R.id.labelHit)
        View labelHit;
        @BindView(R.id.labelNew)
        View labelNew;
        @BindView(R.id.labelRecomend)
        View labelRecomend;
        @BindView(R.id.viewMain)
        View viewMain;
        @BindView(R.id.tvItemName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.tvProductPortion)
        TextView tvProductPortion;
        @BindView(R.id.npCounter)
        RNumberPicker rNumberPicker;

        /**
         * Listener captured at creation; if none had been set yet it is null and a tap throws.
         */
        public OnItemClickListener onClickListener;
        private TProduct object;
        private int pos;

        private Context mContext;

        public ViewHolder(Context context, View view, OnItemClickListener onClickListener) {
            super(view);
            mContext = context;
            ButterKnife.bind(this, view);
            this.onClickListener = onClickListener;
            // Row taps go to onClick below; this has to follow ButterKnife.bind, since viewMain is
            // null until then.
            viewMain.setOnClickListener(this);
        }

        @OnClick(R.id.bAddBasket)
        public void OnAddBasket() {
            // Sends the product and position from the last bind, together with the picker's
            // current value cast to int.
            onClickListener.onAddBasketClick(object, (int) rNumberPicker.getVal(), pos);
        }

        @Override
        public void onClick(View v) {
            // Reports the tapped view with the product and position from the last bind.
            onClickListener.onItemClick(v, object, pos);
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * Shows the one label whose keyword matches value, ignoring case, and hides the other
         * five; a null or unrecognised value hides all six. For example, "Promotion" shows only
         * labelAkcia.
         */
        public void showLabel(String value) {
            if (value == null) {
                value = "";
            }
            labelAkcia.setVisibility(value.equalsIgnoreCase("promotion") ? View.VISIBLE : View.GONE);
            labelHit.setVisibility(value.equalsIgnoreCase("popularity") ? View.VISIBLE : View.GONE);
            labelRecomend.setVisibility(value.equalsIgnoreCase("recommended") ? View.VISIBLE : View.GONE);
            labelBio.setVisibility(value.equalsIgnoreCase("bio") ? View.VISIBLE : View.GONE);
            labelNew.setVisibility(value.equalsIgnoreCase("novelty") ? View.VISIBLE : View.GONE);
            labelExclusive.setVisibility(value.equalsIgnoreCase("exclusive") ? View.VISIBLE : View.GONE);
        }


    }
}
