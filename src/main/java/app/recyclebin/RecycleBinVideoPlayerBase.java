/*
 * Hilt base for the recycle bin video player. The constructor registers a context-available
 * listener that calls inject(), which asks the lazily built activity component to fill the
 * RecycleBinVideoPlayerActivity's fields. The component manager is created once under
 * componentLock, the injected flag limits injection to one run, and the default view model factory
 * is routed through Hilt.
 */
package app.recyclebin;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.videoplay.ExoPlayerActivity;
import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RecycleBinVideoPlayerBase extends ExoPlayerActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerField;
    public final Object componentLock = new Object();
    public boolean injected;
    public RecycleBinVideoPlayerBase() {
        this.injected = false;
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RecycleBinVideoPlayerBase.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked first check see a fully built manager, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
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
        if (!this.injected) {
            // The flag is set before injecting, so later calls return at once. The casts require
            // this object to be a RecycleBinVideoPlayerActivity and the component to implement
            // RecycleBinVideoPlayerInjectorTarget.
            this.injected = true;
            ((RecycleBinVideoPlayerInjectorTarget) generatedComponent()).injectVideoPlayer((RecycleBinVideoPlayerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
