package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

/**
 * Addresses with one selected row, marked with ic_selected_true. Rows are matched to the selection
 * by id. A tap on the row selects it; a tap on the arrow reports it for editing.
 */
public class AddressSelectorListAdapter extends OSRecyclerAdapter {

    private OnItemClickListener onClickListener;
    private final LayoutInflater inflater;
    /**
     * Shared by all rows. The inner ViewHolder writes it directly when a row is selected.
     */
    private TUserAddress selectedItem;

    public interface OnItemClickListener {
        void onItemClick(TUserAddress userAddress, int pos);

        void onItemSelect(TUserAddress userAddress, int pos);
    }

    public AddressSelectorListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders keep the listener they were created with, so set this before rows are built.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    /**
     * Only stores the value. Marks change on the next bind.
     */
    public void setSelectedItem(TUserAddress selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * "street, house", or the street alone while no house is set.
     */
    static String streetHouse(TUserAddress address) {
        return TextUtils.isEmpty(address.getHouse()) ? address.getStreet() : address.getStreet() + ", " + address.getHouse();
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.receiver_list_item_selector, parent, false);
        return new ViewHolder(view, onClickListener);
    }

    @Override
    public int getOSItemViewType(int i) {
        return 0;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object object) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setPos(position);
        vh.setUserAddress((TUserAddress) object);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // This adapter provides no header holder.
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivSelect;
        private final TextView tvReceiverTitle;
        private final TextView tvReceiverName;
        private int pos;
        private TUserAddress userAddress;

        public ViewHolder(View view, final OnItemClickListener onItemClickListener) {
            super(view);
            ivSelect = view.findViewById(R.id.ivSelect);
            tvReceiverTitle = view.findViewById(R.id.tvReceiverTitle);
            tvReceiverName = view.findViewById(R.id.tvReceiverName);
            // The arrow reports the address without changing the selection.
            view.findViewById(R.id.ivArrow).setOnClickListener(v -> onItemClickListener.onItemClick(userAddress, pos));
            view.findViewById(R.id.vItem).setOnClickListener(v -> {
                // Store the selection, rebind every row to move the mark, then tell the listener.
                selectedItem = userAddress;
                notifyDataSetChanged();
                onItemClickListener.onItemSelect(userAddress, pos);
            });
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setUserAddress(TUserAddress address) {
            this.userAddress = address;
            tvReceiverTitle.setText(address.getRecordTitle());
            tvReceiverName.setText(streetHouse(address));
            // Compared by id, so a different object with the same id still counts as selected.
            ivSelect.setImageResource((selectedItem != null) && (address.getId() == selectedItem.getId())
                    ? R.drawable.ic_selected_true
                    : R.drawable.ic_selected_false);
        }
    }
}
