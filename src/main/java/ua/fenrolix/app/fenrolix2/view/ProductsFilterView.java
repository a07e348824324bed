/*
 * Filter screen contract: it renders the filter groups, then the filters of one group selected by
 * groupID, and is told when a single filter is added or removed or when the filter list is
 * refreshed.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;

public interface ProductsFilterView extends LoadDataView {

    void renderFilterGroups(ArrayList<TFilterGroup> list, boolean clear);

    void renderFilters(int groupID, ArrayList<TFilter> list, boolean clear);

    void filterAdd(TFilter item);

    void filterRemove(TFilter item);

    void filterRefresh(ArrayList<TFilter> list);
}
