/*
 * Supplies an ExecutorService from ServicesModule.createExecutor, which starts a new single-thread
 * executor on each call; checkNotNull rejects null.
 */
package di;

import java.util.concurrent.ExecutorService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ExecutorProvider implements Factory {

    public static ExecutorService provideExecutor(ServicesModule instance) {
        return Preconditions
            .checkNotNull(
                instance.createExecutor()
            );
    }
}
