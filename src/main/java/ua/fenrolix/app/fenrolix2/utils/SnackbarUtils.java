/*
 * Builds styled snackbars that share one layout and background, with long duration and
 * swipe-to-dismiss. The error variants fill in the text and show the error icon. showSnackbar
 * fills in the text the same way but removes the icon from the layout. Each method returns the
 * snackbar to its caller.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ua.fenrolix.app.fenrolix2.R;

public class SnackbarUtils {

    /**
     * Resolves the string resource through the context, then delegates to the String overload.
     */
    public static CustomSnackbar showSnackbarErr(Context context, View view, int textId){
        return showSnackbarErr(context, view, context.getString(textId));
    }

    public static CustomSnackbar showSnackbarErr(Context context, View view, String text) {
        CustomSnackbar snackbar = CustomSnackbar.Builder(context)
                .layout(R.layout.snackbar_layout)
                .background(R.color.colorPrimary)
                .duration(CustomSnackbar.LENGTH.LONG)
                .swipe(true)
                .build(view);

        //Use the view returned from getContentView() to populate the snackbars views
        TextView t = snackbar.getContentView().findViewById(R.id.tvSnackText);
        // The layout must contain tvSnackText and ivSnackError, or these lookups return null.
        t.setText(text);
        snackbar.getContentView().findViewById(R.id.ivSnackError).setVisibility(View.VISIBLE);

        return snackbar;

    }

    public static CustomSnackbar showSnackbar(Context context, View view, String text) {
        CustomSnackbar snackbar = CustomSnackbar.Builder(context)
                .layout(R.layout.snackbar_layout)
                .background(R.color.colorPrimary)
                .duration(CustomSnackbar.LENGTH.LONG)
                .swipe(true)
                .build(view);

        //Use the view returned from getContentView() to populate the snackbars views
        TextView t = snackbar.getContentView().findViewById(R.id.tvSnackText);
        t.setText(text);
        // GONE rather than INVISIBLE, so the text takes the space the icon would use.
        snackbar.getContentView().findViewById(R.id.ivSnackError).setVisibility(View.GONE);

        return snackbar;
    }

}
