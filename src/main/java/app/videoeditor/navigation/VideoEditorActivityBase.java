/*
 * Connects the activity to Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject(). inject() gets the component from a lazily
 * created ActivityComponentManager and has it fill the fields of the VideoEditorActivity subclass.
 * The injected flag makes injection run at most once per instance. ViewModel creation goes through
 * Hilt's factory, which wraps the framework default.
 */
package app.videoeditor.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.video.editor.VideoEditorActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VideoEditorActivityBase extends NoStatusBarActivity implements GeneratedComponentManagerHolder {

    /**
     * Stays null until componentManager() first runs; because it is volatile, a thread that reads
     * it as non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VideoEditorActivityBase() {
        // Injection then runs as soon as the activity's context becomes available, which
        // ComponentActivity signals during onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking is okay because the field is volatile
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so that two threads which both saw null still create
                // only one manager.
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Public and non-final, so a subclass can supply its own manager; componentManager() calls
        // it at most once per instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware ViewModels get their dependencies from this factory, and all others fall back
        // to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a later context callback does not retry
            // an injection that threw.
            injected = true;
            ((VideoEditorInjector) generatedComponent())
                    .inject(((VideoEditorActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
