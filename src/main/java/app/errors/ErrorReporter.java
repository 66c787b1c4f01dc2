package app.errors;

import android.content.Context;

import app.core.CrashReporter;
import app.core.Logger;

/**
 * Reports errors: uncaught exceptions from start-up on, and stored settings (consents, language)
 * that could not be applied at start-up.
 */
public final class ErrorReporter {

    private static boolean initialized;

    /**
     * Reports every uncaught exception to the crash reporter, then hands it to the handler that
     * was installed before (which ends the process as usual). Installs itself once per process.
     */
    public static synchronized void initialize(Context context) {
        // The flag keeps a second call from wrapping this handler in itself, which would report
        // each crash twice.
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Logger.logError("ErrorReporter", "uncaught in " + thread.getName() + ": " + error);
                // Reported before the exception is handed on, since the earlier handler may end
                // the process.
                CrashReporter.reportException(error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    public static void handleError(Context context) {
        // The context is used only for the package name in the log.
        Logger.logError("ErrorReporter", "settings not applied: " + context.getPackageName());
        CrashReporter.reportException(new IllegalStateException("settings not applied"));
    }
}
