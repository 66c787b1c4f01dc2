package app.permissions.model;

/**
 * The request codes of the app's runtime permission requests: a result is routed back to the
 * helper that asked by its code. Codes fit the 16 bits Activity.requestPermissions allows.
 */
public enum PermissionRequestCode {
    /**
     * Each code must stay distinct, since a result reaches its helper by code alone.
     */
    MEDIA_STORAGE_ACCESS(1001),
    VIDEO_STORAGE_ACCESS(1002),
    IMAGE_STORAGE_ACCESS(1003),
    AUDIO_STORAGE_ACCESS(1004),
    CAMERA_ACCESS(1005),
    CONTACTS_ACCESS(1006),
    NOTIFICATION_ACCESS(1007);

    private final int code;

    PermissionRequestCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
