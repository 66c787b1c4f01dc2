package premium;

import android.content.Context;

/**
 * Opens the premium screens: the upgrade (purchase) screen, or the member info for a pro user.
 */
public interface PremiumRouter {

    void showUpgradeScreen(Context context);

    void showUpgradeOffer(Context context);

    void showMemberInfo(Context context);
}
