/*
 * Provides a base activity that injects its dependencies once, as soon as the activity's context
 * is available, through a component manager created lazily on first use. The constructor registers
 * the listener, inject() uses a flag to block repeats, and view models get a factory built around
 * the default one.
 */
package com.pelrivo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.appcommon.listeners.CollageLayoutSelectionInjector;

import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollageLayoutSelectionActivity extends NoStatusBarActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so the double-checked lock in componentManager() never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CollageLayoutSelectionActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Registered from the constructor, so injection runs during creation, before subclass code
     * that follows super.onCreate reads injected fields.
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
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * The flag turns later calls into no-ops; the cast assumes this instance is a
     * CollageLayoutSelectionActivity, the type the injector takes.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CollageLayoutSelectionInjector injector = ((CollageLayoutSelectionInjector) generatedComponent());
            CollageLayoutSelectionActivity uncheckedActivity = ((CollageLayoutSelectionActivity) UnsafeCasts.unsafeCast(this));
            injector.inject(uncheckedActivity);
        }
    }

}
