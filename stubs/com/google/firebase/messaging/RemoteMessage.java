// Stand-in for Firebase Cloud Messaging (firebase-messaging), which Maven Central does not serve.
// No push messages arrive here: the service base class does nothing of its own.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

/** A message as FCM hands it over in intent extras ("gcm.n.*" / "gcm.notification.*" keys). */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The notification payload, or null for a data-only message. */
    public Notification getNotification() {
        String title = value("title");
        String body = value("body");
        String image = value("image");
        if (title == null && body == null && image == null) {
            return null;
        }
        return new Notification(title, body, image == null ? null : Uri.parse(image));
    }

    private String value(String key) {
        String v = bundle.getString("gcm.n." + key);
        return v != null ? v : bundle.getString("gcm.notification." + key);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
