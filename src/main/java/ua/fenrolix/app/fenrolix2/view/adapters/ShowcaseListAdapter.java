/*
 * Shows TCityShowcase items as rows of the catalog_child_group layout, each with the showcase's
 * info title, and forwards taps to one IMyViewHolderClicks listener. The static ViewHolder has no
 * setters: onOSBindViewHolder writes its pos, showcase and text view directly, which the enclosing
 * class may do with a nested class's private members. The holder's click handler reads pos and
 * showcase at tap time.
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
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;

/**
 * City showcases, one title per row. A tap on a row reports the row's view, position and
 * TCityShowcase.
 */
public class ShowcaseListAdapter extends OSRecyclerAdapter {

    private final LayoutInflater inflater;
    /**
     * Captured by each holder when onOSCreateViewHolder builds it; a later change reaches only
     * rows built afterwards.
     */
    private ViewHolder.IMyViewHolderClicks onClickListener;

    public ShowcaseListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders keep the listener they were created with, so set this before rows are built.
     */
    public void setOnItemClickListener(ViewHolder.IMyViewHolderClicks listener) {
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
        // pos and showcase are rewritten on every bind, so a recycled row reports its new item,
        // not its old one.
        vh.pos = position;
        vh.showcase = (TCityShowcase) item;
        vh.tvCatalogName.setText(vh.showcase.getInfo().getTitle());
    }

    /**
     * Static, so it holds no adapter reference; the listener arrives through the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public interface IMyViewHolderClicks {
            void onClickItem(View caller, int position, Object object);
        }

        private final TextView tvCatalogName;
        private TCityShowcase showcase;
        private int pos;

        public ViewHolder(View item, final IMyViewHolderClicks listener) {
            super(item);
            tvCatalogName = item.findViewById(R.id.tvCatalogName);
            // Passes the tapped view itself as caller, with the position and showcase of the
            // latest bind.
            item.setOnClickListener(v -> listener.onClickItem(v, pos, showcase));
        }
    }
}
