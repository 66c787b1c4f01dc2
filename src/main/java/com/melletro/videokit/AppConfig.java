package com.melletro.videokit;

/**
 * Build settings of the plain version. The debug flags are off in a release build; the pro flags
 * start from Version.IS_PRO.
 */
public class AppConfig
{
	public static boolean DEBUG = false;
	public static boolean VERBOSE = DEBUG;
	public static boolean debug = DEBUG;
	public static boolean isDebug = DEBUG;
	public static boolean debugEnabled = DEBUG;
	public static boolean debugLogging = DEBUG;
	public static boolean loggingEnabled = DEBUG;

	/** Leaves out the extra (ad and promotion) views. */
	public static boolean DISABLE_EXTRAS = false;

	public static boolean fullVersion = Version.IS_PRO;
	public static boolean isPro = Version.IS_PRO;
}
