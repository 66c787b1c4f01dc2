/*
 * Logging entry points with empty bodies, so every call discards its arguments; getLogLevel always
 * returns -1 whatever the tag.
 */
package app.util2;

public abstract class NoOpLogger {

    public static void logError(String tag, Object o, Object o1, Object o2) { }
    public static void logVerbose(String s) { }
    public static void logInfo(String tag, int value) { }
    public static void logWarning(String tag, Object o, Object o1) { }
    public static void clearLog() { }
    public static int getLogLevel(String tag) {
        return -1;
    }
}
