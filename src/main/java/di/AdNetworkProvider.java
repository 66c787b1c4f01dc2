/*
 * Supplies a DiskCacheStore by passing the Context and TaskExecutor through to
 * ServicesModule.createAdNetwork, which constructs it directly; checkNotNull rejects a null
 * return.
 */
package di;

import android.content.Context;

import app.cache2.DiskCacheStore;

import dagger.internal.Preconditions;

import app.dispatch.TaskExecutor;

import dagger.internal.Factory;

public abstract class AdNetworkProvider implements Factory {

    public static DiskCacheStore provideAdNetwork(ServicesModule instance, Context context, TaskExecutor dispatcher) {
        return Preconditions
            .checkNotNull(
                instance.createAdNetwork(context, dispatcher)
            );
    }
}
