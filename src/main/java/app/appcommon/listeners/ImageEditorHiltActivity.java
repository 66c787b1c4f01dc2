/*
 * Base for ImageEditorActivity that injects its fields without a call from the subclass. A
 * context-available listener added in the constructor calls inject, and inject hands this activity
 * to the generated component as an ImageEditorMembersInjector. The component comes from an
 * ActivityComponentManager created at most once under a lock, and the injected flag keeps
 * injection to a single run.
 */
package app.appcommon.listeners;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.activity.ImageEditorActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ImageEditorHiltActivity extends NoStatusBarActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ImageEditorHiltActivity() {
        _initHiltInternal();
    }

    /**
     * Injects the activity as soon as a context becomes available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManagerCache;

    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    // Re-checked inside the lock so concurrent first callers share one manager;
                    // volatile makes the finished object visible to readers that skip the lock.
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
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
        // Wraps the activity's default factory so view models obtained through it can receive
        // Hilt-provided dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // Setting the flag before injecting means a reentrant call returns at once. The unsafe
            // cast assumes the concrete class is an ImageEditorActivity.
            injected = true;
            ((ImageEditorMembersInjector) generatedComponent()).injectMembers((ImageEditorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
