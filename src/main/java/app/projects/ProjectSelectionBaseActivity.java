/*
 * Base activity that uses Hilt to inject dependencies into a VideoEditorProjectSelectionActivity.
 * The constructor registers a context-available listener that calls inject. inject runs once per
 * instance: it casts the lazily built component to ProjectSelectionInjector and passes it this
 * object cast to the concrete activity. componentManager uses double-checked locking on a private
 * lock object, and the default ViewModel factory is wrapped with Hilt's activity factory.
 */
package app.projects;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ProjectSelectionBaseActivity extends NoStatusBarActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile makes the instance assigned under the lock visible to threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public ProjectSelectionBaseActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Unlike the frame-grabber base, this is public, so calling it again would register a second
     * listener; the injected flag keeps injection to one run.
     */
    public final void _initHiltInternal() {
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
            // Set before injection, so a nested or repeated call returns at once, even if the
            // first injection threw.
            injected = true;
            ProjectSelectionInjector injector = (ProjectSelectionInjector) generatedComponent();
            // Throws ClassCastException unless the runtime class is
            // VideoEditorProjectSelectionActivity.
            VideoEditorProjectSelectionActivity activity = (VideoEditorProjectSelectionActivity) UnsafeCasts.unsafeCast(this);
            injector.injectProjectSelection(activity);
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
