/*
 * Promotion details screen contract: it renders one TStock and opens a product listed in it.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;

public interface StockDetailsView extends LoadDataView {

    void renderStock(TStock stock);
    void viewProduct(TProduct item);
}
