/*
 * Shows catalogs as an expandable two-level list: each group row wraps a TCatalog in a GroupItem,
 * while child rows hold TCatalog objects directly. The base OSExpRecyclerAdapter asks for view
 * types, fixed at VIEWTYPE_GROUP for groups and VIEWTYPE_CHILD for children. It then creates
 * holders from those types and binds them through their render methods. Group rows mirror the
 * GroupItem's loading and expanded flags with a progress spinner, an arrow icon and the title
 * colour.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

public class CatalogGroupAdapter extends OSExpRecyclerAdapter {

    /**
     * Distinct values let onOSExpCreateViewHolder tell a group request from a child request and
     * pick the matching layout.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CHILD = 2000;

    private final ApplicationStore applicationStore;
    private Context mContext;

    private int activeCatalogId;

    @Inject
    public CatalogGroupAdapter(Context context, ApplicationStore applicationStore) {
        super(context);
        this.mContext = context;
        this.applicationStore = applicationStore;
    }

    /**
     * Scans the top-level entries in order, casting each to a GroupItem wrapping a TCatalog, and
     * returns the first whose catalog id matches, or null when none does or the list is empty.
     */
    public OSExpRecyclerAdapter.GroupItem<TCatalog> getGroupByCatalogId(int id) {
        OSExpRecyclerAdapter.GroupItem gi = null;
        ArrayList<Object> list = getExpGroupItems();

        for (int i = 0; i < list.size(); i++) {
            gi = (GroupItem) list.get(i);
            if (((TCatalog) gi.getItem()).getId() == id) {
                return gi;
            }
        }

        return null;
    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEWTYPE_GROUP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_child_group, parent, false);
            ViewHolderGroup vh = new ViewHolderGroup(v, this);
            return vh;
        } else if (viewType == VIEWTYPE_CHILD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_child_item, parent, false);
            ViewHolderChild vh = new ViewHolderChild(v, this);
            return vh;
        }

        // Any view type other than the two constants yields null.
        return null;
    }

    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem groupItem) {
        ViewHolderGroup h = (ViewHolderGroup) holder;

        // The group holder receives the whole GroupItem, since render reads its loading and
        // expanded flags as well as its catalog.
        h.render((GroupItem) groupItem);
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object item) {
        ViewHolderChild h = (ViewHolderChild) holder;
        h.render(item);
    }

    @Override
    public int getOSChildItemViewType(int position) {
        return VIEWTYPE_CHILD;
    }

    @Override
    public int getOSGroupItemViewType(int position) {
        return VIEWTYPE_GROUP;
    }

    public class ViewHolderGroup extends OSExpViewHolderGroup {
        @BindView(R.id.tvCatalogName)
        TextView tvCatalogName;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;

        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        /**
         * setItem records the GroupItem on the base holder before the title and flags are drawn.
         */
        public void render(GroupItem item) {
            setItem(item);

            TCatalog c = (TCatalog) item.getItem();

            tvCatalogName.setText(c.getInfo().getTitle());

            // While loading, only the spinner shows and the arrow is hidden; otherwise an expanded
            // group gets a red0 title and a down arrow, and a collapsed one a text_gray_dark title
            // and a left arrow.
            if (!item.isLoading()) {
                pbLoading.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);
                if (item.isExpanded()) {
                    // Colours are read through the adapter's context, which is why the holder is
                    // an inner class.
                    tvCatalogName.setTextColor(CatalogGroupAdapter.this.mContext.getResources().getColor(R.color.red0));
                    ivArrow.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    tvCatalogName.setTextColor(CatalogGroupAdapter.this.mContext.getResources().getColor(R.color.text_gray_dark));
                    ivArrow.setImageResource(R.drawable.ic_arrow_left);
                }

            } else {
                pbLoading.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.GONE);
            }


        }
    }

    public class ViewHolderChild extends OSExpViewHolderChild {

        @BindView(R.id.tvCatalogName)
        TextView tvCatalogName;

        public ViewHolderChild(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Child items are TCatalog objects themselves, unlike group rows, where the catalog sits
         * inside a GroupItem.
         */
        public void render(Object item) {
            setItem(item);

            TCatalog c = (TCatalog) item;
            tvCatalogName.setText(c.getInfo().getTitle());
        }
    }

}
