/*
 * Returns the fully qualified upgrade view model class name as a constant string.
 */
package app.premium.billing;

public abstract class UpgradeViewModelNames {
    public static String getViewModelClassName() {
        return "com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel";
    }
}
