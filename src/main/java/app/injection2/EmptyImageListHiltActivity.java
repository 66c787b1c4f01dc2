/*
 * Base activity that sets up Hilt injection for EmptyImageListActivity. A context-available
 * listener registered in the constructor calls inject. inject gets the generated component from a
 * lazily created ActivityComponentManager and casts it to EmptyImageListInjector. The injected
 * flag makes injection happen at most once per instance. View models are created through Hilt's
 * activity factory, which wraps the default factory.
 */
package app.injection2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alvovan.videokit.imagelist.EmptyImageListActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EmptyImageListHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;


    public final void _initHiltInternal()
    {
        // The listener is added during construction so that inject runs as soon as the activity's
        // context is available, with no call needed from subclasses.
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                EmptyImageListHiltActivity.this.inject();
            }
        });
    }


    public EmptyImageListHiltActivity()
    {
        super();
        this._initHiltInternal();
    }


    public final ActivityComponentManager componentManager()
    {
        // Double-checked creation: the volatile field is read without a lock on the fast path, and
        // is re-read under lock so that two racing threads build only one manager.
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


    public void inject () {
        if (!this.injected) {
            // The flag is set before injecting, so a repeat call made during injection returns
            // without injecting a second time.
            this.injected = true;
            EmptyImageListInjector injector = (EmptyImageListInjector)this.generatedComponent();
            // The cast succeeds only when this object really is an EmptyImageListActivity; any
            // other subclass throws ClassCastException here.
            EmptyImageListActivity activity = (EmptyImageListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt supply view models while falling back to the
        // normal factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
