/*
 * Profile screen contract that renders the user profile and reports whether saving a password
 * succeeded.
 */
package ua.fenrolix.app.fenrolix2.view;

import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public interface ProfileView extends LoadDataView {

  void renderProfile(TUser userProfile);

  void passwordSaved(boolean result);
}
