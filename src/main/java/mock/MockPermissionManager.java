package mock;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

import permission.AudioNavigator;
import app.core.Logger;

public class MockPermissionManager implements AudioNavigator {
    @Override
    public boolean isEnabled() {
        // These result and state checks return false without logging.
        return false;
    }

    @Override
    public boolean hasPermission() {
        Logger.error("MockPermissionManager is used!!");
        // Reports the permission as held, so callers proceed without requesting it.
        return true;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean onResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        // False for every request code and grant result.
        return false;
    }

    @Override
    public boolean onDenied(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        return false;
    }

    /**
     * No rationale is shown or dismissed, and nothing is logged.
     */
    @Override
    public void dismissRationale(Activity activity, String action) {

    }

    @Override
    public void showRationale(Activity activity, String action) {

    }

    @Override
    public boolean onGranted(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        return false;
    }

    @Override
    public void showSnackbar(Activity activity, View rootView, String message) {
        Logger.error("MockPermissionManager is used!!");
    }

    @Override
    public boolean isShown() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public boolean canRequest() {
        Logger.error("MockPermissionManager is used!!");
        // False, so callers never start a request; requestPermission also does nothing.
        return false;
    }

    @Override
    public void requestPermission(Activity activity, String action) {

    }

    @Override
    public boolean onRationale(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        Logger.error("MockPermissionManager is used!!");
        return false;
    }

    @Override
    public void openSettingsFor(Activity activity, String action) {
        Logger.error("MockPermissionManager is used!!");
    }

    @Override
    public LiveData getStatusLiveData() {
        Logger.error("MockPermissionManager is used!!");
        // Null, not a LiveData; observing it directly fails.
        return null;
    }

    @Override
    public boolean onShown(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        Logger.error("MockPermissionManager is used!!");
        // The result is always four and never read.
        int i1 = 4 ^ 0;
        return false;
    }
}
