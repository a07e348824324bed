/*
 * Settings screen contract that renders profile data from one TUser.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public interface SettingsView extends LoadDataView {
    void renderProfile(TUser user);
}
