/*
 * Keeps the product filters the user has picked for one catalog and stores them in CacheCoreDB
 * under a fixed key. The constructor restores the saved selection, and restore also pushes it to
 * the refresh subject. The add and remove subjects emit each changed filter, so subscribers can
 * react to a single change. save() writes the current model and snapshots it into filter_tmp, and
 * isChanged() compares against that snapshot to show whether there are edits that have not been
 * saved yet.
 */
package ua.fenrolix.app.fenrolix2.data.engines.filters;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;

@Singleton
public class FiltersEngine {
    Context mContext;

    /**
     * Cache key under which the whole FiltersModel is stored and read back.
     */
    private static String PARAM_FILTERS = "product_filters";

    BehaviorSubject<TFilter> filtersAddSubject;
    BehaviorSubject<TFilter> filtersRemoveSubject;
    BehaviorSubject<ArrayList<TFilter>> filtersRefreshSubject;

    /**
     * filter is the working selection; filter_tmp is the copy from the last save or restore, used
     * only by isChanged().
     */
    FiltersModel filter;
    FiltersModel filter_tmp;


    @Inject
    public FiltersEngine(Context context) {
        mContext = context;

        // initialize subjects
        filtersAddSubject = BehaviorSubject.create();
        filtersRemoveSubject = BehaviorSubject.create();
        filtersRefreshSubject = BehaviorSubject.create();

        // restore() calls onNext on the refresh subject, so the first subscriber immediately gets
        // the restored list.
        restore();
    }

    public BehaviorSubject<TFilter> getFiltersAddSubject() {
        return filtersAddSubject;
    }

    public BehaviorSubject<TFilter> getFiltersRemoveSubject() {
        return filtersRemoveSubject;
    }

    public BehaviorSubject<ArrayList<TFilter>> getFiltersRefreshSubject() {
        return filtersRefreshSubject;
    }

    /**
     * A matching catalog returns the model's live list, so changes made by the caller change the
     * engine's state. Any other id gets a fresh empty list that is not connected to the engine.
     */
    public ArrayList<TFilter> getFilters(int catalogId) {
        if (catalogId == filter.getCatalogId()) {
            // important return link to local array
            return filter.getFilterObjects();
        } else {
            return new ArrayList<TFilter>();
        }
    }

    /**
     * Catalog id -1 means no catalog; saving straight away also resets the snapshot, so
     * isChanged() becomes false.
     */
    public void clearFilters() {
        filter = new FiltersModel(-1);
        save();
        filtersRefreshSubject.onNext(filter.getFilterObjects());
    }

    /**
     * Selecting a filter from another catalog throws away the previous catalog's selections.
     * Nothing is saved here, so isChanged() is true until save().
     */
    public void addFilter(TFilter filterObject) {
        if (filter.getCatalogId() != filterObject.getCatalogId())
            filter = new FiltersModel(filterObject.getCatalogId());

        filter.addFilter(filterObject);
        filtersAddSubject.onNext(filterObject);
    }


    /**
     * removeFilter also switches catalogs first, so removing a filter from another catalog leaves
     * an empty model.
     */
    public void removeFilter(TFilter filterObject) {
        if (filter.getCatalogId() != filterObject.getCatalogId())
            filter = new FiltersModel(filterObject.getCatalogId());

        filter.removeFilter(filterObject);
        filtersRemoveSubject.onNext(filterObject);
    }

    public boolean isCheckedFilter(TFilter filterObject) {
        // Matches by id only, and only against the current catalog's model.
        return filter.getFilterById(filterObject.getId()) != null;
    }

    public void save() {
        CacheCoreDB.getInstance(mContext).setParam(PARAM_FILTERS, filter);
        // The snapshot is a new list that holds the same TFilter objects.
        filter_tmp = filter.createCopy();
    }

    public void restore() {
        Object object = CacheCoreDB.getInstance(mContext).getParam(PARAM_FILTERS);
        if (object != null) {
            // The cached object is assumed to be a FiltersModel; anything else stored under this
            // key would throw ClassCastException here.
            this.filter = (FiltersModel) object;
        } else {
            this.filter = new FiltersModel(-1);
        }
        filter_tmp = filter.createCopy();
        filtersRefreshSubject.onNext(filter.getFilterObjects());

    }

    public boolean isChanged() {
        // Example: the saved snapshot has ids {3, 5} and the current model has {5, 3}. The sizes
        // match and every id is found, so the method returns false.
        return !filter.isEqualFilters(filter_tmp);
    }

    public void onDestroy() {

    }
}
