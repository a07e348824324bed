/*
 * Orders screen contract: it receives pages of order details, the boolean result of moving an
 * order, the basket item returned after moving a product, and requests to open a product.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.view.View;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface OrdersListView extends LoadDataView {

    void renderList(ArrayList<TOrderDetail> orders, boolean clear);

    void orderMoved(Boolean result);

    void productMoved(TBasketItem result);

    void viewProduct(View view, TProduct item);
}
