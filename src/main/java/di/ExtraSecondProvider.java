package di;

import billing.ActionBase;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

public abstract class ExtraSecondProvider implements ViewModelClassHolder {

    /**
     * Checks that the billing actions are not null before they enter the graph.
     */
    public static ActionBase provideBilling(ExtraModule instance) {
        return ClassLookup
            .checkNotNull(
                instance.createBilling()
            );
    }
}
