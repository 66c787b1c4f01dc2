/*
 * Supplies AlvovanPremiumMemberInfoActivity with its own Hilt component and injects it once when
 * its context becomes available. The component manager is made lazily on first use and shared by
 * generatedComponent and inject, and the default ViewModel factory is wrapped so ViewModels come
 * through Hilt.
 */
package com.alvovan.videokit.premium.prousers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.core.activity.NoStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import membership.AndrovidPremiumMemberInfoActivityInjector;

public abstract class Hilt_AlvovanPremiumMemberInfoActivity extends NoStatusBarActivity implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so that componentManager's double-checked locking publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManagerField;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_AlvovanPremiumMemberInfoActivity()
    {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                Hilt_AlvovanPremiumMemberInfoActivity.this.inject();
            }
        });
    }

    /**
     * Checks the field once without the lock and again inside it, so two first calls at once still
     * create only one manager.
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

    /**
     * Public and not final, so a subclass can return another manager; componentManager calls it at
     * most once.
     */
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so the listener and any other caller inject only once.
        if (!injected) {
            injected = true;
            ((AndrovidPremiumMemberInfoActivityInjector) generatedComponent()).inject((AlvovanPremiumMemberInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
