/*
 * Task posted by notifyRejection that writes the rejection flag through the static bridge, since
 * saveRejectedPreference is private.
 */
package app.permissions;

public final class StorageRejectedRunnable implements Runnable {
    public final StoragePermissionHelper helper;
    public final boolean rejected;

    public StorageRejectedRunnable(final StoragePermissionHelper helper, final boolean rejected) {
        this.helper = helper;
        this.rejected = rejected;
    }

    @Override
    public final void run() {
        StoragePermissionHelper.onRejectionPreferenceChanged(this.helper, this.rejected);
    }
}
