/*
 * Base activity that sets up Hilt injection for ImageListActivity. It registers a
 * context-available listener in the constructor that triggers inject. inject pulls the generated
 * component from a lazily built ActivityComponentManager, casts it to ImageListInjector and fills
 * the activity's fields once. The default view-model factory is wrapped by Hilt's activity
 * factory.
 */
package app.injection2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.imagelist.ImageListActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ImageListHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;


    private void _initHiltInternal()
    {
        // Registering here means injection happens when the context becomes available, without
        // subclasses having to call inject themselves.
        this.addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                ImageListHiltActivity.this.inject();
            }
        });
    }


    public ImageListHiltActivity()
    {
        super();
        this._initHiltInternal();
    }


    public final ActivityComponentManager componentManager()
    {
        // The volatile field allows a lock-free fast path; the second null check under lock keeps
        // concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    public void inject() {
        if (!this.injected) {
            // The flag is set first, so any later or re-entrant call is a no-op even while
            // injection is still in progress.
            this.injected = true;
            ImageListInjector injector = (ImageListInjector)this.generatedComponent();
            // Throws ClassCastException unless this instance is an ImageListActivity.
            ImageListActivity activity = (ImageListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
