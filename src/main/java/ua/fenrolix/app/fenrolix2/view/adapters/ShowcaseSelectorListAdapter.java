/*
 * Lists city showcases in the same receiver_list_item_selector layout as the address selector,
 * filling only the title and the selection mark. onOSBindViewHolder writes straight into the
 * holder's private fields, which the outer class may reach, and compares each showcase with
 * selectedItem by id. A tap only reports the row to the listener given at holder creation. It does
 * not change selectedItem or rebind, so to move the mark the caller must call setSelectedItem and
 * then refresh the list.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;

/**
 * City showcases with the current one marked with ic_selected_true, matched by id. A tap on a row
 * reports the row's view, position and TCityShowcase.
 */
public class ShowcaseSelectorListAdapter extends OSRecyclerAdapter {

    private final LayoutInflater inflater;
    private ViewHolder.IMyViewHolderClicks onClickListener;
    /**
     * While null, no row is marked.
     */
    private TCityShowcase selectedItem;

    public ShowcaseSelectorListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(ViewHolder.IMyViewHolderClicks listener) {
        onClickListener = listener;
    }

    /**
     * Only stores the value. Marks change on the next bind.
     */
    public void setSelectedItem(TCityShowcase selectedItem) {
        this.selectedItem = selectedItem;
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
        View v = inflater.inflate(R.layout.receiver_list_item_selector, parent, false);
        // The holder keeps this listener; calling setOnItemClickListener later does not reach
        // holders that already exist.
        return new ViewHolder(v, onClickListener);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        // Stored on the holder because the click lambda reads pos and showcase when tapped, so a
        // tap reports the row's latest bind.
        vh.pos = position;
        vh.showcase = (TCityShowcase) item;
        vh.tvReceiverTitle.setText(vh.showcase.getInfo().getTitle());
        // Compared by id, so the stored showcase counts as selected even as a different object.
        vh.ivSelect.setImageResource((selectedItem != null) && (vh.showcase.getId() == selectedItem.getId())
                ? R.drawable.ic_selected_true
                : R.drawable.ic_selected_false);
    }

    /**
     * A static nested class with no link to the adapter, so it cannot touch selectedItem itself.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public interface IMyViewHolderClicks {
            /**
             * caller is the tapped vItem view, and object is the row's TCityShowcase.
             */
            void onClickItem(View caller, int position, Object object);
        }

        private final ImageView ivSelect;
        private final TextView tvReceiverTitle;
        private TCityShowcase showcase;
        private int pos;

        public ViewHolder(View item, final IMyViewHolderClicks listener) {
            super(item);
            ivSelect = item.findViewById(R.id.ivSelect);
            tvReceiverTitle = item.findViewById(R.id.tvReceiverTitle);
            item.findViewById(R.id.vItem).setOnClickListener(v -> listener.onClickItem(v, pos, showcase));
        }
    }
}
