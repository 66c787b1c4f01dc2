/*
 * Process-wide uncaught-exception hook that records crashes touching a given package and then
 * hands the exception to whatever handler was installed before. Creating an instance installs it
 * at once, after first capturing the previous default handler so the chain is kept.
 */
package app.logging;

import android.util.Log;

import com.vungle.warren.VungleLogger;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public LogManager.LogCallback callback;
    public String packagePrefix = LogManager.sdkPackagePrefix;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(LogManager.LogCallback callback) {
        this.callback = callback;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setPackagePrefix(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Crash logging needs reporting enabled and both arguments non-null; the forwarding below
        // runs regardless.
        if (callback.isCrashReportEnabled() && thread != null && throwable != null) {
            String stackTrace = Log.getStackTraceString(throwable);
            String exceptionName = throwable.getClass().toString();
            String threadId = String.valueOf(thread.getId());
            boolean useableData = false;
            Throwable subCause = throwable;
            // Checks whether any frame of the exception or its causes starts with the package prefix
            while (subCause != null) {
                StackTraceElement[] traces = subCause.getStackTrace();
                for (StackTraceElement trace : traces) {
                    if (trace.getClassName().startsWith(this.packagePrefix)) {
                        useableData = true;
                        break;
                    }
                }
                subCause = subCause.getCause();
            }
            if (useableData) {
                // The saved trace is that of the outermost throwable, which also lists its causes.
                callback.saveLog(VungleLogger.LoggerLevel.CRASH, "crash", stackTrace, exceptionName, threadId);
            }
        }

        // passes the exception on to the previous default handler
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
