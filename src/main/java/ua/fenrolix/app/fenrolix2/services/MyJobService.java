/*
 * Runs as a WorkManager job for each queued billing push, taking the push's string data as input.
 * doWork first reports the message id through DataSetPushMessageState, then copies the input into
 * a Bundle and builds a collapsed and an expanded billing notification from it. Before posting, it
 * pushes a TBalanceHistory with the message's ref id to the ApplicationStore subject if anything
 * is subscribed. When the data names a brand, the logo is downloaded on the worker thread and the
 * notification is posted afterwards, with or without the logo, using msg_id as its id.
 */
package ua.fenrolix.app.fenrolix2.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.core.APIImpl;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TMessageState;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;

/**
 * Worker run for a pushed message. It marks the message with TMessageState.RECEIVE through
 * DataSetPushMessageState and posts the billing notification from its input data.
 */
public class MyJobService extends Worker {
    private static final String TAG = "MyJobService";

    @Inject
    DataSetPushMessageState dataSetPushMessageState;
    @Inject
    ApplicationStore applicationStore;
    private final BehaviorSubject<TBalanceHistory> balanceHistorySubject;

    public MyJobService(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        App.getApplicationComponent().inject(this);
        // Reading the subject needs the injection on the line before to have run, since
        // applicationStore is null until then.
        balanceHistorySubject = applicationStore.getSubjects().getBalanceHistorySubject();
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.i(TAG, "onStartJob");
        Data inputData = getInputData();
        if (inputData != null) {
            // msg_id must be present and numeric. It is parsed as a long here but as an int for
            // the notification id, so a value like 3000000000 passes this line and then throws
            // NumberFormatException in showAlertBilling.
            long msgId = Long.parseLong(inputData.getString("msg_id"));
            // The observer only logs: an error is printed and not rethrown, so a failed state
            // report neither stops the notification nor changes the worker's result.
            dataSetPushMessageState.execute(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    Log.i(TAG, "dataSetPushMessageState");
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            }, DataSetPushMessageState.Params.forRequest(msgId, TMessageState.RECEIVE));
            // Every value is read with getString, which fits because the push data arrives as
            // String values; the Bundle gives showAlertBilling the same key lookups as the push
            // map.
            Bundle data = new Bundle();
            for (String key : inputData.getKeyValueMap().keySet()) {
                data.putString(key, inputData.getString(key));
            }
            alertBilling(data);
        }

        // Success is returned only if nothing above threw; a parse error or a bad color escapes
        // doWork, and WorkManager treats a thrown exception as a failed run.
        return ListenableWorker.Result.success();
    }

    @Override
    public void onStopped() {}

    private void alertBilling(Bundle data) {
        showAlertBilling(data, null);
    }

    private void showAlertBilling(Bundle data, Bitmap bitmap) {
        // Points (accrued, withdrawed, balance) must be whole numbers, since Long.parseLong
        // rejects text like "1.5", while totalAmount may have a fraction and goes through
        // sum_format; the points are printed as plain digits.
        long accrued = Long.parseLong(data.getString("accrued"));
        long withdrawed = Long.parseLong(data.getString("withdrawed"));
        double totalAmount = Double.parseDouble(data.getString("totalAmount"));
        long balance = Long.parseLong(data.getString("balance"));
        final String brand = data.getString("brand");
        final String color = data.getString("color");
        final String address = data.getString("address");
        final int msgRefId = Integer.parseInt(data.getString("msg_ref_id"));
        final int notificationId = Integer.parseInt(data.getString("msg_id"));

        // Emitting only when subscribed keeps the BehaviorSubject from caching this id as its
        // latest value and replaying it to a screen that subscribes later.
        if (balanceHistorySubject.hasObservers()) {
            balanceHistorySubject.onNext(new TBalanceHistory().setId(msgRefId));
        }

        Intent intent = new Intent(getApplicationContext(), BalanceHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The message id and the ref id both reach BalanceHistoryActivity as int extras.
        intent.putExtra("messageId", notificationId);
        intent.putExtra("balanceHistoryId", msgRefId);

        final RemoteViews view = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_billing);
        // A zero amount hides its block, so withdrawed 0 with accrued 10 shows only blockPlus.
        view.setViewVisibility(R.id.blockMinus, withdrawed != 0 ? View.VISIBLE : View.GONE);
        view.setViewVisibility(R.id.blockPlus, accrued != 0 ? View.VISIBLE : View.GONE);
        view.setInt(R.id.vBHeaderPanel, "setBackgroundColor", Color.parseColor(color));
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        view.setTextViewText(R.id.tvBDate, format.format(new Date()));
        view.setTextViewText(R.id.tvBAddress, address);
        view.setTextViewText(R.id.tvBSum, getApplicationContext().getResources().getString(R.string.sum_format, totalAmount));
        view.setTextViewText(R.id.tvBTotalPoints, String.valueOf(balance));
        view.setTextViewText(R.id.tvBAddPoints, String.valueOf(accrued));
        view.setTextViewText(R.id.tvBMinusPoints, String.valueOf(withdrawed));

        // The expanded layout receives the same values as the collapsed one; both must be changed
        // together.
        final RemoteViews viewExtended = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_billing_extend);
        viewExtended.setViewVisibility(R.id.blockMinus,  withdrawed != 0 ? View.VISIBLE : View.GONE);
        viewExtended.setViewVisibility(R.id.blockPlus, accrued != 0 ? View.VISIBLE : View.GONE);
        viewExtended.setInt(R.id.vBHeaderPanel, "setBackgroundColor", Color.parseColor(color));
        viewExtended.setTextViewText(R.id.tvBDate, format.format(new Date()));
        viewExtended.setTextViewText(R.id.tvBAddress, address);
        viewExtended.setTextViewText(R.id.tvBSum, getApplicationContext().getResources().getString(R.string.sum_format, totalAmount));
        viewExtended.setTextViewText(R.id.tvBTotalPoints, String.valueOf(balance));
        viewExtended.setTextViewText(R.id.tvBAddPoints, String.valueOf(accrued));
        viewExtended.setTextViewText(R.id.tvBMinusPoints, String.valueOf(withdrawed));

        // Using msg_id as the request code gives each message its own PendingIntent, so tapping
        // one notification does not pick up another's extras; FLAG_ONE_SHOT lets each be sent
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Declared final because the Target callbacks below build and post it.
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(defaultSoundUri)
                .setCustomContentView(view)
                .setCustomBigContentView(viewExtended)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());

        final NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // With a brand set, the notification is shown once its logo has loaded (or failed to load)
        if (!TextUtils.isEmpty(brand)) {
            final String imageUrl = APIImpl.getImageUrl(getApplicationContext(), 6, brand);
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The logo goes into both layouts before build(), which captures the views as
                    // they are at that moment.
                    view.setBitmap(R.id.ivBrandLogo, "setImageBitmap", bitmap);
                    viewExtended.setBitmap(R.id.ivBrandLogo, "setImageBitmap", bitmap);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // A failed download still posts the notification, just without a logo.
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // doWork runs off the main thread, where Picasso's into(Target) throws (and it holds a
            // Target only weakly), so the logo is loaded here and handed to the target.
            try {
                // get() blocks this worker thread until the image arrives; an IOException sends
                // the same notification through the failure callback.
                target.onBitmapLoaded(Picasso.with(getApplicationContext()).load(imageUrl).get(), Picasso.LoadedFrom.NETWORK);
            } catch (IOException e) {
                target.onBitmapFailed(null);
            }
        } else {
            // Without a brand the notification is posted at once; a later push with the same
            // msg_id replaces it.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }

    }

}
