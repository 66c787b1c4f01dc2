package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.resources10.ResourceProvider;

public abstract class AppInfoProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's app info reader is not null before it is handed out.
     */
    public static ResourceProvider provideAppInfo(ServicesModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createAppInfo(context)
            );
    }
}
