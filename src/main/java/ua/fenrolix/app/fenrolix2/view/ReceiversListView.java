/*
 * Screen contract for the receivers list: it receives pages of receivers with a clear flag and
 * opens one receiver.
 */
package ua.fenrolix.app.fenrolix2.view;

import java.util.ArrayList;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public interface ReceiversListView extends LoadDataView {

    void renderList(ArrayList<TUserReceiver> list, boolean clear);

    void viewReceiver(TUserReceiver receiver);
}
