/*
 * Supplies a Hilt component to its fragment. It lazily creates a FragmentComponentManager, wraps
 * the host context so lookups reach that component, and injects the fragment once on attach. Both
 * onAttach overloads build the context wrapper first and then call injectFragment, which casts the
 * generated component to FragmentInjector and calls injectInto with this fragment. getContext, the
 * layout inflater and the default ViewModel factory all work through this same component.
 */
package collage.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager
{

    /**
     * volatile together with lock gives double-checked creation: the unsynchronized read skips
     * locking once the manager is set, and the second check inside the lock stops two threads from
     * creating two managers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean contextAttached;

    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent()
    { return getComponentManager().generatedComponent(); }

    @Override
    public Context getContext()
    {
        // Returns null only while no host context exists and contextAttached is false; otherwise
        // it returns the same wrapper each time.
        if(super.getContext() == null && !contextAttached) { return(null); }
        ensureComponentContext();
        return(componentContext);
    }

    /**
     * Returns the Hilt view model factory for this fragment.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    { return(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())); }

    /**
     * Returns the generated {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager()
    {
        if(componentManager == null)
        {
            synchronized(lock)
            {
                if(componentManager == null)
                { componentManager = createComponentManager(); }
            }
        }
        return(componentManager);
    }

    /**
     * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager()
    { return(new dagger.hilt.android.internal.managers.FragmentComponentManager(this)); }

    public final void ensureComponentContext()
    {
        if(componentContext == null)
        {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextAttached takes the get-context flag's value; when it is true, getContext
            // keeps returning the wrapper even once the host context is null.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Inject the Fragment when the Fragment is being created. */
    public boolean injected = false;
    public void injectFragment()
    {
        // The injected flag makes injection run once, although both onAttach overloads and any
        // later attach call here. The concrete fragment must be a PhotoAddFragment, or the cast
        // below throws ClassCastException.
        if(!injected)
        {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            Fragment parent =  UnsafeCasts.unsafeCast(this);
            injector.injectInto((PhotoAddFragment) parent);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to the activity now attaching;
        // otherwise the check fails rather than reuse a context for another activity.
        Preconditions.checkState(
            wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        ensureComponentContext();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
    {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a component context wrapper so that views inflated through
        // it can reach the same component.
        return(baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)));
    }
}
