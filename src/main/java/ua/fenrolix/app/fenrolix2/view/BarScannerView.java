/*
 * Scanner screen contract that receives one product to show.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface BarScannerView extends LoadDataView {

    void showProduct(TProduct product);

}
