/*
 * Supplies the ActionBase from ExtraModule.createBilling, a BillingActions constructed with false;
 * checkNotNull rejects null.
 */
package di;

import billing.ActionBase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ExtraSecondProvider implements Factory {

    public static ActionBase provideBilling(ExtraModule instance) {
        return Preconditions
            .checkNotNull(
                instance.createBilling()
            );
    }
}
