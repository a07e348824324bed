/*
 * Search results screen contract: it receives pages of found products with a clear flag and opens
 * a tapped product.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.view.View;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface SearchProductsView extends LoadDataView {

    void renderList(ArrayList<TProduct> list, boolean clear);

    void viewProduct(View view, TProduct item);
}
