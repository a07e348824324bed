/*
 * Screen contract with callbacks to show one user address and report whether saving or deleting it
 * succeeded.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

public interface AddressEditView extends LoadDataView {

    void addressSaved(boolean res);

    void renderAddress(TUserAddress userAddress);

    void addressDeleted(boolean deleted);

}
