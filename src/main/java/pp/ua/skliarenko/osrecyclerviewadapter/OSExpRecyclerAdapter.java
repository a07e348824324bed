package pp.ua.skliarenko.osrecyclerviewadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * OSExpRecyclerAdapter - base class for create expandable RecyclerAdapter.
 *
 */
abstract public class OSExpRecyclerAdapter extends pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter {
    private boolean onlyOneGroupExpanded;
    private boolean alwaysExpanded;
    private ExpOnClick onClick;

    /**
     * Guards setExpanded, including the nested calls it makes on other groups.
     */
    private Object syncExpand=new Object();

    /**
     * Constructor for listview like.
     * General constructor for each OSRecyclerViewAdapter. Include information about context and link to RecyclerView.
     */
    public OSExpRecyclerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Constructor for gridview like.
     * General constructor for each OSRecyclerViewAdapter. Include information about context.
     */
    public OSExpRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * By default is false
     * @return is true, only one group item is expanded in one time
    */
    public boolean isOnlyOneGroupExpanded() {
        return onlyOneGroupExpanded;
    }

    /**
     * By default is false
     * @param onlyOneGroupExpanded is true, only one group item is expanded in one time
     */
    public void setOnlyOneGroupExpanded(boolean onlyOneGroupExpanded) {
        this.onlyOneGroupExpanded = onlyOneGroupExpanded;
    }

    /**
     * By default is false
     * @param alwaysExpanded is true, all group items, is always expand
     */
    public void setAlwaysExpanded(boolean alwaysExpanded) {
        this.alwaysExpanded = alwaysExpanded;
    }

    /**
     * @param onClick is a instance of ExpOnClick class. When user press on row, its call
     */
    public void setOnClick(ExpOnClick onClick) {
        this.onClick = onClick;
    }
    /**
     *  Expand all group with child lists.
     */
    public void expandAll() {
        // Groups without loaded children do not expand here; setExpanded calls onLoadChild for
        // each of them instead.
        for (GroupItem item : (ArrayList<GroupItem>) (ArrayList) getExpGroupItems()) {
            item.setExpanded(true);
        }
    }
    /**
     *  Collapse all group with child lists.
     */
    public void colapseAll() {
        // With alwaysExpanded, groups already report expanded and setExpanded ignores changes, so
        // nothing is done.
        if (!alwaysExpanded) {
            for (GroupItem item : (ArrayList<GroupItem>) (ArrayList) getExpGroupItems()) {
                item.setExpanded(false);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return onOSExpCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return onOSExpCreateHeaderViewHolder(parent);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The holder type follows the flat position, so onOSExpCreateViewHolder must return
        // OSExpViewHolderGroup for group view types and OSExpViewHolderChild for child ones, or
        // the cast fails.
        if (isGroupHolder(position)) { // if group
            onOSExpBindGroupViewHolder((OSExpViewHolderGroup) holder, (GroupItem) item);
        } else { // if child
            onOSExpBindChildViewHolder((OSExpViewHolderChild) holder, item);
        }
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        onOSExpBindHeaderViewHolder(holder);
    }

    @Override
    public int getOSItemViewType(int position) {
        if (isGroupHolder(position)) { // if group
            return getOSGroupItemViewType(position);
        } else { // if child
            return getOSChildItemViewType(position);
        }
    }

    @Override
    public Object getOSItem(int position) {
        // Walks the flat list: each group takes one position, and an expanded group is followed by
        // its children. Example: A expanded with 2 children, then B collapsed, gives 0=A, 1 and 2
        // = A's children, 3=B. Returns null past the end.
        int cnt=0;
        for (int i = 0; i < items.size(); i++) {
            cnt=cnt+1;
            if ((cnt-1)==position) {
                return items.get(i);
            }

            if (((GroupItem) items.get(i)).isExpanded()) {
                for (int j = 0; j < ((GroupItem) items.get(i)).getChildList().size(); j++) {
                    cnt = cnt + 1;
                    if ((cnt-1)==position) {
                        return ((GroupItem) items.get(i)).getChildList().get(j);
                    }
                }
            }
        }
        return null;
    }


    @Override
    public int getOSItemCount() {
        return countItems();
    }

    @Override
    public void endLoading(List<?> items) {
        // Wraps each loaded object in a GroupItem; the casts throughout this class rely on items
        // holding only GroupItem entries.
        ArrayList<Object> lst=new ArrayList<Object>();
        for (Object group:items) {
            lst.add(new GroupItem(group, this));
        }
        super.endLoading(lst);
    }

    protected boolean isGroupHolder(int position) {
        // Position 0 is always reported as a group, even when there are no items.
        if (position==0) {
            return true;
        }

        int cnt=0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((GroupItem) this.items.get(i)).isExpanded()) {
                cnt=cnt+((GroupItem)this.items.get(i)).getChildList().size()+1;
            } else {
                cnt=cnt+1;
            }

            // cnt is now the flat position of the next group, so a match means a group row. In the
            // example, cnt becomes 3 after A, which is B.
            if (cnt==position) {
                return true;
            }

        }
        return false;
    }


