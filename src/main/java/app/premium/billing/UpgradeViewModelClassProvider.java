package app.premium.billing;

import checks.ClassLookup;

import providers.ViewModelClassHolder;

public abstract class UpgradeViewModelClassProvider implements ViewModelClassHolder {
    /**
     * Fails fast through the null check instead of returning a null class name.
     */
    public static String getViewModelClass() {
       return (String) ClassLookup.checkNotNull(UpgradeViewModelNames.getViewModelClassName());
    }
}
