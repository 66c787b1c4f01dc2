package app.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import org.junit.Test;

/** A request counts as granted only when it has results and all of them are grants. */
public class PermissionUtilsTest {
    /**
     * The platform's own constants, so each array reads as the results a permission request
     * delivers.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void interruptedRequestIsNotGranted() {
        // An empty result array, as from an interrupted request, must count as denied and not as
        // vacuously granted.
        assertFalse(PermissionUtils.isGranted(new int[0]));
    }

    @Test
    public void oneDenialDeniesThePair() {
        assertFalse(PermissionUtils.isGranted(new int[]{GRANTED, DENIED}));
        assertTrue(PermissionUtils.isGranted(new int[]{GRANTED, GRANTED}));
    }
}
