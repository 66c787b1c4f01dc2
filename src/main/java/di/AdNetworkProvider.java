package di;

import android.content.Context;

import app.cache2.DiskCacheStore;

import checks.ClassLookup;

import app.dispatch.TaskExecutor;

import factories.ViewModelClassHolder;

public abstract class AdNetworkProvider implements ViewModelClassHolder {

    /**
     * Checks that the disk cache store built with the given dispatcher is not null.
     */
    public static DiskCacheStore provideAdNetwork(ServicesModule instance, Context context, TaskExecutor dispatcher) {
        return ClassLookup
            .checkNotNull(
                instance.createAdNetwork(context, dispatcher)
            );
    }
}
