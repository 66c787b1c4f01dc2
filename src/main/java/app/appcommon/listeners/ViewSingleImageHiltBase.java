/*
 * Connects ViewSingleImageActivity to Hilt's activity component. Construction registers a listener
 * that runs inject once the activity has a context. Inject then pulls the cached component from
 * componentManager and has it populate the activity. Only the first inject call does any work.
 */
package app.appcommon.listeners;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.activity.ViewSingleImageActivity;
import com.core.activity.NoStatusBarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ViewSingleImageHiltBase extends NoStatusBarActivity implements GeneratedComponentManagerHolder {

    /**
     * This is read without the lock first, so volatile is needed for other threads to see the
     * manager only after it is fully constructed.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewSingleImageHiltBase() {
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
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * A non-final hook, which componentManager calls from inside the lock when nothing is cached
     * yet.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's ViewModel factory with the one inherited from the superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;

            ViewSingleImageInjector injector = (ViewSingleImageInjector) generatedComponent();

            // UnsafeCasts performs an unchecked cast, so this instance must really be a
            // ViewSingleImageActivity, or the checked cast fails at runtime.
            ViewSingleImageActivity activity = (ViewSingleImageActivity) UnsafeCasts.unsafeCast(this);

            injector.inject(activity);
        }
    }
}
