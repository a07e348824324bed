/*
 * Serializable selection of TFilter objects tied to one catalog id. FiltersEngine stores it in the
 * cache and swaps it out whole when the catalog changes. All lookups, additions, removals and
 * comparisons match filters by id rather than by object equality, so the same filter id is never
 * added twice through addFilter.
 */
package ua.fenrolix.app.fenrolix2.data.engines.filters;

import java.io.Serializable;
import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;

public class FiltersModel implements Serializable {
    private int catalogId;
    private ArrayList<TFilter> filterObjects;

    /**
     * Every model starts with an empty, modifiable list.
     */
    public FiltersModel( int catalogId) {
        this.catalogId = catalogId;
        this.filterObjects = new ArrayList<>();
    }

    public ArrayList<TFilter> getFilterObjects() {
        return filterObjects;
    }

    public void setFilterObjects(ArrayList<TFilter> filterObjects) {
        this.filterObjects = filterObjects;
    }

    /**
     * Adding a filter whose id is already present does nothing.
     */
    public void addFilter(TFilter filter) {
        if (getFilterById(filter.getId()) == null)
            filterObjects.add(filter);
    }

    /**
     * Removes the stored object with that id, which may be a different instance from the argument.
     */
    public void removeFilter(TFilter filter) {
        TFilter removingFilter = getFilterById(filter.getId());
        if (removingFilter != null)
            filterObjects.remove(removingFilter);
    }

    /**
     * Linear scan that returns the first filter with the id, or null if there is none.
     */
    public TFilter getFilterById(int filterId) {
        for (TFilter filter:filterObjects) {
            if (filter.getId() == filterId)
                return filter;
        }

        return null;
    }

    public int getCatalogId() {
        return catalogId;
    }

    /**
     * Two models are equal when their lists have the same size and every id in the other model
     * appears here. The order of filters and the catalog id are ignored.
     */
    public boolean isEqualFilters(FiltersModel filter) {
        if (filter.getFilterObjects().size() != getFilterObjects().size())
            return false;

        for (TFilter filterObject : filter.getFilterObjects()) {
            if (getFilterById(filterObject.getId()) == null)
                return false;
        }

        return true;
    }

    /**
     * The copy has its own list, so adding or removing in one model does not affect the other, but
     * both point to the same TFilter objects.
     */
    public FiltersModel createCopy() {
        FiltersModel filterCopy = new FiltersModel(catalogId);
        filterCopy.getFilterObjects().addAll(filterObjects);

        return filterCopy;
    }
}
