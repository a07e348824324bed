/*
 * Screen contract for the user address list: it receives pages of addresses with a clear flag and
 * opens one address.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

public interface AddressListView extends LoadDataView {

    void renderList(ArrayList<TUserAddress> list, boolean clear);

    void viewAddress(TUserAddress address);
}
