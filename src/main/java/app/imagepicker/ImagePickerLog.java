package app.imagepicker;

import app.core.LogUtil;

public class ImagePickerLog {
    public static ImagePickerLog instance = null;
    public boolean enabled = true;

    public static ImagePickerLog getInstance() {
        if (instance == null) {
            instance = new ImagePickerLog();
        }
        return instance;
    }

    public void logInfo(String message) {
        if (enabled) {
            LogUtil.logDebug("ImagePicker", message);
        }
    }

    /**
     * Routed to LogUtil.logError. All three methods write nothing while enabled is false.
     */
    public void logDebug(String message) {
        if (enabled) {
            LogUtil.logError("ImagePicker", message);
        }
    }

    public void logWarning(String message) {
        if (enabled) {
            LogUtil.logWarn("ImagePicker", message);
        }
    }
}
