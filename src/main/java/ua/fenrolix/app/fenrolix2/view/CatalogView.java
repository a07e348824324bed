/*
 * Catalog screen contract with three render levels: top groups, their children, and child
 * subgroups keyed by the main group item id, plus callbacks to open a catalog entry or go to its
 * products.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

public interface CatalogView extends LoadDataView {

    void renderCatalog(ArrayList<TCatalog> groupList, boolean clear);

    void renderCatalogChild(ArrayList<TCatalog> childList, boolean clear);

    void renderCatalogChildSubGroup(int mainGroupItemId, ArrayList<TCatalog> childSubGroupList, boolean clear);

    void viewCatalog(TCatalog item);

    void navigateToProductsList(TCatalog current);
}