    protected int getExpObjectPosition(Object group) {
        int idx=-1;
        for (int i = 0; i < this.items.size(); i++) {
            idx=idx+1;
            // Matches by identity, so the stored GroupItem or child instance must be passed.
            // Returns -1 when it is not found, including children of collapsed groups.
            if (this.items.get(i)==group) {
                return idx;
            }
            if (((GroupItem) this.items.get(i)).isExpanded()) {
                for (int j = 0; j < ((GroupItem)this.items.get(i)).getChildList().size(); j++) {
                    idx=idx+1;
                    if (((GroupItem)this.items.get(i)).getChildList().get(j)==group) {
                        return idx;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * One row per group plus the children of expanded groups; the example above gives 4.
     */
    protected int countItems() {
        int cnt=0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((GroupItem)this.items.get(i)).isExpanded()) {
                cnt=cnt+((GroupItem)this.items.get(i)).getChildList().size()+1;
            } else {
                cnt=cnt+1;
            }
        }
        return cnt;
    }


    /**
     * Get list of all group items with children items in it.
     * @return list of group items
     */
    public ArrayList<Object> getExpGroupItems() {
        return items;
    }


    /**
     * Create this method for create viewholder for group and child rows. Method similar to native "onCreateViewHolder". Group rows get their viewType from getOSGroupItemViewType, child rows from getOSChildItemViewType.
     * @param parent RecyclerView
     * @param viewType code of a viewType
     * @return viewholder for the row
     */
    public abstract RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType);


    /**
     * Create this method for create viewholder for header row.
     * @param parent RecyclerView
     * @return viewholder for the header
     */

    public abstract RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Create this method for bind data to header viewholder.
     * @param holder header viewholder
     */

    public abstract void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /**
     * Create this method for bind data to OSExpViewHolderGroup. Attention! GroupItem object is also return. This object contain information about collapsed/expand group and any child items in group. For access to data use method getItem().
     * @param holder OSExpViewHolderGroup
     * @param item GroupItem object is also return. This object contain information about collapsed/expand group and any child items in group. For access to data use method getItem()
     */
    public abstract void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem item);







    /**
     * Create this method for bind data to OSExpViewHolderChild. For example: attach onClick for an item in row.
     * @param holder OSExpViewHolderChild
     * @param item data object
     */
    public abstract void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object item);




    /**
     * get viewTypeCode  for group row
     * @param groupPositionPosition position of group row
     * @return code of a viewType
     */
    public abstract int getOSGroupItemViewType(int groupPositionPosition);



    /**
     * get viewTypeCode  for child row
     * @param groupPositionPosition position of child row
     * @return code of a viewType
     */
    public abstract int getOSChildItemViewType(int groupPositionPosition);



    /**
     * onLoadChild is called when a group without children is asked to expand; onGroupExpand only
     * after a group with children actually expands.
     */
    public static interface ExpOnClick{
        void onLoadChild(GroupItem group);
        void onGroupExpand(GroupItem group);
        void onGroupItemClick(View view, GroupItem group);
        void onChildItemClick(View view, Object item);
    }





    /* ------------ViewHolderClasses------------------ */

