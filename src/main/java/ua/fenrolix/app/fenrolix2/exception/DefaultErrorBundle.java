/*
 * Wraps any failure as a Thrift TException so that ErrorsHelper, obtained per call from a Context,
 * can turn it into a display message and a numeric error ID. The constructor sets the held
 * exception in every branch, and both lookup methods go through the same helper instance for the
 * given Context.
 */
package ua.fenrolix.app.fenrolix2.exception;

import android.content.Context;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.thrift.core.ErrorsHelper;

public class DefaultErrorBundle implements ErrorBundle {

    private static final int DEFAULT_ERROR_ID = -1;
    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final TException exception;

    /**
     * A TException is kept as is, any other throwable is rewrapped, and null becomes a TException
     * carrying the default text.
     */
    public DefaultErrorBundle(Throwable throwable) {
        if (throwable != null) {
            if (throwable instanceof TException) {
                this.exception = (TException) throwable;
            } else {
                // Only the message is carried over; the original type and stack trace are not
                // attached as a cause.
                this.exception = new TException(throwable.getMessage());
            }
        } else {
            this.exception = new TException(DEFAULT_ERROR_MSG);
        }

    }

    @Override
    public Exception getException() {
        return this.exception;
    }

    @Override
    public String getErrorMessage(Context context) {
        String message = null;
        if (this.exception != null) {
            ErrorsHelper helper = ErrorsHelper.getInstance(context);

            message = helper.getMessage(this.exception);
        } else {
            message = DEFAULT_ERROR_MSG;
        }
        return message;
    }

    @Override
    public int getErrorID(Context context) {
        int errorID = DEFAULT_ERROR_ID;
        if (this.exception != null) {
            ErrorsHelper helper = ErrorsHelper.getInstance(context);

            errorID = helper.getID(this.exception);
        }
        return errorID;
    }
}
