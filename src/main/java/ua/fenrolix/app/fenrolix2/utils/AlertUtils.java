package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the app's one-button alert dialogs.
 */
public class AlertUtils {

    private static AlertUtils instance;

    private AlertUtils() {
    }

    public static synchronized AlertUtils getInstance() {
        if (instance == null) {
            instance = new AlertUtils();
        }
        return instance;
    }

    /**
     * Resource-id variant. An id of -1 leaves that part out: no title, no message or no button.
     */
    public void showAlert(Context context, boolean cancelable, int titleId, int messageId, int buttonId,
                          View.OnClickListener onClickListener,
                          DialogInterface.OnDismissListener onDismissListener) {
        showAlert(context, cancelable,
                titleId == -1 ? null : context.getString(titleId),
                messageId == -1 ? null : context.getString(messageId),
                buttonId == -1 ? null : context.getString(buttonId),
                onClickListener, onDismissListener);
    }

    /**
     * Shows an alert with the given title, message and button; a null one is left out. Pressing
     * the button calls onClickListener with the button view (if a listener is given) and closes
     * the dialog; onDismissListener is called whenever the dialog goes away.
     */
    public void showAlert(Context context, boolean cancelable, String title, String message, String button,
                          final View.OnClickListener onClickListener,
                          DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setOnDismissListener(onDismissListener);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (button != null) {
            builder.setPositiveButton(button, (dialog, which) -> {
                if (onClickListener != null) {
                    onClickListener.onClick(((AlertDialog) dialog).getButton(which));
                }
            });
        }
        builder.show();
    }
}
