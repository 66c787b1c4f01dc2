/*
 * Keeps process-wide static references. init stores the config, the events listener and the
 * session factory together, while the IAldaTro reference is set and cleared on its own through
 * setAldaTro and clearAldaTro. All fields are public, so a direct write bypasses these methods.
 */
package app.resources13;

import android.content.Context;

import app.transfer.TransferFactory;
import com.core.app.ApplicationConfig;
import com.core.app.OnApplicationEventsListener;
import com.lormelix.IAldaTro;

/**
 * Process-wide static holder. Every getter returns null until init or setAldaTro has run.
 */
public abstract class AppRegistry {
    // Gives access to shared instances created in the app
    public static OnApplicationEventsListener eventsListener;
    public static ApplicationConfig appConfig;
    public static TransferFactory sessionStore;
    public static IAldaTro aldaTro;

    public static ApplicationConfig getAppConfig() {
        return appConfig;
    }

    public static OnApplicationEventsListener getEventsListener() {
        return eventsListener;
    }

    public static TransferFactory getSessionStore() {
        return sessionStore;
    }

    public static boolean hasAldaTro() {
        return aldaTro != null;
    }


    public static IAldaTro getAldaTro() {
        return aldaTro;
    }

    public static void setAldaTro(IAldaTro editor) {
        aldaTro = editor;
    }

    /**
     * Compares by reference, so a caller holding an older instance cannot clear one that was set
     * later; passing any other object leaves the current value in place.
     */
    public static void clearAldaTro(IAldaTro editor) {
        if (aldaTro == editor) {
            aldaTro = null;
        }
    }

    /**
     * Overwrites all three fields on every call, null arguments included, and leaves aldaTro
     * untouched.
     */
    public static void init(Context ctx, ApplicationConfig appConfig, OnApplicationEventsListener eventsListener, TransferFactory appSessions) {
        AppRegistry.eventsListener = eventsListener;
        AppRegistry.appConfig = appConfig;
        AppRegistry.sessionStore = appSessions;
    }

}
