/*
 * Turns TCatalog items into rows of the catalog_child_group layout, each showing the catalog's
 * info title, and sends taps to one listener. onOSCreateViewHolder builds a holder wired to the
 * listener current at that moment, and onOSBindViewHolder stores the row's position and catalog in
 * it. The holder reads both when tapped. No header holder is built, and every row uses view type
 * 0.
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
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

/**
 * The shop's root catalogs, one name per row. A tap on a row reports its catalog.
 */
public class ShopCatalogAdapter extends OSRecyclerAdapter {

    private final LayoutInflater inflater;
    /**
     * Read only in onOSCreateViewHolder, so each holder keeps the value current when it was built.
     */
    private OnItemClickListener onClickListener;

    public interface OnItemClickListener {
        void onItemClick(TCatalog catalog, int position);
    }

    public ShopCatalogAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders keep the listener they were created with, so set this before rows are built.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onClickListener = listener;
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
        // One row type, so every row inflates the same layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.catalog_child_group, parent, false);
        return new ViewHolder(v, onClickListener);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        // pos is refreshed on every bind, so a row rebound at position 2 reports 2 on its next
        // tap.
        vh.setPos(position);
        vh.setCatalog((TCatalog) item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCatalogName;
        private TCatalog catalog;
        private int pos;

        public ViewHolder(View item, final OnItemClickListener listener) {
            super(item);
            tvCatalogName = item.findViewById(R.id.tvCatalogName);
            // catalog and pos are read at tap time, not captured here, so a tap reports the row's
            // latest bind.
            item.setOnClickListener(v -> listener.onItemClick(catalog, pos));
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setCatalog(TCatalog catalog) {
            this.catalog = catalog;
            // The title comes from the catalog's info object, so each bound TCatalog needs a
            // non-null getInfo().
            tvCatalogName.setText(catalog.getInfo().getTitle());
        }
    }
}
