/*
 * Supplies the TaskExecutor from ServicesModule.createPurchaseHelper, which returns a new
 * ThreadDispatcher on each call; checkNotNull rejects null.
 */
package di;

import dagger.internal.Preconditions;

import app.dispatch.TaskExecutor;

import dagger.internal.Factory;

public abstract class PurchaseHelperProvider implements Factory {

    public static TaskExecutor providePurchaseHelper(ServicesModule instance) {
        return Preconditions
            .checkNotNull(
                instance.createPurchaseHelper()
            );
    }
}
