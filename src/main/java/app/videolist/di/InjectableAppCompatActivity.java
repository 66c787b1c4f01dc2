/*
 * Base activity that injects an EmptyVideoListActivity's members through Hilt once its context
 * becomes available. The constructor registers a listener that calls inject(). inject() gets the
 * generated component from a lazily built ActivityComponentManager, casts it to
 * EmptyVideoListInjector and hands over this activity. A subclass that is not an
 * EmptyVideoListActivity makes that cast throw ClassCastException. The default ViewModel factory
 * is wrapped by Hilt's activity factory.
 */
package app.videolist.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.videolist.EmptyVideoListActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt Injectable AppCompat Activity
 */
public abstract class InjectableAppCompatActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableAppCompatActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableAppCompatActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    // Rechecked under the lock, so two threads that both pass the first check
                    // still create only one manager.
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so a nested inject() during injection returns at once instead
            // of injecting twice.
            injected = true;
            ((EmptyVideoListInjector) generatedComponent()).injectEmptyVideoListActivity((EmptyVideoListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
