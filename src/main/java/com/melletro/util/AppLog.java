package com.melletro.util;

import com.melletro.videokit.AppConfig;

/**
 * Log of the plain version under the tag "AlvoVan". debug/log/trace/verbose lines are written
 * only when AppConfig.loggingEnabled is set; info, warnings and errors always.
 */
public class AppLog
{
	public static final String TAG = "AlvoVan";

	/**
	 * The flag is read on every call, so changing loggingEnabled at runtime takes effect
	 * immediately.
	 */
	public static void debug(String msg) { if (AppConfig.loggingEnabled) android.util.Log.d(TAG, msg); }

	/**
	 * log and verbose are aliases of debug and trace and are gated the same way.
	 */
	public static void log(String msg) { debug(msg); }

	public static void trace(String msg) { if (AppConfig.loggingEnabled) android.util.Log.v(TAG, msg); }

	public static void verbose(String msg) { trace(msg); }

	public static void info(String msg) { android.util.Log.i(TAG, msg); }

	public static void warning(String msg) { android.util.Log.w(TAG, msg); }

	public static void warn(String msg) { warning(msg); }

	public static void logWarning(String msg) { warning(msg); }

	public static void error(String msg) { android.util.Log.e(TAG, msg); }
}
