/*
 * Supplies RecycleBinActivity with a Hilt component and injects it once, when its context becomes
 * available. Unlike the editor activities, it extends AppCompatActivity directly and manages the
 * component itself: componentManager builds one manager lazily, generatedComponent reads the
 * component from it, and inject hands the activity to onRecycleBinActivity on the component cast
 * to RecycleBinActivityListener.
 */
package com.alvovan.videokit.recycle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.recyclebin.RecycleBinActivityListener;

public abstract class Hilt_RecycleBinActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so a manager assigned inside the lock is seen whole by threads that read it without
     * the lock.
     */
    public volatile ActivityComponentManager componentManagerField;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_RecycleBinActivity()
    {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                Hilt_RecycleBinActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: only the first call enters the lock and creates the manager, and
     * later calls return the stored field.
     */
    public final ActivityComponentManager componentManager()
    {
        if (componentManagerField == null) {
            synchronized (lock) {
                if(componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory wraps the one from the superclass, so ViewModels are created through
        // Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so the injector runs at most once per instance.
        if (!injected) {
            injected = true;
            ((RecycleBinActivityListener) generatedComponent()).onRecycleBinActivity((RecycleBinActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
