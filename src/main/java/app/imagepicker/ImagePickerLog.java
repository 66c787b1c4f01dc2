/*
 * A lazily created shared instance forwards picker messages to Logger under the tag "ImagePicker".
 * Clearing the public enabled flag silences every method at once.
 */
package app.imagepicker;

import app.core.Logger;

public class ImagePickerLog {
    public static ImagePickerLog instance = null;
    public boolean enabled = true;

    public static ImagePickerLog getInstance() {
        if (instance == null) {
            instance = new ImagePickerLog();
        }
        return instance;
    }

    /**
     * Forwards to Logger.logDebug, so info messages are logged at debug level.
     */
    public void logInfo(String message) {
        if (enabled) {
            Logger.logDebug("ImagePicker", message);
        }
    }

    /**
     * Routed to Logger.logError. All three methods write nothing while enabled is false.
     */
    public void logDebug(String message) {
        if (enabled) {
            Logger.logError("ImagePicker", message);
        }
    }

    public void logWarning(String message) {
        if (enabled) {
            Logger.logWarn("ImagePicker", message);
        }
    }
}
