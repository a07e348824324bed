/*
 * Preorder screen contract: it renders the pending order with its receiver and address, and
 * receives the results of placing the order, of the payment URL request as raw returned content,
 * and of an order status check.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public interface PreorderView extends LoadDataView {

    void renderPreorder(TOrderDetail order);

    void makeOrderDone(TOrderDetail order);

    void paymentUrlDone(String returnedContent);

    void renderReciever(TUserReceiver receiver);

    void renderAddress(TUserAddress address);

    void orderStatusResult(TOrderDetail order);
}
