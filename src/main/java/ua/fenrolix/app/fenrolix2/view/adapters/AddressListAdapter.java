/*
 * Each row is a ViewHolder made by onOSCreateViewHolder from receivers_list_item, and it keeps the
 * listener the adapter held at that moment. onOSBindViewHolder casts the item to TUserAddress and
 * passes the position and address to the holder, which fills both text lines. The street line is
 * built by AddressSelectorListAdapter.streetHouse, so the two address lists format it the same
 * way. No header view is built, and every row has view type 0.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

/**
 * A plain address list: the record title over street and house. A tap anywhere on a row reports
 * it.
 */
public class AddressListAdapter extends OSRecyclerAdapter {

    /**
     * Read only when a holder is created, so set it before the list creates rows; holders made
     * earlier keep the listener they were given.
     */
    private OnItemClickListener onClickListener;
    private final LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(TUserAddress userAddress, int pos);
    }

    public AddressListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.receivers_list_item, parent, false);
        return new ViewHolder(view, onClickListener);
    }

    @Override
    public int getOSItemViewType(int i) {
        // A single view type lets any holder be reused for any row.
        return 0;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object object) {
        // Items must be TUserAddress; any other object fails this cast.
        ViewHolder vh = (ViewHolder) holder;
        vh.setPos(position);
        vh.setUserAddress((TUserAddress) object);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is built, and the matching header bind does nothing.
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvReceiverTitle;
        private final TextView tvReceiverName;
        private int pos;
        private TUserAddress userAddress;

        public ViewHolder(View view, final OnItemClickListener onItemClickListener) {
            super(view);
            tvReceiverTitle = view.findViewById(R.id.tvReceiverTitle);
            tvReceiverName = view.findViewById(R.id.tvReceiverName);
            // userAddress and pos are read at tap time, so a tap reports the row's latest bind.
            view.setOnClickListener(v -> onItemClickListener.onItemClick(userAddress, pos));
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setUserAddress(TUserAddress address) {
            this.userAddress = address;
            tvReceiverTitle.setText(address.getRecordTitle());
            // For example, street "Main" with house "5" shows "Main, 5", and an empty house shows
            // just "Main".
            tvReceiverName.setText(AddressSelectorListAdapter.streetHouse(address));
        }
    }
}
