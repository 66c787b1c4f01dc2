package premium;

import android.content.Context;

/** Opens the premium screens: the upgrade (purchase) screen and, for members, their membership. */
public interface PremiumRouter {
    void showUpgradeScreen(Context context);

    void showUpgradeOffer(Context context);

    void showMemberInfo(Context context);
}
