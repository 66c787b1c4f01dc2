/*
 * Wraps a DialogFragment's host context for Hilt and injects the fragment once it is attached.
 * Both onAttach overloads build a context wrapper around the host context and then call inject.
 * inject fetches the component from a lazily created, shared FragmentComponentManager and passes
 * this fragment to it through ReverseDialogHost.onReverseDialogReady. getContext and the layout
 * inflater return wrapped contexts tied to this fragment, and the default ViewModel factory comes
 * from DefaultViewModelFactories for this fragment.
 */
package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager
{
    /**
     * Guards the single creation of componentManager; the field is volatile so the unlocked first
     * check in getComponentManager sees a manager published by another thread.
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
     * Set on the first inject call so that a later attach does not inject a second time.
     */
    private boolean injected = false;

    /**
     * Created from the first host context seen; contextFixDisabled is read at the same moment and
     * is false until then.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;

    @Override
    @SuppressWarnings("MissingSuperCall")
    public Context getContext()
    {
        // With no host context, null is returned unless the flag read at wrapper creation is set,
        // in which case the existing wrapper is returned instead.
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
        // Double-checked: the unlocked read skips the lock once a manager exists, and the second
        // check inside the lock stops two threads that both saw null from creating two managers.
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
        // Only the first call does work, so the wrapper and flag stay tied to the first context;
        // later attaches reuse them.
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

            // The cast requires the component to implement ReverseDialogHost; any other component
            // type fails here with ClassCastException.
            ReverseDialogHost addEffectsFragment_GeneratedInjector =
                    (ReverseDialogHost) generatedComponent();
            addEffectsFragment_GeneratedInjector.onReverseDialogReady(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The wrapped context must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        // Runs before initContextWrapper, so a wrapper kept from an earlier attach is compared
        // with the new activity; a different activity fails the state check with the message
        // below.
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
        // This overload has no activity check; because initContextWrapper and inject do nothing
        // after their first run, reaching both overloads in one attach still injects once.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper built from the inflater itself, so views inflated
        // through it carry a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
