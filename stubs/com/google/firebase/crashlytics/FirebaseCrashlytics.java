// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by Maven
// Central): nothing is uploaded here; log lines and exceptions go to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean enabled = true;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void log(String message) { if (enabled) Log.i("Crashlytics", message); }

    public void recordException(Throwable throwable) { if (enabled) Log.e("Crashlytics", "non-fatal", throwable); }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { this.enabled = enabled; }

    public void setCustomKey(String key, String value) { if (enabled) Log.i("Crashlytics", key + "=" + value); }
}
