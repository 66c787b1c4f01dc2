package app.permissions.model;

/**
 * A permission's state as posted to observers: which request it belongs to and whether it is
 * granted now.
 */
public class GalleryEvent {
    public final PermissionRequestCode requestCode;
    /**
     * The state when the event was made; the fields are final and do not follow later changes.
     */
    public final boolean granted;

    public GalleryEvent(PermissionRequestCode requestCode, boolean granted) {
        this.requestCode = requestCode;
        this.granted = granted;
    }
}
