package premium;

import android.content.Context;

/**
 * Opens the premium screens: the upgrade (purchase) screen for free users and the member-info
 * screen for premium users.
 */
public interface PremiumRouter {
    void showUpgradeScreen(Context context);

    void showUpgradeOffer(Context context);

    void showMemberInfo(Context context);
}
