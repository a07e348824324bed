/*
 * Screen contract that renders one product to be added.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface ProductAddView extends LoadDataView {

    void renderProduct(TProduct product);
}
