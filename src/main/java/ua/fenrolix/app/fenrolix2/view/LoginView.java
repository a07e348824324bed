/*
 * Login screen contract for moving on to OTP entry or finishing login; it redeclares context()
 * with the same signature.
 */
package ua.fenrolix.app.fenrolix2.view;

import android.content.Context;

public interface LoginView extends LoadDataView {

    void navigateToOTP();

    void loginComplete();

    @Override
    Context context();
}
