/*
 * Process-wide helper that shows toasts with a custom white text view and skips rapid repeats of
 * the same text. getInstance(context) creates the single instance on its first call and resets the
 * repeat state. Later calls return that instance and ignore their context, and getInstance()
 * returns null until the first call. Every showToast overload ends in the four-argument one.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import ua.fenrolix.app.fenrolix2.R;

public class ToastUtils {
    private static Context context;
    private static String tempMessage;
    private static ToastUtils mInstance;
    private static Date date;

    public static ToastUtils getInstance(Context context) {
        Log.w("MY_TAG", "ToastUtils::getInstance()");
        if(mInstance == null){
            tempMessage = "";
            date = new Date();
            mInstance = new ToastUtils(context);
        }
        return mInstance;
    }

    public static ToastUtils getInstance() {
        Log.w("MY_TAG", "ToastUtils::getInstance()");
        return mInstance;
    }

    /**
     * Writes the static context, so constructing another instance directly replaces the context
     * the shared one uses.
     */
    public ToastUtils(Context context) {
        this.context = context;
    }

    public void showToast(int resourceId, int duration, int gravity) {
        showToast(context.getResources().getString(resourceId), duration, gravity);
    }

    public void showToast(int resourceId, int duration) {
        showToast(context.getResources().getString(resourceId), duration);
    }

    public void showToast(final String text2, int duration) {
        showToast(text2, duration, Gravity.BOTTOM);
    }

    public void showToast(final String text2 , int duration, int gravity) {
        // the same message is not shown again within 2.5 seconds
        if((new Date().getTime() - date.getTime() > 2500) || !tempMessage.equalsIgnoreCase(text2)){
            LinearLayout vTitleLayout = new LinearLayout(context);
            vTitleLayout.setBackgroundResource(R.drawable.bg_toast);
            TextView txtMessage = new TextView(context);
            txtMessage.setTextColor(Color.WHITE);
            txtMessage.setTextSize(16);
            txtMessage.setGravity(Gravity.CENTER);
            txtMessage.setText(text2);
            // Padding is in pixels, while setTextSize(16) uses sp.
            txtMessage.setPadding(30, 30, 30, 30);
            vTitleLayout.addView(txtMessage);
            Toast toast = new Toast(context);
            toast.setView(vTitleLayout);
            toast.setDuration(duration);
            toast.show();
            date = new Date();
        }

        // Updated on every call, shown or not, so the next call compares against the latest
        // requested text.
        tempMessage = text2;
    }
}
