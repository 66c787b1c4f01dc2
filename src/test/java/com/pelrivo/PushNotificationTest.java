package com.pelrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.res.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push delivered to the app's messaging service is shown in its own layout; token and unknown intents show nothing. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void deliver(Intent push) {
        // Creating the service and sending one start command with flags 0 and start id 1 hands it
        // the intent.
        Robolectric.buildService(FirebaseNotificationService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void pushIsShownWithItsTitleAndBody() {
        // A message-receive intent whose title and body travel in the gcm.n extras.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.title", "New filters").putExtra("gcm.n.body", "Try them now"));
        // The notification is posted under the id ViewIds.push_notification.
        Notification shown = shadowOf(manager).getNotification(ViewIds.push_notification);
        FrameLayout root = new FrameLayout(app);
        // The custom content view is inflated into a parent so its text views can be read.
        root.addView(shown.contentView.apply(app, root));
        assertEquals("New filters", ((TextView) root.findViewById(ViewIds.notification_title)).getText().toString());
        assertEquals("Try them now", ((TextView) root.findViewById(ViewIds.notification_body)).getText().toString());
    }

    @Test
    public void otherIntentsShowNothing() {
        // A token refresh posts nothing.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
        // An unknown action posts nothing, even with a title extra.
        deliver(new Intent("com.example.OTHER").putExtra("gcm.n.title", "x"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
