package launcher;

import android.app.Activity;

/** The pages the upgrade screen's footer links open (UpgradeScreenKt: terms -> onRefreshClicked, privacy -> onRestoreClicked). */
public final class ScreenLauncher {
    private ScreenLauncher() {
    }

    /** The privacy link: the privacy policy page. */
    public static void openRestore(Activity activity) {
        // The method names follow the footer callbacks, not the pages they open.
        PrivacyPolicyLauncher.openPrivacyPolicy(activity);
    }

    /** The terms link: the terms of service page. */
    public static void openRefresh(Activity activity) {
        PrivacyPolicyLauncher.openTermsOfService(activity);
    }
}
