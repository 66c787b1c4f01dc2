/*
 * Builds the app's dependency component when it is first needed and injects the concrete
 * application with it before super.onCreate runs. The component manager calls the supplier, which
 * builds the component from an ApplicationContextModule wrapping this application. injectIfNeeded
 * then takes that component as an ApplicationInjector and injects this object as an
 * AlvovanApplication.
 */
package app.resources5;

import androidx.multidex.MultiDexApplication;

import com.alvovan.AlvovanApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class AlvovanBaseApplication extends MultiDexApplication implements
        GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(AlvovanBaseApplication.this))
                            .build();
                }
            });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public boolean injected = false;

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so any later call, even one made during
            // injection, returns without injecting twice.
            injected = true;
            // Throws ClassCastException if the component does not implement ApplicationInjector or
            // if this object is not an AlvovanApplication.
            ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
            AlvovanApplication alvovanApplication =
                    (AlvovanApplication) UnsafeCasts.unsafeCast(this);
            applicationInjector.inject(alvovanApplication);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
