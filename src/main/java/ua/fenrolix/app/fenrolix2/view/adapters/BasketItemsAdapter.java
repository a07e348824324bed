/*
 * Shows the shopping basket as a list of rows, one per TBasketItem, and routes user actions on a
 * row back to a caller-supplied IBasketViewHolderClicks. onOSCreateViewHolder inflates a row and
 * builds a ViewHolderBasket; onOSBindViewHolder stores the item on that holder and fills the label
 * badge, name, quantity picker and image. The picker callbacks write the new count straight into
 * the shared TBasketItem and, in OnCalculate, redraw the price. A tap on the row, a count change
 * or a confirmed delete dialog is forwarded to the listener.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class BasketItemsAdapter extends OSRecyclerAdapter {

    public static String MSG_ID = "ua.fenrolix.basketlist";

    private Context mContext;
    /**
     * Handed unchanged to every holder, which call it without a null check, so a null listener
     * fails on the first row click, count change or confirmed delete.
     */
    private final IBasketViewHolderClicks mClickListener;

    public BasketItemsAdapter(Context c, IBasketViewHolderClicks clickListener) {
        super(c);
        mContext = c;
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; one layout serves
        // every position since getOSItemViewType returns 0 for all of them.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_product_item, parent, false);
        // The holder gets the adapter's context, which it later uses for string resources in the
        // price text and the delete dialog.
        ViewHolderBasket vhb = new ViewHolderBasket(mContext, v, mClickListener);
        return vhb;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ViewHolderBasket h = (ViewHolderBasket) holder;

        // The holder keeps the item so the listeners created in its constructor act on whatever
        // row it currently shows; rebinding the holder to another position switches them to the
        // new item.
        h.object = (TBasketItem) item;

        // showLabel treats a null label as no label and hides every badge.
        h.showLabel(h.object.getProduct().getDetail().getLabel());
        h.tvProductName.setText(h.object.getProduct().getInfo().getName());

        // The product's increment is a double, narrowed to float for the picker, and becomes the
        // picker's step.
        h.rNumberPicker.setIncrement((float) h.object.getProduct().getIncrement());
        h.rNumberPicker.setVal(h.object.getCount());
        h.rNumberPicker.setUnit(h.object.getProduct().getInfo().getUnit());


        // Loading is asynchronous; on failure default_photo2 is shown, and fit with centerInside
        // scales the image to the ImageView's measured size without cropping it.
        PicassoTrustAll.getInstance(mContext).load(h.object.getProduct().image)
                .error(R.drawable.default_photo2)
                .centerInside().fit()
                .into(h.ivProductImage);

        if (Build.VERSION.SDK_INT >= 21) {
        }
    }

    /**
     * Static, so it holds no reference to the adapter; its bound fields are package-visible so the
     * binding class can assign them.
     */
    public static class ViewHolderBasket extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Context context;
        public IBasketViewHolderClicks mListener;

        /**
         * The row's current item, replaced on every bind and read by each listener below at the
         * moment it fires.
         */
        public TBasketItem object;
        private Context mContext;
        private View view;
        private int pos;

        @BindView(R.id.viewMain)
        public
        View viewMain;

        @BindView(R.id.tvItemName)
        TextView tvProductName;

        @BindView(R.id.labelExclusive)
        View labelExclusive;
        @BindView(R.id.labelNew)
        View labelNew;
        @BindView(R.id.labelBio)
        View labelBio;
        @BindView(R.id.labelAkcia)
        View labelAkcia;
        @BindView(R.id.labelHit)
        View labelHit;
        @BindView(R.id.labelRecomend)
        View labelRecomend;
        @BindView(R.id.ivCatImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.npCounter)

        RNumberPicker rNumberPicker;

        @BindView(R.id.btDeleteItem)
        public
        View bDeleteItem;

        public ViewHolderBasket(Context context, View itemView, IBasketViewHolderClicks listener) {
            super(itemView);
            this.context = context;
            this.view = itemView;
            // Must run before the listener setup below, because viewMain, rNumberPicker and
            // bDeleteItem stay null until binding fills them.
            ButterKnife.bind(this, itemView);
            viewMain.setOnClickListener(this);
            mListener = listener;

            rNumberPicker.setOnChangeListener(new RNumberPicker.OnChangeListener() {
                @Override
                public void OnRTChange(float v) {
                    // Intermediate picker changes only update the stored count, truncating the
                    // float (2.7 becomes 2), and do not notify the listener.
                    object.setCount((int) v);
                }

                @Override
                public void OnChange(float v) {

                    // A settled change also truncates to int, then reports the row view and
                    // updated item through onCounterChange.
                    int c = (int) v;
                    object.setCount(c);

                    mListener.onCounterChange(view, object);
                }

                @Override
                public void OnCalculate(float v) {

                    // Total is unit price times the picker's getCalcVal, with two decimals in the
                    // default locale plus the grn string, so 12.5 and 3 give 37.50 where the
                    // decimal mark is a dot. Without a detail the text keeps its previous value.
                    if (object.product.getDetail() != null) {
                        double calc = object.product.getDetail().getPrice() * rNumberPicker.getCalcVal();
                        tvProductPrice.setText(String.format("%.2f %s", calc, context.getResources().getString(R.string.grn)));
                    }
                }

            });

            // Deleting asks for confirmation first, with the product name as the dialog message.
            bDeleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog(object.getProduct().getInfo().getName());
                }
            });
        }

        private void deleteHideAction(TBasketItem item) {
            // Reports viewMain rather than the delete button, so the listener receives the row's
            // main view.
            mListener.onDeleteItem(viewMain, item);
        }

        @Override
        public void onClick(View view) {
            // Only viewMain is registered with this holder as its click listener, so the view
            // passed on is the row's main view.
            mListener.onClickItem(view, object);
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * Shows at most one badge: each of the six views is visible only when the label equals its
         * keyword ignoring case, so PROMOTION shows labelAkcia and an unknown or null label hides
         * all six.
         */
        public void showLabel(String slabel) {

            String label = "";

            if (slabel != null)
                label = slabel;

            labelAkcia.setVisibility(
                    label.equalsIgnoreCase("promotion") ? View.VISIBLE : View.GONE
            );

            labelHit.setVisibility(
                    label.equalsIgnoreCase("popularity") ? View.VISIBLE : View.GONE
            );

            labelRecomend.setVisibility(
                    label.equalsIgnoreCase("recommended") ? View.VISIBLE : View.GONE
            );

            labelBio.setVisibility(
                    label.equalsIgnoreCase("bio") ? View.VISIBLE : View.GONE
            );

            labelNew.setVisibility(
                    label.equalsIgnoreCase("novelty") ? View.VISIBLE : View.GONE
            );

            labelExclusive.setVisibility(
                    label.equalsIgnoreCase("exclusive") ? View.VISIBLE : View.GONE
            );
        }

        private void showDeleteDialog(String name) {
            AlertUtils.getInstance()
                    .showAlert(context, false,
                            context.getResources().getString(R.string.dlg_str_del_title),
                            name,
                            context.getResources().getString(R.string.dlg_str_del),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // object is read when the confirm button is pressed, not when
                                    // the dialog opens, so a rebind in between deletes the
                                    // holder's new item.
                                    deleteHideAction(object);
                                }
                            }, null);

        }

    }

    /**
     * Callbacks the basket screen supplies to the adapter; each receives a row view and the
     * TBasketItem that row shows.
     */
    public interface IBasketViewHolderClicks {
        public void onClickItem(View v, TBasketItem obj);
        public void onDeleteItem(View view, TBasketItem obj);
        public void onCounterChange(View view, TBasketItem obj);
    }
}
