/*
 * Lists the products of an order, with each row bound to a TOrderProduct and able to show either a
 * detailed layout or a compact one. The adapter creates one ViewHolder type and passes it the
 * position and item on bind. The holder fills both layouts, then shows the one that matches the
 * adapter's listType. Add-to-basket taps go to the OnItemClickListener with the product, the
 * ordered quantity and the position. setListType switches all rows between layouts by rebinding
 * the whole list.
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
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;

public class MyOrderProductsListAdapter extends OSRecyclerAdapter {

    public static String MSG_ID = "ua.fenrolix.productlist";

    private Context mContext;
    private final LayoutInflater inflater;

    private OnItemClickListener onClickListener;
    /**
     * 1 selects the detailed layout with an image; any other value selects the compact layout.
     * Each holder reads it at bind time.
     */
    private int listType=1;

    private final ApplicationStore applicationStore;

    /**
     * onAddBasketClick receives the ordered quantity taken from the TOrderProduct, not a count
     * picked in the row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, TProduct object, int position);
        void onAddBasketClick(View view, TProduct object, int qty, int position);
    }

    public MyOrderProductsListAdapter(Context context, ApplicationStore applicationStore) {
        super(context);

        this.applicationStore  = applicationStore;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The listener is copied into each holder when the holder is created, so holders made before
     * this call keep the old value.
     */
    public void setOnItemClickListener(MyOrderProductsListAdapter.OnItemClickListener itemClickListener) {
        this.onClickListener = itemClickListener;
    }


    /**
     * All rows share one layout. The holder gets the adapter's context, used for string resources,
     * and the current listener.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_product_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(getContext(), v, onClickListener);
        return vh;
    }

    /**
     * The position is stored before bindData so the basket handlers report the position of the
     * item last bound; items must be TOrderProduct.
     */
    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object object) {
        MyOrderProductsListAdapter.ViewHolder vh2 = (MyOrderProductsListAdapter.ViewHolder)holder;

        vh2.setPos(position);
        vh2.bindData((TOrderProduct) object);
    }


    /**
     * A single view type is enough because both layouts live in the same row view and are switched
     * by visibility.
     */
    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public class ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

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
        @BindView(R.id.ivCatImage)
        ImageView ivProductImage;

        @BindView(R.id.tvItemName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.tvProductUnit)
        TextView tvProductUnit;
        @BindView(R.id.tvProductAmount)
        TextView tvProductAmount;
        @BindView(R.id.tvProductPortion)
        TextView tvProductPortion;
        @BindView(R.id.bAddBasket)
        View bAddBasket;
        @BindView(R.id.bType2AddBasket)
        View bType2AddBasket;
        @BindView(R.id.tvProductNotFound)
        View tvProductNotFound;
        @BindView(R.id.tvType2ProductNotFound)
        View tvType2ProductNotFound;


        @BindView(R.id.itemType1)
        View itemType1;
        @BindView(R.id.itemType2)
        View itemType2;

        @BindView(R.id.tvType2ProductName)
        TextView tvType2ProductName;
        @BindView(R.id.tvType2Count)
        TextView tvType2Count;


        /**
         * Taken from the adapter at construction. The basket handlers call it directly, so it must
         * be non-null when a button is tapped.
         */
        public OnItemClickListener onClickListener;
        int localListType=0;
        private Context mContext;
        private TOrderProduct object;



        /**
         * Both basket buttons report the same data, whichever layout is showing.
         */
        @OnClick(R.id.bAddBasket) public void OnAddBasket(View view) {
            onClickListener.onAddBasketClick(view, object.getProduct(), object.getQuantity(), pos);
        }

        @OnClick(R.id.bType2AddBasket) public void OnType2AddBasket(View view) {
            onClickListener.onAddBasketClick(view, object.getProduct(), object.getQuantity(), pos);
        }


        /**
         * Flips only this row's layout and leaves the adapter's listType unchanged, so the next
         * bindData restores the list-wide layout.
         */
        @OnClick(R.id.itemType1) public void OnItemType1Click() {
            renderType(2);
        }

        @OnClick(R.id.itemType2) public void OnItemType2Click() {
            renderType(1);
        }

        private int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public ViewHolder(Context context, View itemView, OnItemClickListener onClickListener) {
            super(itemView);
            mContext = context;
            ButterKnife.bind(this, itemView);
            this.onClickListener = onClickListener;

        }

        /**
         * Compares the label case-insensitively with six fixed values and makes only the matching
         * badge visible. A null label is treated as empty, which hides all six, and so does an
         * unknown value.
         */
        public void showLabel(String label) {
            if (label==null) label="";
            labelAkcia.setVisibility(label.equalsIgnoreCase("promotion") ? View.VISIBLE : View.GONE);
            labelHit.setVisibility(label.equalsIgnoreCase("popularity") ? View.VISIBLE : View.GONE);
            labelRecomend.setVisibility(label.equalsIgnoreCase("recommended") ? View.VISIBLE : View.GONE);
            labelBio.setVisibility(label.equalsIgnoreCase("bio") ? View.VISIBLE : View.GONE);
            labelNew.setVisibility(label.equalsIgnoreCase("novelty") ? View.VISIBLE : View.GONE);
            labelExclusive.setVisibility(label.equalsIgnoreCase("exclusive") ? View.VISIBLE : View.GONE);

        }

        /**
         * Fills both layouts on every bind so that a tap can switch between them without
         * rebinding.
         */
        public void bindData(TOrderProduct object) {
            this.object = object;


            showLabel(object.getProduct().getDetail() != null ? object.getProduct().getDetail().getLabel() : null);

            tvProductName.setText(object.getProduct().getInfo().getName());

            // Without product detail there is no price, so both price texts are cleared rather
            // than left showing a recycled row's values.
            if (object.getProduct().getDetail()!=null){
                double price = object.getProduct().getDetail().getPrice();
                tvProductPrice.setText(String.format("%.2f %s", price, mContext.getResources().getString(R.string.grn)));
                // The line total is unit price × ordered quantity × increment. For example, price
                // 12.50, quantity 3 and increment 0.5 give 18.75, printed with two decimals and
                // the currency string.
                double amount = this.object.product.getDetail().getPrice() * object.getQuantity() * object.getProduct().getIncrement();
                tvProductAmount.setText(String.format("%.2f %s", amount, mContext.getResources().getString(R.string.grn)));

            } else {
                tvProductPrice.setText("");
                tvProductAmount.setText("");
            }

            // The portion is quantity × increment; for example, 3 × 0.5 = 1.5 is printed as 1.500
            // followed by the unit.
            String s = quantityFormat(object.getQuantity()*object.getProduct().getIncrement());
            tvProductPortion.setText(String.format("%s %s", s, object.getProduct().getInfo().getUnit() ));
            tvProductUnit.setText(object.getProduct().getInfo().getUnit());



            // The image is loaded only for the detailed layout; in the compact layout
            // ivProductImage keeps whatever it last showed. If loading fails, the default photo
            // drawable is set.
            if (listType==1) {
                PicassoTrustAll.getInstance(ivProductImage.getContext())
                        .load(object.getProduct().image)
                        .error(R.drawable.default_photo2)
                        .centerInside()
                        .fit()
                        .into(ivProductImage);
            }

            tvType2ProductName.setText(object.getProduct().getInfo().getName());
            tvType2Count.setText(String.format("%s %s", s, object.getProduct().getInfo().getUnit()));


            // Uses the adapter's listType, so a layout chosen by tapping is reset on each bind.
            renderType(listType);

            renderFoundProduct();
        }



        @Override
        public void onClick(View view) {

        }

        private void renderType(int listType) {
            if  (listType==1){
                itemType1.setVisibility(View.VISIBLE);
                itemType2.setVisibility(View.GONE);
            } else {
                itemType1.setVisibility(View.GONE);
                itemType2.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Availability switches the basket buttons and the not-found labels as opposite pairs, in
         * both layouts at once.
         */
        private void renderFoundProduct() {
            if (object.isAvaliability()){
                bAddBasket.setVisibility(View.VISIBLE);
                bType2AddBasket.setVisibility(View.VISIBLE);

                tvProductNotFound.setVisibility(View.GONE);
                tvType2ProductNotFound.setVisibility(View.GONE);
            } else {
                bAddBasket.setVisibility(View.GONE);
                bType2AddBasket.setVisibility(View.GONE);

                tvProductNotFound.setVisibility(View.VISIBLE);
                tvType2ProductNotFound.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Whole numbers print with no decimals and fractions with three, so 2.0 gives 2 and 1.25
         * gives 1.250. String.format uses the default locale, so the decimal separator may be a
         * comma.
         */
        private String quantityFormat(double qu) {
            String s = "%.0f";;
            if (Math.floor(qu)!=qu) s = "%.3f";
            return String.format(s, qu);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, and that rebind is where the new listType
     * takes effect.
     */
    public void setListType(int listType) {
        this.listType = listType;
        notifyDataSetChanged();
    }
}