    /**
     * OSExpViewHolderGroup represents a holder of group. Each OSExpRecyclerAdapter must be create his specificity ViewHolder class, where are contaned internal items (views) in an row.
     */
    public static class OSExpViewHolderGroup extends RecyclerView.ViewHolder {
        private GroupItem item;
        /**
         * OSExpViewHolderGroup represents a holder of group. Clicking the row toggles expansion of its group.
         */
        public OSExpViewHolderGroup(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item must have been set through setItem when binding, since it is read
                    // without a null check. The toggle goes through setExpanded, so an unloaded
                    // group triggers onLoadChild instead.
                    OSExpViewHolderGroup.this.item.setExpanded(!item.isExpanded());
                    if (adapter.onClick!=null) {
                        adapter.onClick.onGroupItemClick(view, OSExpViewHolderGroup.this.item);
                    }
                }
            });
        }

        public GroupItem getItem() {
            return item;
        }

        public void setItem(GroupItem item) {
            this.item = item;
        }
    }

    /**
     * OSExpViewHolderChild represents a holder of child item. Each OSExpRecyclerAdapter must be create his specificity ViewHolder class, where are contaned internal items (views) in an row.
     */
    public static class OSExpViewHolderChild extends RecyclerView.ViewHolder {
        private Object item;

        /**
         * OSExpViewHolderChild represents a holder of child item, where are contaned internal items (links to views) in an row.
         * @param itemView Inflated view from runtime xml
         * @param adapter Adapter
         */
        public OSExpViewHolderChild(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.onClick!=null) {
                        adapter.onClick.onChildItemClick(view, OSExpViewHolderChild.this.item);
                    }
                }
            });
        }
        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
        }
    }

    /**
     * GroupItem represents a group item. Each group has own childList, where are saved child items, if isLoaded() is true.
     * @param <T> class of child items
     */
    public static class GroupItem<T> {
        private Object item;
        private ArrayList<T> childList;
        private boolean expanded, loading;
        private final OSExpRecyclerAdapter adapter;
        private boolean loaded;

        public GroupItem(Object item, OSExpRecyclerAdapter adapter) {
            this.item = item;
            this.adapter = adapter;
            childList=new ArrayList<T>();
        }

        public ArrayList<T> getChildList() {
            return childList;
        }

        /**
         *Sets a arraylist of list with child items. This item should be called from OSExpRecyclerAdapter.ExpOnClick override method onLoadChild().
         * @param childList arraylist of child items
         */
        public void setChildList(ArrayList<T> childList) {
            // Marks the group loaded, but setExpanded still treats an empty list as not loaded.
            this.childList=childList;
            this.loaded=true;
        }

        /**
         *
         * @return is true if current loading item from extern resource
         */
        public boolean isLoading() {
            return loading;
        }

        /**
         * Call this method, then start and finish async loading child items from extern resource
         * @param loading is true if current loading item from extern resource
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
            adapter.notifyItemChanged(adapter.getExpObjectPosition(this));
        }

        /**
         *
         * @return original object which was passed to "endLoading" method
         */
        public Object getItem() {
            return item;
        }

        /**
         *
         * @return is true, if current group item is expanded
         */
        public boolean isExpanded() {
            // alwaysExpanded overrides the stored flag, which keeps its own value.
            if (adapter.alwaysExpanded) {
                return true;
            }else {
                return expanded;
            }
        }

        /**
         *
         * @param expanded is true, group of current item should be expanded. If child items are not loaded yet or the child list is empty, ExpOnClick method onLoadChild() is called instead, where you must load child items and add them by calling "setChildList".
         */
        public void setExpanded(boolean expanded) {
            synchronized (adapter.syncExpand) {
                // A group that is not loaded, or loaded with no children, is not expanded here.
                // Expanding only asks onLoadChild for children and leaves the flag unchanged, and
                // collapsing does nothing.
                if (loaded == false || ((boolean) loaded) && getChildList().size() == 0) {

                    if (expanded && adapter.onClick != null) {
                        adapter.onClick.onLoadChild(this);
                    }
                } else if (adapter.alwaysExpanded == false && expanded != this.expanded) {
                    if (this.expanded) { // if object is expanded, collapse it
                        // The flag changes before notifying, so getOSItemCount and positions
                        // already reflect the new state. The group's own position depends only on
                        // the groups before it, so it is the same before and after.
                        this.expanded = expanded;
                        adapter.notifyItemChanged(adapter.getExpObjectPosition(this));
                        // The children occupied the rows right after the group.
                        adapter.notifyItemRangeRemoved(adapter.getExpObjectPosition(this) + 1, getChildList().size());
                    } else {
                        this.expanded = expanded;
                        adapter.notifyItemChanged(adapter.getExpObjectPosition(this));
                        adapter.notifyItemRangeInserted(adapter.getExpObjectPosition(this) + 1, getChildList().size());

                        // Collapses the other groups after the insert. Each nested call takes
                        // syncExpand again on the same thread, which Java monitors allow. Only
                        // groups that are loaded and expanded take the collapse path.
                        if (adapter.isOnlyOneGroupExpanded()) {
                            for (Object g : adapter.getExpGroupItems()) {
                                if (g != this) {
                                    ((GroupItem) g).setExpanded(false);
                                }
                            }
                        }
                        // Called only after the children are shown, never on the onLoadChild path.
                        if (adapter.onClick != null) {
                            adapter.onClick.onGroupExpand(this);
                        }
                    }
                }
            }
        }

        /**
         *
         * @return is true, if child items is loaded.
         */
        public boolean isLoaded() {
            return loaded;
        }


    }

    /* ------------END ViewHolderClasses------------------ */
}
