package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

/**
 * Shop screen contract: it renders catalog groups with a clear flag, opens a catalog by catalog
 * and group id, and opens a product.
 */
public interface ShopView extends LoadDataView {

    void renderShopCatalog(ArrayList<TCatalog> groupList, boolean clear);

    void viewCatalog(int catalogId, int groupId);

    void viewProduct(TProduct item);
}
