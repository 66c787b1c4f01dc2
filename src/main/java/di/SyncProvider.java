/*
 * Supplies the RecycleBin from ServicesModule.createSync, passing the Context, ApplicationConfig,
 * AppSettings and ExecutorService in order. Outside the main process it returns MockRecycleManager
 * and the other three are unused. checkNotNull throws a NullPointerException on a null result.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.core.app.ApplicationConfig;

import dagger.internal.Factory;

import rating.AppSettings;

import recycle.RecycleBin;

import java.util.concurrent.ExecutorService;

public abstract class SyncProvider implements Factory {

    public static RecycleBin provideSync(
        ServicesModule instance,
        Context context,
        ApplicationConfig applicationConfig,
        AppSettings appSettings,
        ExecutorService executorService
    ) {
        return Preconditions
            .checkNotNull(
                instance.createSync(context, applicationConfig, appSettings, executorService)
            );
    }
}
