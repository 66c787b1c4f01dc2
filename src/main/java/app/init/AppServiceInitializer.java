/*
 * Implements ProjectSessionManager through its shutdown hook alone. finalizeService logs the call
 * and resets the initialised flag to false. The constructor keeps the recycle bin and
 * configuration and fixes debugMode at false.
 */
package app.init;

import com.core.app.ApplicationConfig;

import app.core.Logger;
import recycle.RecycleBin;
import videoengine.ProjectSessionManager;

public class AppServiceInitializer implements ProjectSessionManager {
    private boolean initialised = false;
    private final RecycleBin setup;
    private final ApplicationConfig config;
    private final boolean debugMode;

    public AppServiceInitializer(RecycleBin setup, ApplicationConfig config) {
        this.debugMode = false;
        this.setup = setup;
        this.config = config;
    }

    @Override
    public void finalizeService() {
        Logger.logInfo(Logger.defaultTag, "AlvovanInitializer.finalizeService");
        initialised = false;
    }
}
