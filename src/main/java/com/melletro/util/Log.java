package com.melletro.util;

/**
 * The app's log: forwards to android.util.Log. A message without a tag is logged under
 * {@link #TAG}, the tag the callers also pass explicitly.
 */
public final class Log {
    /**
     * This is the same tag as AppLog's. Unlike AppLog, nothing here checks
     * AppConfig.loggingEnabled, so v and d always reach android.util.Log.
     */
    public static final String TAG = "AlvoVan";

    /**
     * This class holds static methods only and has no instances.
     */
    private Log() {
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
