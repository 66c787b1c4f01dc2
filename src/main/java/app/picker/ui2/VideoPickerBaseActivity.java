/*
 * Hilt base for the video picker activity. The constructor registers a listener so that injection
 * runs once the activity has its context. One component manager is created lazily per activity,
 * and the default ViewModel factory is routed through Hilt. inject casts the generated component
 * to VideoPickerInjector and passes this activity cast to VideoPickerActivity, so any other
 * subclass fails that cast.
 */
package app.picker.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.core.activity.NoStatusBarActivity;
import com.evverex.ui.VideoPickerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Base Hilt activity for video picker screens. */
public abstract class VideoPickerBaseActivity extends NoStatusBarActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public VideoPickerBaseActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The volatile field and the lock together make sure only one manager is created, even
            // if two threads ask for it at the same time.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Wraps the superclass factory so that ViewModels can receive dependencies provided by
        // Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag turns repeated calls into no-ops, so fields are set only the first
        // time.
        if (!injected) {
            injected = true;
            ((VideoPickerInjector) generatedComponent()).injectVideoPickerActivity((VideoPickerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
