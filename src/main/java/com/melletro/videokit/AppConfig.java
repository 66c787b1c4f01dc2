package com.melletro.videokit;

/**
 * Build settings of the plain version. The debug flags are off in a release build. The pro flags
 * gate the paid features and the trial limits: they stay off, since no purchase sets them.
 */
public class AppConfig
{
	public static boolean DEBUG = false;
	/**
	 * These copy DEBUG when the class initializes; changing DEBUG later leaves them as they were.
	 */
	public static boolean VERBOSE = DEBUG;
	public static boolean debug = DEBUG;
	public static boolean isDebug = DEBUG;
	public static boolean debugEnabled = DEBUG;
	public static boolean debugLogging = DEBUG;
	public static boolean loggingEnabled = DEBUG;

	/** Leaves out the extra (ad and promotion) views. */
	public static boolean DISABLE_EXTRAS = false;

	public static boolean fullVersion = false;
	public static boolean isPro = false;
}
