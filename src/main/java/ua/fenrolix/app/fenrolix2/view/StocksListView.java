/*
 * Screen contract for a list of TStock entries: it receives pages with a clear flag and opens one
 * entry.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;

public interface StocksListView extends LoadDataView {

    void renderStocksList(ArrayList<TStock> list, boolean clear);

    void viewStock(TStock item);
}
