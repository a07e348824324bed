/*
 * Card screen contract that renders data taken from one TUser.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public interface CardView extends LoadDataView {

    void renderCard(TUser user);

}
