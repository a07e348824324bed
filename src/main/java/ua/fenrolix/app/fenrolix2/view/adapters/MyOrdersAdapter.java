/*
 * Shows a user's orders as cards in a RecyclerView built on OSRecyclerAdapter.
 * onOSCreateViewHolder inflates one card and its holder, and onOSBindViewHolder casts each item to
 * TOrderDetail, records its position and fills the card. Each holder owns a nested
 * MyOrderProductsListAdapter, created once per holder, that lists the order's products. Taps on
 * the repeat-order button and on a product's add-to-basket control reach the outer
 * OnOrderItemClickListener, which is read from the adapter field at click time. No header is
 * provided, and every row uses the same view type.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderStatus;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

public class MyOrdersAdapter extends OSRecyclerAdapter {

    private static final int LOAD_MORE_BUTTON = 1;
    private OnOrderItemClickListener onOrderClickListener;

    private int swipedItem = -1;

    /**
     * Page size given to every nested product list; 10 products per page.
     */
    private static int itemsPerPage = 10;

    public static String MSG_ID = "ua.fenrolix.productlist";

    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Handed to each nested product adapter that a holder creates.
     */
    private final ApplicationStore applicationStore;


    public MyOrdersAdapter(Context context, ApplicationStore applicationStore) {
        super(context);
        this.applicationStore = applicationStore;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders read this field when a tap happens, so setting a new listener affects cards that
     * already exist.
     */
    public void setOnItemClickListener(OnOrderItemClickListener listener) {
        onOrderClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_item, parent, false);
        // Building the holder also builds its nested product list, so that cost is paid once per
        // recycled view, not once per bind.
        return new MyOrdersAdapter.ViewHolder(getContext(), view, onOrderClickListener);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, final int position, Object item) {
        ViewHolder h = (ViewHolder) holder;
        // The position is set before bind and reported with repeat clicks; it is not refreshed if
        // items move without the card being rebound.
        h.setPos(position);
        h.bind((TOrderDetail) item);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) { return null; }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) { }

    /**
     * Zero for every position, so all rows share the my_order_item layout.
     */
    @Override
    public int getOSItemViewType(int position) { return  0; }

    /**
     * onRepeatOrderClick comes from the card's repeat button; onRepeatProductClick comes from a
     * product row in the nested list and carries the chosen quantity.
     */
    public interface OnOrderItemClickListener {
        void onItemClick(View view, TProduct object, int pos);
        void onRepeatOrderClick(View view, TOrderDetail object, int pos);
        void onRepeatProductClick(View view, TProduct object, int pos, int quantity);
    }

    /**
     * Holds one order card. The expand state and the list-type choice live on the holder, not on
     * the order. The list-type choice stays with the view when it is rebound to another order,
     * while the expand state is collapsed again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * All of these ids are required by the binding, so a layout without one of them fails when
         * the holder is constructed.
         */
        @BindView(R.id.viewMain)
        View viewMain;

        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;

        @BindView(R.id.rvOrderProducts)
        RecyclerView rvOrderProducts;

        @BindView(R.id.ivOrderState)
        ImageView ivOrderState;

        @BindView(R.id.tvOrderStateTitle)
        TextView tvOrderStateTitle;

        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;

        @BindView(R.id.tvOrderSum)
        TextView tvOrderSum;

        @BindView(R.id.ivOrderPay)
        ImageView ivOrderPay;

        @BindView(R.id.tvOrderExpandTitle)
        TextView tvOrderExpandTitle;

        @BindView(R.id.ivOrderExpandIcon)
        ImageView ivOrderExpandIcon;

        @BindView(R.id.tvOrderDeliveryType)
        TextView tvOrderDeliveryType;

        @BindView(R.id.tvOrderDeliveryDate)
        TextView tvOrderDeliveryDate;

        @BindView(R.id.tvOrderDeliveryAddress)
        TextView tvOrderDeliveryAddress;

        @BindView(R.id.vExpandable)
        View vExpandable;

        @BindView(R.id.bDeliveryType1)
        ImageView bDeliveryType1;

        @BindView(R.id.bDeliveryType2)
        ImageView bDeliveryType2;

        @BindView(R.id.bOrderRepeat)
        View bOrderRepeat;

        /**
         * Used for resources and for building the nested product adapter.
         */
        private Context mContext;
        public OnOrderItemClickListener onClickListener;
        private int pos;
        /**
         * Reset to false whenever bind receives a different order instance.
         */
        private boolean expanded = false;
        /**
         * Compared by reference in bind to decide whether the expand state must be collapsed.
         */
        private TOrderDetail object;
        /**
         * Starts false, but renderTypeSwitch runs only on a tap, so the switch icons keep their
         * layout defaults until the first tap.
         */
        private boolean isTypeList1;
        private MyOrderProductsListAdapter myOrderProductsListAdapter;

        /**
         * ButterKnife.bind must run before setupRecyclerViewCatalog, because that method uses
         * rvOrderProducts and would get null otherwise.
         */
        public ViewHolder(Context context, View itemView, OnOrderItemClickListener listener) {
            super(itemView);
            mContext = context;
            ButterKnife.bind(this, itemView);
            onClickListener = listener;

            setupRecyclerViewCatalog();

            viewMain.setOnClickListener(this);
        }

        /**
         * Reports the order and position from the most recent bind. Unlike the product path, there
         * is no null check, so the adapter's listener must be set before this button can be
         * tapped.
         */
        @OnClick(R.id.bOrderRepeat)
        public void OnOrderRepeat(View view) {
            onOrderClickListener.onRepeatOrderClick(view, object, pos);
        }

        @Override
        public void onClick(View v) { }

        @OnClick(R.id.bExpandOrder)
        public void OnExpandClick(View view) {
            // Only the view changes on a toggle; the order data is not rebound.
            expanded = !expanded;
            renderExpandState();
        }

        @OnClick(R.id.bDeliveryType1)
        public void OnDeliveryType1Click(View view) {
            isTypeList1 = true;
            // The nested adapter is switched first so that the list and the button icons change
            // together.
            myOrderProductsListAdapter.setListType(1);
            renderTypeSwitch();
        }

        @OnClick(R.id.bDeliveryType2)
        public void OnDeliveryType2Click(View view) {
            isTypeList1 = false;
            myOrderProductsListAdapter.setListType(2);
            renderTypeSwitch();
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * Sets up the product list once per holder; later binds only swap its items.
         */
        private void setupRecyclerViewCatalog() {
            myOrderProductsListAdapter = new MyOrderProductsListAdapter(mContext, applicationStore);
            myOrderProductsListAdapter.setPageItemsCount(itemsPerPage);
            myOrderProductsListAdapter.setLoadingLayout(R.layout.view_loading);
            myOrderProductsListAdapter.setOnItemClickListener(new MyOrderProductsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, TProduct object, int pos) { }
                @Override
                public void onAddBasketClick(View view, TProduct object, int pos, int quantity) {
                    // Product taps are dropped quietly when no outer listener is set.
                    if (onOrderClickListener != null) {
                        onOrderClickListener.onRepeatProductClick(view, object, pos, quantity);
                    }
                }
            });

            rvOrderProducts.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter is attached last, after its layout manager, its recycler view and the
            // divider are in place.
            myOrderProductsListAdapter.setRecyclerView(rvOrderProducts);

            // Draws the divider drawable between rows of the vertical list.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider));
            rvOrderProducts.addItemDecoration(itemDecoration);

            rvOrderProducts.setAdapter(myOrderProductsListAdapter);
        }

        public void bind(TOrderDetail object) {
            // The check is by reference, so a fresh but equal TOrderDetail, for example from a
            // reloaded list, still counts as a new order and collapses the card.
            if (this.object != object) {
                expanded = false;
            }
            this.object = object;

            // The state icon and title are rendered before the text fields; the expand state is
            // rendered after a possible reset.
            renderOrderState();
            renderExpandState();

            tvOrderNum.setText(mContext.getResources().getString(R.string.order_history_number, this.object.getOrderNumber()));

            SimpleDateFormat orderDateSdf = new SimpleDateFormat("dd/MM/yyyy");
            // Uses the default locale and time zone; unlike the delivery time below, the value is
            // passed on without scaling.
            tvOrderDate.setText(orderDateSdf.format(this.object.getOrderDate()));

            tvOrderSum.setText(mContext.getResources().getString(R.string.sum_format, this.object.getTotalAmount()));

            tvOrderDeliveryType.setText(this.object.getDeliveryType().getTitle());

            // Shows the time before the date, for example "14:30" followed by the day/month/year.
            // The delivery time is in seconds.
            SimpleDateFormat deliveryDateSdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            // The factor of 1000 turns seconds into the milliseconds that format expects, so 3600
            // becomes 3600000.
            tvOrderDeliveryDate.setText(deliveryDateSdf.format(this.object.getDeliveryTime() * 1000L));

            // The pay icon shows only when the payment type id is 2; any other id hides it.
            if (this.object.getPaymentType().getId() == 2) {
                ivOrderPay.setVisibility(View.VISIBLE);
            } else {
                ivOrderPay.setVisibility(View.GONE);
            }

            TUserAddress address = this.object.getDeliveryAddress();
            // Street and house are joined by one space, and TextUtils.isEmpty turns a null part
            // into "" instead of the text "null". Street "Main" and house "5" give "Main 5"; with
            // no house the result is "Main " with a trailing space.
            String streetAddress = String.format("%s %s",
                    TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet(),
                    !TextUtils.isEmpty(address.getHouse()) ? address.getHouse() : "");

            tvOrderDeliveryAddress.setText(streetAddress);

            // Old products are cleared first so items from an order this view showed earlier do
            // not remain.
            myOrderProductsListAdapter.clearItems();
            // A new list is built, so the order's own list is not the instance handed to the
            // nested adapter.
            List<TOrderProduct> products = new ArrayList<>(object.getOrderProducts());
            myOrderProductsListAdapter.endLoading(products);
        }

        private void renderExpandState() {
            vExpandable.setVisibility(expanded ? View.VISIBLE : View.GONE);

            // Expanded cards show the collapse icon with an empty label; collapsed cards show the
            // expand icon and the show-more text.
            if (expanded) {
                ivOrderExpandIcon.setImageResource(R.drawable.ic_more_expand_not);
                tvOrderExpandTitle.setText("");
            } else {
                ivOrderExpandIcon.setImageResource(R.drawable.ic_more_expand);
                tvOrderExpandTitle.setText(R.string.order_show_more);
            }
        }

        private void renderOrderState() {
            // The repeat button is made visible for every status up front; the branches below only
            // choose the icon and title.
            bOrderRepeat.setVisibility(View.VISIBLE);

            // NEW, IN_PROGRESS, COMMUNICATION, PAID, COMPILATION and RETURNED_TO_REWORK share the
            // refresh icon, COMPLETE and SUCCESS the complete icon, FAIL and every CANCEL status
            // the cancel icon. A status matching no branch leaves the icon and title from the
            // order this recycled view last showed.
            if (object.getStatus() == TOrderStatus.NEW) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_new);
            } else if (object.getStatus() == TOrderStatus.IN_PROGRESS) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_inprogress);
            } else if (object.getStatus() == TOrderStatus.COMMUNICATION) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_communication);
            } else if (object.getStatus() == TOrderStatus.UNPAID) {
                ivOrderState.setImageResource(R.drawable.ic_order_unpaid);
                tvOrderStateTitle.setText(R.string.order_state_unpaid);
            } else if (object.getStatus() == TOrderStatus.PAID) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_paid);
            } else if (object.getStatus() == TOrderStatus.COMPLETE) {
                ivOrderState.setImageResource(R.drawable.ic_order_complete);
                tvOrderStateTitle.setText(R.string.order_state_complete);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.SUCCESS) {
                ivOrderState.setImageResource(R.drawable.ic_order_complete);
                tvOrderStateTitle.setText(R.string.order_state_success);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.FAIL) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_fail);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_USER) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_user);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_ADMIN) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_admin);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_CONTACT) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_contact);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_NOPAY) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_nopay);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_TEST) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_test);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.CANCEL_ERROR_DATA) {
                ivOrderState.setImageResource(R.drawable.ic_order_cancel);
                tvOrderStateTitle.setText(R.string.order_state_cancel_error_data);
                bOrderRepeat.setVisibility(View.VISIBLE);
            } else if (object.getStatus() == TOrderStatus.COMPILATION) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_compilation);
            } else if (object.getStatus() == TOrderStatus.RETURNED_TO_REWORK) {
                ivOrderState.setImageResource(R.drawable.ic_order_refresh);
                tvOrderStateTitle.setText(R.string.order_state_returned_to_rework);
            }
        }

        /**
         * Exactly one of the two buttons shows its active icon, matching isTypeList1.
         */
        private void renderTypeSwitch() {
            if (isTypeList1) {
                bDeliveryType1.setImageResource(R.drawable.ic_list_type1_active);
                bDeliveryType2.setImageResource(R.drawable.ic_list_type2);
            } else {
                bDeliveryType1.setImageResource(R.drawable.ic_list_type1);
                bDeliveryType2.setImageResource(R.drawable.ic_list_type2_active);
            }
        }
    }

    public class ViewHolderLoadButton extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolderLoadButton(Context context, View itemView) {
            super(itemView);
            // This holder has no context field of its own, so this assigns the enclosing adapter's
            // mContext.
            mContext = context;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) { }
    }
}
