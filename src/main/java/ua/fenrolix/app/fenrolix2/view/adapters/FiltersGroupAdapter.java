/*
 * Shows filter groups as expandable rows whose children are single filters, built on the
 * OSExpRecyclerAdapter group/child model. Each group row shows its name and a spinner while
 * loading. Once loaded, it shows an arrow and a colour that reflect whether the group is expanded.
 * Each child row shows a filter name with a checkbox. Checked state is not kept in the adapter: it
 * is read from FiltersEngine on every bind, and tapping a child row toggles the filter there.
 * getGroupById lets callers find a group by its TFilterGroup id.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;

public class FiltersGroupAdapter extends OSExpRecyclerAdapter {

    /**
     * All group rows share one layout and all child rows another, so two fixed view-type values
     * are enough; they only need to differ from each other.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CHILD = 2000;


    private final ApplicationStore applicationStore;
    private final FiltersEngine filtersEngine;
    private int activeCatalogId;
    private Context mContext;

    @Inject
    public FiltersGroupAdapter(Context context, ApplicationStore applicationStore, FiltersEngine filtersEngine) {
        super(context);
        this.filtersEngine = filtersEngine;
        this.mContext = context;
        this.applicationStore = applicationStore;
    }


    /**
     * Linear scan over the group items comparing each wrapped TFilterGroup id. It returns the
     * first match, or null when nothing matches or the list is empty. Every group item must wrap a
     * TFilterGroup, or the cast throws ClassCastException.
     */
    public GroupItem<TFilter> getGroupById(int id) {
        ArrayList<Object> objectList = getExpGroupItems();
        for(int i=0; i<objectList.size(); i++) {
            GroupItem object = (GroupItem)objectList.get(i);
            if (((TFilterGroup) object.getItem()).getId()==id) {
                return object;
            }
        }
        return null;
    }


    @Override
    public int getOSChildItemViewType(int position) {
        return VIEWTYPE_CHILD;
    }

    @Override
    public int getOSGroupItemViewType(int position) {
        return VIEWTYPE_GROUP;
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Inflates the row layout for the view type with attachToRoot false so RecyclerView attaches
     * it itself; any other view type yields null.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEWTYPE_GROUP) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_group, viewGroup, false);
            return new ViewHolderGroup(view, this);
        } else if (viewType == VIEWTYPE_CHILD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_child_item, viewGroup, false);
            return new ViewHolderChild(view, this);
        }
        return null;
    }



    /**
     * These casts rely on onOSExpCreateViewHolder producing a ViewHolderGroup for every group type
     * and a ViewHolderChild for every child type.
     */
    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem groupItem) {
        ((ViewHolderGroup) holder).render(groupItem);
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object childItem) {
        ((ViewHolderChild) holder).render(childItem);
    }


    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }


    /**
     * Non-static so that render can reach the adapter's mContext for colour resources.
     */
    public class ViewHolderGroup extends OSExpViewHolderGroup {

        @BindView(R.id.tvCatalogName)
        TextView tvCatalogName;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;
        @BindView(R.id.vBottomLine)
        View vBottomLine;

        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter exparadapter) {
            super(itemView, exparadapter);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the group item on the holder before drawing. While the group is loading, the
         * spinner replaces the arrow. Once loaded, an expanded group gets red text, a down arrow
         * and a bottom line. A collapsed group gets the normal text colour, a left arrow and no
         * line.
         */
        public void render(GroupItem object) {
            this.setItem(object);
            TFilterGroup objectTFilterGroup = (TFilterGroup) object.getItem();
            tvCatalogName.setText(objectTFilterGroup.getInfo().getName());
            if (!object.isLoading()) {
                pbLoading.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);
                if (object.isExpanded()) {
                    tvCatalogName.setTextColor(mContext.getResources().getColor(R.color.red0));
                    ivArrow.setImageResource(R.drawable.ic_arrow_down);
                    vBottomLine.setVisibility(View.VISIBLE);
                } else {
                    tvCatalogName.setTextColor(mContext.getResources().getColor(R.color.text_filter_group));
                    ivArrow.setImageResource(R.drawable.ic_arrow_left);
                    vBottomLine.setVisibility(View.GONE);
                }
            } else {
                pbLoading.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.GONE);
            }

        }
    }

    /**
     * filter holds the TFilter last passed to render, and the row's click listener reads it.
     */
    public class ViewHolderChild extends OSExpViewHolderChild {

        @BindView(R.id.tvCatalogName)
        TextView tvCatalogName;
        @BindView(R.id.cbFilter)
        CheckBox cbFilter;

        TFilter filter;

        public ViewHolderChild(View itemView, OSExpRecyclerAdapter exparadapter) {
            super(itemView, exparadapter);
            ButterKnife.bind(this, itemView);

            // Toggles the filter in FiltersEngine and mirrors the new state on the checkbox
            // without rebinding. The listener reads filter at click time, so it follows whatever
            // filter the recycled row currently shows; before the first render, filter is null.
            itemView.setOnClickListener(v -> {
               if (filtersEngine.isCheckedFilter(filter)) {
                   filtersEngine.removeFilter(filter);
                   cbFilter.setChecked(false);
               } else {
                   filtersEngine.addFilter(filter);
                   cbFilter.setChecked(true);
               }
            });
        }

        /**
         * The object must be a TFilter. The checkbox is set from FiltersEngine on each bind, so a
         * recycled row does not keep the previous filter's state.
         */
        public void render(Object object) {
            setItem(object);
            filter = (TFilter) object;
            tvCatalogName.setText(filter.getInfo().getName());
            cbFilter.setChecked(filtersEngine.isCheckedFilter(filter));
        }

    }
}
