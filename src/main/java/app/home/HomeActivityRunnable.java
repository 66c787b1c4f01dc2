/*
 * Runnable that captures a HomeActivity and, when run, passes it to the static
 * HomeActivity.runDeferredTask.
 */
package app.home;

import com.alvovan.videokit.home.HomeActivity;

public final class HomeActivityRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity.runDeferredTask(this.activity);
    }
}
