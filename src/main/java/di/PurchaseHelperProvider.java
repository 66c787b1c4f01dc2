package di;

import checks.ClassLookup;

import app.dispatch.TaskExecutor;

import factories.ViewModelClassHolder;

public abstract class PurchaseHelperProvider implements ViewModelClassHolder {

    /**
     * Checks that the thread dispatcher from the module is not null before handing it out.
     */
    public static TaskExecutor providePurchaseHelper(ServicesModule instance) {
        return ClassLookup
            .checkNotNull(
                instance.createPurchaseHelper()
            );
    }
}
