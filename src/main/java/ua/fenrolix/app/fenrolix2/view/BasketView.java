/*
 * Basket screen contract: it receives basket items page by page with a clear flag, gets the order
 * details once a preorder is made, and is asked to open a product from a tapped view.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.view.View;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public interface BasketView extends LoadDataView {

    void renderBasketList(ArrayList<TBasketItem> list, boolean clear);

    void makePreorderDone(TOrderDetail order);

    void viewProduct(View view, TProduct item);
}
