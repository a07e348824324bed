// Stand-in for Firebase's messaging service base: Firebase's servers can't deliver messages here,
// so the host (a test) starts the subclass and calls onMessageReceived / onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a service that receives push messages and token refreshes.
 */
public abstract class FirebaseMessagingService extends Service {

    /**
     * Called for each received message. Does nothing here.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Called when a new token is issued. Does nothing here.
     */
    public void onNewToken(String token) {
    }

    /**
     * Not bindable.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
