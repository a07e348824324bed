/*
 * Holds the filter groups and their selections for one catalog at a time, as a process-wide
 * singleton. updateFilters swaps in a whole list and posts a FILTERS_CHANGED CoreEvent on
 * EventBus, while addFilters appends groups without posting anything. Both getters return null
 * whenever the requested catalog is not the one held.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;

public class DataFilters {

    public static class GroupObject{
        public TFilterGroup group;
        public ArrayList<FilterObject> filterObjects;

        public GroupObject(TFilterGroup group){
            this.group = group;
            this.filterObjects = new ArrayList<>();
        }
    }
    public static class FilterObject{
        public TFilter filter;
        public boolean selected;

        public FilterObject(TFilter filter, boolean selected){
            this.filter = filter;
            this.selected = selected;
        }
    }

    private static DataFilters singleton;

    public static DataFilters getInstance(){
        if(singleton == null) singleton = getInstance(false);
        return singleton;
    }
    /**
     * Passing true discards the current instance along with its filters and creates a fresh one.
     */
    public static DataFilters getInstance(boolean clearInstance){
        if(singleton == null || clearInstance == true){
            singleton = new DataFilters();
        }
        return singleton;
    }

    /**
     * Starts at 0, so a fresh instance answers catalog 0 with an empty list rather than null.
     */
    int catalogId;
    ArrayList<GroupObject> filterObjects = new ArrayList<>();

    public void updateFilters(int catalogId, ArrayList<GroupObject> filterObjects){
        this.catalogId = catalogId;
        // Keeps the caller's list by reference, so later addFilters calls, including its clear,
        // change that same list.
        this.filterObjects = filterObjects;
        EventBus.getDefault().post(new CoreEvent(EventType.FILTERS_CHANGED));
    }

    public void addFilters(int catalogId, ArrayList<TFilterGroup> newfilterObjects){
        if(this.catalogId != catalogId){
            this.catalogId = catalogId;
            // Switching catalogs drops the old groups; for the same catalog, groups are appended,
            // so repeated calls can add duplicates.
            filterObjects.clear();
        }
        for (TFilterGroup group : newfilterObjects){
            filterObjects.add(new GroupObject(group));
        }
    }

    public ArrayList<GroupObject> getFiltersGroups(int catalogId){
        if(this.catalogId != catalogId) return null;
        return filterObjects;
    }

    /**
     * Returns the selected filters in group order, then in list order within each group; an empty
     * list means nothing is selected.
     */
    public ArrayList<TFilter> getFilters(int catalogId){
        if(this.catalogId != catalogId) return null;

        ArrayList<TFilter> selectedFilters = new ArrayList<>();
        for (GroupObject groupObject : filterObjects){
            if(groupObject.filterObjects.size() > 0){
                for (FilterObject filterObject : groupObject.filterObjects){
                    if(filterObject.selected) selectedFilters.add(filterObject.filter);
                }
            }
        }
        return selectedFilters;
    }

    public void onDestroy() {

    }
}
