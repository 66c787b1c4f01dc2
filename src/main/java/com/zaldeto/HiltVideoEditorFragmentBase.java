/*
 * Wraps the host context of an AbstractVideoEditorFragment for Hilt and injects the fragment once
 * it is attached. Each onAttach overload first builds a context wrapper and then calls inject.
 * inject takes the component from a lazily created FragmentComponentManager and passes this
 * fragment to RotateFragmentInjector.injectInto. getContext and the layout inflater hand out
 * wrapped contexts, and the default ViewModel factory is obtained from DefaultViewModelFactories
 * for this fragment.
 */
package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVideoEditorFragmentBase extends AbstractVideoEditorFragment
        implements GeneratedComponentManager
{
    /**
     * Lock for creating componentManager exactly once; volatile publishes the new manager to
     * threads that read it without the lock.
     */
    private final Object componentLock = new Object();
    private @Nullable
    volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    /**
     * Flipped on the first inject call so repeated attaches inject only once.
     */
    private boolean injected = false;

    /**
     * Both values are filled by the first initContextWrapper call and then kept; the flag stays
     * false until that call.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    @Override
    @SuppressWarnings("MissingSuperCall")
    public Context getContext()
    {
        // Before the host context exists this returns null; after detach it returns the old
        // wrapper only if the flag read at creation was set.
        if (super.getContext() == null && !contextFixDisabled)
        {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager getComponentManager()
    {
        // The outer check avoids locking once the manager exists; the inner check keeps two racing
        // callers from creating two managers.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the Hilt component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper()
    {
        // Later calls are no-ops, keeping the wrapper bound to the first host context.
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment once, after its context is available.
     */
    protected void inject()
    {
        if (!injected)
        {
            injected = true;
            // The component must implement RotateFragmentInjector, or the cast throws
            // ClassCastException.
            final RotateFragmentInjector generatedInjector =
                    (RotateFragmentInjector) generatedComponent();
            generatedInjector.injectInto(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The wrapped context must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        // Checked before initContextWrapper so an existing wrapper from an earlier attach must
        // resolve to the same activity, or the state check fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        // No activity check here; the later calls do nothing after their first run, so injection
        // still happens once.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone receive a context wrapper tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
