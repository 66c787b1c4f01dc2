/*
 * Attaches ImageResultActivity to Hilt's activity component. The constructor registers a context
 * listener, and that listener calls inject. Inject obtains the component through componentManager
 * and asks it to fill the activity's fields. The manager is built on first request and cached for
 * the life of the instance.
 */
package app.appcommon.listeners;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.activity.ImageResultActivity;
import com.core.activity.NoStatusBarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ImageResultHiltBase extends NoStatusBarActivity
        implements GeneratedComponentManagerHolder {
    
    /**
     * Volatile so that the unlocked first check in componentManager never sees a half-built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ImageResultHiltBase() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so ViewModels requested by this activity can be
        // built with injected dependencies.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a repeated context callback skips injection. The cast
            // below throws ClassCastException unless the component implements ImageResultInjector.
            injected = true;
            ImageResultInjector injector = (ImageResultInjector) generatedComponent();

            ImageResultActivity activity = (ImageResultActivity) UnsafeCasts.unsafeCast(this);

            injector.inject(activity);
        }
    }
}
