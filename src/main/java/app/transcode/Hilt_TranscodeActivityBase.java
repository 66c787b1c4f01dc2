/*
 * Base activity that fills in a VideoTranscodeActivity's dependencies before it is used. The
 * constructor registers a context-available listener. When the context arrives, inject() fetches
 * the component from a lazily built ActivityComponentManager and hands this activity to
 * injectActivity. Default view model creation is also routed through Hilt's activity factory,
 * which is backed by the inherited factory.
 */
package app.transcode;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TranscodeActivityBase extends NoStatusBarActivity implements GeneratedComponentManagerHolder {

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_TranscodeActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check under the lock keeps two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so the activity is injected once.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the generated component implements
            // TranscodeActivityComponent and this object is a VideoTranscodeActivity.
            TranscodeActivityComponent transcodeActivityComponent = (TranscodeActivityComponent) generatedComponent();
            VideoTranscodeActivity videoTranscodeActivity = (VideoTranscodeActivity) UnsafeCasts.unsafeCast(this);
            transcodeActivityComponent.injectActivity(videoTranscodeActivity);
        }
    }
}
