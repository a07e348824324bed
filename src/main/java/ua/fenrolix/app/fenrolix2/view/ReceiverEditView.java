/*
 * Screen contract with callbacks to show one receiver and report whether saving or deleting it
 * succeeded.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public interface ReceiverEditView extends LoadDataView {

    void receiverSaved(boolean result);

    void renderReceiver(TUserReceiver receiver);

    void receiverDeleted(boolean deleted);
}
