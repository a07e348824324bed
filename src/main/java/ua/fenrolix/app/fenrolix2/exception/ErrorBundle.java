/*
 * Contract for exposing a failure as an exception, a Context-resolved message and an error ID.
 */
package ua.fenrolix.app.fenrolix2.exception;

import android.content.Context;

public interface ErrorBundle {

    Exception getException();

    String getErrorMessage(Context context);

    int getErrorID(Context context);
}
