package di;

import android.content.Context;

import checks.ClassLookup;

import com.core.app.ApplicationConfig;

import factories.ViewModelClassHolder;

import rating.AppSettings;

import recycle.RecycleBin;

import java.util.concurrent.ExecutorService;

public abstract class SyncProvider implements ViewModelClassHolder {

    /**
     * Checks that the recycle bin is not null. Outside the main process it is the mock, and the
     * config, settings and executor go unused.
     */
    public static RecycleBin provideSync(
        ServicesModule instance,
        Context context,
        ApplicationConfig applicationConfig,
        AppSettings appSettings,
        ExecutorService executorService
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createSync(context, applicationConfig, appSettings, executorService)
            );
    }
}
