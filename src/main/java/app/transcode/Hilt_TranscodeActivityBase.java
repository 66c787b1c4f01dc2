package app.transcode;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import nx.a_2;

import px.c_2;
import px.e_2;

/**
 * Base activity that obtains its component lazily and injects itself once, when the context
 * becomes available.
 */
public abstract class Hilt_TranscodeActivityBase extends NoStatusBarActivity implements c_2 {

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_TranscodeActivityBase() {
        _initHiltInternal();
    }

    /**
     * Injection waits for a context because the component cannot be built before the activity is
     * attached.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new h.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: componentManager is volatile, so a thread that sees it non-null also
     * sees a fully built instance, and the lock ensures only one is created.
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
        return a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so any later call is a no-op and members are never
     * injected twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            TranscodeActivityComponent transcodeActivityComponent = (TranscodeActivityComponent) generatedComponent();
            // The cast requires this base to be used only by VideoTranscodeActivity.
            VideoTranscodeActivity videoTranscodeActivity = (VideoTranscodeActivity) e_2.a(this);
            transcodeActivityComponent.injectActivity(videoTranscodeActivity);
        }
    }
}
