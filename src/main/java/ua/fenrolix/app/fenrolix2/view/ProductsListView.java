/*
 * Product list screen contract: it receives pages with a clear flag, opens a tapped product, and
 * refreshes the state of the filter button.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.view.View;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface ProductsListView extends LoadDataView {

    void renderList(ArrayList<TProduct> list, boolean clear);

    void viewProduct(View view, TProduct item);

    void refreshStateFilterButton(boolean refresh);
}
