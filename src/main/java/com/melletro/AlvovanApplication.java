/*
 * Sets up process-wide state when the app starts: crash reporting on supported devices, app
 * initialization, a chained uncaught-exception handler and a static context. The static accessors
 * depend on onCreate having stored appContext first. getFfmpegHelper lazily builds one shared
 * helper from that context, and getTracker lazily builds one analytics tracker per application
 * instance, choosing its id by AppConfig.isDebug.
 */
package com.melletro;

import android.app.Application;
import android.content.Context;

import com.crashreport.core.CrashReporter;
import com.melletro.init.Initializer;
import com.melletro.init.InitException;
import com.melletro.ffmpeg.FfmpegHelper;
import com.melletro.util.AppLog;
import com.melletro.videokit.AppConfig;
import com.melletro.videokit.DeviceChecker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AlvovanApplication extends Application {
	private static FfmpegHelper ffmpegHelper = null;
	private static Context appContext;

	private Tracker tracker = null;

	@Override
	public void onCreate() {

		AppLog.info("AlvovanApplication.onCreate");

		// Crash reporting is only initialized on supported devices, so the later CrashReporter
		// calls may run when it has not been initialized.
		if(DeviceChecker.isSupportedDevice(getBaseContext()) ) {
			CrashReporter.initialize(getApplicationContext());
		}
		// Stored before Initializer.init and before any static accessor can run, so getAppContext
		// and getFfmpegHelper see a non-null context once onCreate has reached this point.
		appContext = this;

		try {
			Initializer.init(getApplicationContext());
		} catch (InitException e) {
			// An initialization failure is logged and reported, but startup continues.
			AppLog.error("AlvovanApplication.onCreate: " + e.toString());
			CrashReporter.logHandledException(e);

			e.printStackTrace();
		}

		// The previous default handler is passed on, so AppCrashHandler can hand crashes on to it.
		Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this, defaultUncaughtExceptionHandler));

		try {
			// Loads and initializes the AsyncTask class on the thread running onCreate; any
			// failure here is swallowed.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {

			// ignored
		}

		super.onCreate();

	}

	@Override
	public void onLowMemory() {

		// Dividing by 1048576 turns bytes into MiB; for example, total 64 MiB with 16 MiB free
		// logs USED: 48.
		Runtime runtime = Runtime.getRuntime();
		AppLog.error("!!!!!!!LOW MEMORY !!!!!!! USED: "
				+ ((runtime.totalMemory() - runtime.freeMemory()) / 1048576)
				+ " MAX HEAP: " + (runtime.maxMemory() / 1048576));
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Not synchronized, and if it is called before onCreate, the helper is built with a null
	 * context and then kept.
	 */
	public static FfmpegHelper getFfmpegHelper() {
		if (ffmpegHelper == null) {
			ffmpegHelper = new FfmpegHelper(appContext);
		}
		return ffmpegHelper;
	}

	  /**
	   * Gets the default {@link Tracker} for this {@link Application}.
	   * @return tracker
	   */
	  public final synchronized Tracker getTracker() {
	    if (tracker == null) {
	      if (AppConfig.isDebug) {
	    	  tracker = GoogleAnalytics.getInstance(this).newTracker("UA-52309596-3");
	      } else {
	    	  tracker = GoogleAnalytics.getInstance(this).newTracker("UA-52309596-2");
	      }
	    }
	    return tracker;
	  }
}
