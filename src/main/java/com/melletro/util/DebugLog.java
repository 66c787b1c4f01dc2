package com.melletro.util;

/**
 * Second logging facade of the plain version (dialog code); writes through AppLog.
 */
public class DebugLog
{
	/**
	 * Only debug passes through AppLog's loggingEnabled gate; info, warning and error always
	 * write.
	 */
	public static void debug(String msg) { AppLog.debug(msg); }

	public static void info(String msg) { AppLog.info(msg); }

	public static void warning(String msg) { AppLog.warning(msg); }

	public static void error(String msg) { AppLog.error(msg); }
}
