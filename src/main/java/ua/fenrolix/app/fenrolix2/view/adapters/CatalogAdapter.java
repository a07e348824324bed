/*
 * Lists catalogs as single-line rows and tracks which catalog is active by its id.
 * onOSCreateViewHolder builds each row holder around the click listener set beforehand, and
 * onOSBindViewHolder hands the holder its TCatalog and position. A tap on a row first makes its
 * catalog active, which redraws every row, then reports the catalog and position to the
 * OnItemClickListener.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

public class CatalogAdapter extends OSRecyclerAdapter {

    private final LayoutInflater inflater;
    private final ApplicationStore applicationStore;
    private Context mContext;

    /**
     * Holds a catalog id, not a list position; getItemPosById converts an id to its row index.
     */
    private int activeItem;

    private OnItemClickListener onClickListener;

    public int getActiveCatalogId() {
        return activeItem;
    }

    public void setActiveCatalogId(int id) {
        activeItem = id;
        // Rebinds every row so the whole list reflects the new active catalog.
        notifyDataSetChanged();
    }

    /**
     * Linear scan returning the first row whose catalog id matches, or -1 when none does or the
     * list is empty; for ids 5, 8, 8 and id 8 it returns 1.
     */
    public int getItemPosById(int id) {

        int p = -1;

        for (int i = 0; i < getOSItemCount(); i++) {
            TCatalog t = (TCatalog) getOSItem(i);
            if (t.getId() == id) {
                p = i;
                break;
            }
        }
        return p;
    }

    @Inject
    public CatalogAdapter(Context context, ApplicationStore applicationStore) {
        super(context);

        this.applicationStore = applicationStore;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each holder copies the listener when it is created, so call this before rows exist; a later
     * call does not reach holders already made.
     */
    public void setOnItemClickListener(OnItemClickListener llistener) {
        onClickListener = llistener;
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
        // Reuses catalog_child_group, the layout CatalogGroupAdapter inflates for its group rows;
        // only tvCatalogName is bound from it.
        View v = inflater.inflate(R.layout.catalog_child_group, parent, false);

        ViewHolder vh = new ViewHolder(mContext, v, onClickListener);

        return vh;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        TCatalog c = (TCatalog) item;

        // Holders are reused, so the position is refreshed on every bind and the click reports the
        // row's latest one.
        vh.setPos(position);
        vh.setCatalog(c);
    }

    /**
     * Inner rather than static so its click handler can call setActiveCatalogId on the enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final OnItemClickListener onItemClickListener;
        private Context mContext;
        private View view;

        private TCatalog catalog;
        private int pos;

        @BindView(R.id.tvCatalogName)
        TextView tvCatalogName;

        public ViewHolder(Context context, View item, OnItemClickListener listener) {
            super(item);
            ButterKnife.bind(this, item);
            this.mContext = context;
            this.view = item;

            onItemClickListener = listener;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The active id is set before the callback runs, so the listener already sees
                    // the new value from getActiveCatalogId.
                    setActiveCatalogId(catalog.getId());
                    onItemClickListener.onItemClick(catalog, pos);
                }
            });
        }

        public void setPos(int pos) {
            this.pos = pos;
        }


        public void setCatalog(TCatalog catalog) {
            this.catalog = catalog;

            tvCatalogName.setText(catalog.getInfo().getTitle());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TCatalog catalog, int position);
    }
}
