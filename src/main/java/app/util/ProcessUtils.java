package app.util;

import android.app.Application;
import android.content.Context;

/**
 * Names the process the code runs in. Services that run in their own process (":ffmpegsvc",
 * ":enginesvc") set their suffix in onCreate; every other process is the main one.
 */
public class ProcessUtils {
    /**
     * Null until a service process sets its suffix.
     */
    private static String processSuffix = null;

    public static void init(String suffix) {
        setCurrentProcessName(suffix);
    }

    public static void setCurrentProcessName(String suffix) {
        processSuffix = suffix;
    }

    public static boolean isMainProcess(Context context) {
        // With no suffix set and no context, the caller counts as the main process.
        if (processSuffix == null && context == null)
            return true;
        // Secondary process names carry a colon, as does a set suffix such as ":enginesvc".
        return !getProcessName(context).contains(":");
    }

    /**
     * The process name as the system gives it (Application.getProcessName()); where it gives
     * none, the suffix set by the service running here.
     */
    public static String getProcessName(Context context) {
        String name = Application.getProcessName();
        if (name != null && !name.isEmpty())
            return name;
        return processSuffix != null ? processSuffix : "";
    }
}
