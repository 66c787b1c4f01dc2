// Stand-in for Firebase Cloud Messaging (firebase-messaging), which Maven Central does not serve.
// No push server reaches the device here; an intent started at the service goes to handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** No message is delivered here: the service stops at once. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // As the library does: the delivered intent (a message, a new token) goes to handleIntent.
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Empty here: onMessageReceived and onNewToken never run.
     */
    public void handleIntent(Intent intent) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
