/*
 * Supplies the ResourceProvider from ServicesModule.createAppInfo, which wraps the Context in a
 * ResourceReader in every process; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.resources10.ResourceProvider;

public abstract class AppInfoProvider implements Factory {

    public static ResourceProvider provideAppInfo(ServicesModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createAppInfo(context)
            );
    }
}
