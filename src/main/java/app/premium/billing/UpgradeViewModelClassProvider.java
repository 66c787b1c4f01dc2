/*
 * Supplies the upgrade view model class name from UpgradeViewModelNames, throwing if it is null.
 */
package app.premium.billing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class UpgradeViewModelClassProvider implements Factory {
    public static String getViewModelClass() {
       return Preconditions.checkNotNull(UpgradeViewModelNames.getViewModelClassName());
    }
}
