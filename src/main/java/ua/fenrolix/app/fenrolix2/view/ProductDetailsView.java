/*
 * Product details screen contract that renders one product.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface ProductDetailsView extends LoadDataView {

    void renderProduct(TProduct item);
}
