/*
 * Base activity that injects its dependencies once it gets a context. The constructor registers a
 * context-available listener that calls inject. inject takes the component from the lazily built
 * ActivityComponentManager, casts it to AudioPickerActivityInjector and passes this activity cast
 * to AudioPickerActivity, so the concrete class must be an AudioPickerActivity or the cast throws.
 * The manager is created on first use under double-checked locking on componentLock, and the
 * injected flag keeps injection to one run.
 */
package app.resources13;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evmera.AudioPickerActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Register the OnContextAvailableListener to inject members into the newly-created Activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Creates the component manager used by {@link #componentManager()}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so that two threads passing the first check
                // together create only one manager.
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in, so the returned factory wraps the default one rather
        // than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so a reentrant inject does nothing; it stays true even
        // if injection throws.
        if (!injected) {
            injected = true;
            ((AudioPickerActivityInjector) generatedComponent()).injectActivity((AudioPickerActivity) UnsafeCasts.unsafeCast(this));

        }
    }
}
