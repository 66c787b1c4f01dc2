/*
 * Base activity that performs Hilt member injection for ViewGrabbedFramesActivity. The constructor
 * registers a context-available listener that calls inject, which builds the activity component on
 * first use and hands this instance to GrabbedFramesComponent. The view-model factory is wrapped
 * with Hilt's activity factory so that injected view models can be created.
 */
package app.imageviewer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;
import com.core.activity.NoStatusBarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltGrabbedFramesActivity extends NoStatusBarActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated context callbacks inject members only once.
     */
    public boolean injected = false;

    public HiltGrabbedFramesActivity() {
        super();
        // Registered in the constructor so that injection runs as soon as the activity gets its
        // context, before code that follows super.onCreate in subclasses.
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
        // Double-checked locking on the volatile field creates one manager even if several threads
        // ask at once.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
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
            injected = true;
            // The generated component must implement GrabbedFramesComponent and this object must
            // be a ViewGrabbedFramesActivity, or these casts throw ClassCastException.
            GrabbedFramesComponent grabbedFramesComponent = (GrabbedFramesComponent) generatedComponent();
            grabbedFramesComponent.injectGrabbedFramesActivity(
                    (ViewGrabbedFramesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
