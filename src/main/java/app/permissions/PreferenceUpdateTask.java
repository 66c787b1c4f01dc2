/*
 * Runnable posted by NotificationPermission.postRejectedState; when run, it stores the captured
 * rejection flag through saveRejectedState.
 */
package app.permissions;

public final class PreferenceUpdateTask implements Runnable {
    public final NotificationPermission owner;
    public final boolean value;

    public PreferenceUpdateTask(NotificationPermission owner, boolean value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        NotificationPermission.saveRejectedState(owner, value);
    }
}
