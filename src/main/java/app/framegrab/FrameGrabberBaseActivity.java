/*
 * Base activity that uses Hilt to inject dependencies into a FrameGrabberActivity. The constructor
 * registers a context-available listener, and that listener calls inject once. inject casts the
 * lazily created component to FrameGrabberInjector and passes it this object cast to
 * FrameGrabberActivity. The component manager is built once under a lock, and the default
 * ViewModel factory is wrapped with Hilt's activity factory.
 */
package app.framegrab;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.framegrab.FrameGrabberActivity;
import com.alvovan.videokit.videoplay.ExoPlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FrameGrabberBaseActivity extends ExoPlayerActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile is needed for the double-checked locking in componentManager, so other threads see
     * the fully built instance.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FrameGrabberBaseActivity() {
        super();
        // The listener is added in the constructor so injection runs as soon as a context exists,
        // which ComponentActivity signals before onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing; if injection
            // throws, the flag still stays true.
            injected = true;
            FrameGrabberInjector injector = (FrameGrabberInjector) generatedComponent();
            // Succeeds only when the runtime class is a FrameGrabberActivity; otherwise the
            // explicit cast throws ClassCastException.
            FrameGrabberActivity activity = (FrameGrabberActivity) UnsafeCasts.unsafeCast(this);
            injector.injectFrameGrabber(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
