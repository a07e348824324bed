/*
 * Receives push messages from Firebase Cloud Messaging and either hands them off or shows them. A
 * data message carrying msg_id is copied into WorkManager input data and queued for MyJobService.
 * Any other message with a notification payload is posted as a plain notification on the channel
 * "channel_id". A new registration token only clears the stored sent flag, so the token is sent
 * again later. showAlertBilling builds a two-layout billing notification from a string map, and it
 * and onMessageReceived both post under notification id 0, so each replaces whatever is shown
 * under that id.
 */
package ua.fenrolix.app.fenrolix2.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    @Inject
    ApplicationStore applicationStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate() and before any message callback, so
        // applicationStore is filled by the time onMessageReceived runs.
        App.getApplicationComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "Message: " + remoteMessage);

        // A billing message (data with msg_id) goes to MyJobService, which marks it received and
        // posts its own notification.
        if (remoteMessage.getData().containsKey("msg_id")) {
            // The String-to-String map is copied into a HashMap<String, Object> because
            // Data.Builder.putAll takes Map<String, Object> and Java generics do not accept
            // Map<String, String> there; every key, msg_id included, reaches the worker as a
            // String.
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(MyJobService.class)
                    .setInputData(new Data.Builder().putAll(new HashMap<String, Object>(remoteMessage.getData())).build())
                    .build());
            return;
        }

        // Expects a notification payload: title and body come from getNotification(), which is
        // null for data-only messages, so those are not shown here.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // The channel id here must match the one registered below, because on Android 8.0 and
        // later a notification posted to a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26. Registering an id that already exists keeps
        // the settings the user has chosen, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("channel_id",
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id of 0 makes a newer message replace the previous one instead of stacking; two
        // pushes in a row leave only the second visible.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Called when a new FCM registration token is issued.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Marks the token as not sent, so that MainActivity sends the new one with addUserDevice for a
     * signed-in customer.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        PreferenceHelper.setGCMTokenSent(this, false);
    }

    /**
     * Every numeric key (accrued, withdrawed, totalAmount, balance, msg_ref_id) must be present
     * and parseable: a missing key makes the parse throw NullPointerException, and text such as
     * "12,5" throws NumberFormatException. The amounts stay floats and are printed through
     * sum_format.
     */
    private void showAlertBilling(Map<String, String> data) {
        float accrued = Float.parseFloat(data.get("accrued"));
        float withdrawed = Float.parseFloat(data.get("withdrawed"));
        float totalAmount = Float.parseFloat(data.get("totalAmount"));
        float balance = Float.parseFloat(data.get("balance"));
        String color = data.get("color");
        String address = data.get("address");
        int msgRefId = Integer.parseInt(data.get("msg_ref_id"));

        // Tapping opens BalanceHistoryActivity for the entry msg_ref_id; FLAG_ACTIVITY_CLEAR_TOP
        // clears activities above an existing instance rather than adding another on top.
        Intent intent = new Intent(this, BalanceHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("balanceHistoryId", msgRefId);

        RemoteViews view = new RemoteViews(getPackageName(), R.layout.notification_billing);
        // A zero amount hides its block: accrued 5 with withdrawed 0 shows only blockPlus, and
        // both zero hide both blocks.
        view.setViewVisibility(R.id.blockMinus, withdrawed != 0 ? View.VISIBLE : View.GONE);
        view.setViewVisibility(R.id.blockPlus, accrued != 0 ? View.VISIBLE : View.GONE);
        // color must be a form Color.parseColor accepts, such as "#FF8800" or a named color, or
        // this call throws IllegalArgumentException.
        view.setInt(R.id.vBHeaderPanel, "setBackgroundColor", Color.parseColor(color));
        // Formats the current time in the device's default time zone and locale, day first, with a
        // 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        view.setTextViewText(R.id.tvBDate, format.format(new Date()));
        view.setTextViewText(R.id.tvBAddress, address);
        view.setTextViewText(R.id.tvBSum, getResources().getString(R.string.sum_format, totalAmount));
        view.setTextViewText(R.id.tvBTotalPoints, getResources().getString(R.string.sum_format, balance));
        view.setTextViewText(R.id.tvBAddPoints, getResources().getString(R.string.sum_format, accrued));
        view.setTextViewText(R.id.tvBMinusPoints, getResources().getString(R.string.sum_format, withdrawed));

        // The expanded layout repeats every setting of the collapsed one; a change to one set of
        // fields must be made to the other, or the two states differ when the user expands the
        // notification.
        RemoteViews viewExtended = new RemoteViews(getPackageName(), R.layout.notification_billing_extend);
        viewExtended.setViewVisibility(R.id.blockMinus,  withdrawed != 0 ? View.VISIBLE : View.GONE);
        viewExtended.setViewVisibility(R.id.blockPlus, accrued != 0 ? View.VISIBLE : View.GONE);
        viewExtended.setInt(R.id.vBHeaderPanel, "setBackgroundColor", Color.parseColor(color));
        viewExtended.setTextViewText(R.id.tvBDate, format.format(new Date()));
        viewExtended.setTextViewText(R.id.tvBAddress, address);
        viewExtended.setTextViewText(R.id.tvBSum, getResources().getString(R.string.sum_format, totalAmount));
        viewExtended.setTextViewText(R.id.tvBTotalPoints, getResources().getString(R.string.sum_format, balance));
        viewExtended.setTextViewText(R.id.tvBAddPoints, getResources().getString(R.string.sum_format, accrued));
        viewExtended.setTextViewText(R.id.tvBMinusPoints, getResources().getString(R.string.sum_format, withdrawed));

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSound(defaultSoundUri)
                        .setCustomContentView(view)
                        .setCustomBigContentView(viewExtended)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis());

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0, notificationBuilder.build());

    }

}
