/*
 * Backs an expandable list of filter groups for one catalog. Groups come from the DataFilters
 * singleton in the constructor, or are appended later through addGroup and addGroupAll. Each group
 * expands into its filter options, or into a single loading row while it has none. Tapping an
 * option flips the selected flag on its DataFilters.FilterObject, and getFilters hands the same
 * list back so callers can read those flags.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.core.DataFilters;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;

public class FiltersAdapter extends BaseExpandableListAdapter {

    private int showcaseId;
    private int catalogId;
    /**
     * The live list returned by getFilters; it is never null after construction because a null
     * result from DataFilters is replaced by an empty list.
     */
    ArrayList<DataFilters.GroupObject> groupObjects;
    private Context mContext;

    public FiltersAdapter(Context context, int catalogId, int showcaseId) {
        this.mContext = context;
        this.catalogId = catalogId;
        this.groupObjects = DataFilters.getInstance().getFiltersGroups(this.catalogId);
        if (this.groupObjects == null) this.groupObjects = new ArrayList<>();
        this.showcaseId = showcaseId;

    }

    /**
     * Appends after any groups already present and refreshes the list; addGroupAll does the same
     * for several groups with a single refresh.
     */
    public void addGroup(TFilterGroup group) {
        groupObjects.add(new DataFilters.GroupObject(group));
        notifyDataSetChanged();
    }

    public void addGroupAll(List<TFilterGroup> list) {
        for (TFilterGroup group : list) {
            groupObjects.add(new DataFilters.GroupObject(group));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy, so selection changes made by taps are visible through
     * it and changes to it affect the adapter.
     */
    public ArrayList<DataFilters.GroupObject> getFilters() {
        return groupObjects;
    }

    @Override
    public int getGroupCount() {
        return groupObjects.size();
    }

    /**
     * A group with no filters still reports one child, the placeholder row that getChildView turns
     * into a loading indicator; a group with 3 filters reports 3.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groupObjects.get(groupPosition).filterObjects.size() > 0 ? groupObjects.get(groupPosition).filterObjects.size() : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupObjects.get(groupPosition);
    }

    /**
     * Returns null for that placeholder child, since there is no filter object behind it.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupObjects.get(groupPosition).filterObjects.size() > 0 ? groupObjects.get(groupPosition).filterObjects.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_item_parent, null);
        }

        ImageView imgIndicator = (ImageView) convertView.findViewById(R.id.ivGroupIndicator);
        // Change indicator image
        if (isExpanded) {
            imgIndicator.setImageResource(R.drawable.ic_arrow_down);
        } else {
            imgIndicator.setImageResource(R.drawable.ic_arrow_left);
        }
        DataFilters.GroupObject groupItem = (DataFilters.GroupObject) getGroup(groupPosition);
        TextView textView = (TextView) convertView.findViewById(R.id.parent_list_item_crime_title_text_view);
        textView.setText(groupItem.group.getInfo().name);

        return convertView;
    }

    /**
     * A new row gets a ViewHolder stored as its tag, and recycled rows reuse it. The same holder
     * may therefore be rebound to another filter or to the loading placeholder.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_item_child, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            viewHolder.vLoadingProgress = convertView.findViewById(R.id.loadingProgress);
            viewHolder.vContent = convertView.findViewById(R.id.contentShow);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.child_list_text_view);
            viewHolder.ivCheckbox = (ImageView) convertView.findViewById(R.id.ivCheckbox);
            convertView.setTag(viewHolder);
        }



        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // An empty group shows the progress view and hides the content; the click handler checks
        // that visibility to ignore taps on this placeholder.
        if (groupObjects.get(groupPosition).filterObjects.size() > 0) {
            viewHolder.vLoadingProgress.setVisibility(View.GONE);
            viewHolder.vContent.setVisibility(View.VISIBLE);
            DataFilters.FilterObject filterObject =  groupObjects.get(groupPosition).filterObjects.get(childPosition);
            viewHolder.tvTitle.setText(filterObject.filter.getInfo().getName());
            // Binding restores the checkbox from the filter's own selected flag, so the state
            // survives row recycling.
            viewHolder.setFilterObj(filterObject);
        } else {
            viewHolder.vLoadingProgress.setVisibility(View.VISIBLE);
            viewHolder.vContent.setVisibility(View.GONE);
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        groupObjects.get(groupPosition).filterObjects.size();

        super.onGroupExpanded(groupPosition);
    }

    /**
     * Caches the child row's views and the filter currently shown in it.
     */
    private class ViewHolder {
        protected View vLoadingProgress;
        protected View vContent;
        protected TextView tvTitle;
        protected ImageView ivCheckbox;
        protected View.OnClickListener onClickListener;
        protected DataFilters.FilterObject filterObj;

        public ViewHolder(View itemView) {
            // The click listener is attached to the whole row passed in here; getChildView later
            // reassigns vContent to the contentShow view.
            vContent = itemView;
            vContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles only when the progress view is hidden, meaning the row is bound to a
                    // real filter, and then mirrors the new flag in the checkbox.
                    if (vLoadingProgress.getVisibility() == View.GONE) {
                        filterObj.selected = !filterObj.selected;
                        ivCheckbox.setVisibility(filterObj.selected ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });
        }

        public void setFilterObj(DataFilters.FilterObject filterObj) {
            this.filterObj = filterObj;
            ivCheckbox.setVisibility(filterObj.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
