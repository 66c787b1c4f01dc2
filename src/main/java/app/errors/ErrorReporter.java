package app.errors;

import android.content.Context;

import app.core.CrashReporter;
import app.core.Logger;

/**
 * Reports that the stored settings (consents, language) could not be applied at start-up.
 */
public final class ErrorReporter {

    public static void handleError(Context context) {
        Logger.logError("ErrorReporter", "settings not applied: " + context.getPackageName());
        CrashReporter.reportException(new IllegalStateException("settings not applied"));
    }
}
