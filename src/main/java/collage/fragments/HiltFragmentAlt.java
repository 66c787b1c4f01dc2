/*
 * Gives this PhotoAddFragment subtype its own Hilt component context and one-time injection step,
 * kept in the fields suffixed 2. Both onAttach overloads create the context wrapper through
 * ensureComponentContext2 and then call injectFragment. getContext and the layout inflater hand
 * out component-backed contexts instead of the raw host context.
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

/** Injects the Fragment when the Fragment is created. */
public abstract class HiltFragmentAlt extends PhotoAddFragment
{

    public ContextWrapper componentContext2;
    public boolean contextAttached2;


    /**
     * Set on the first injection so that repeated attaches do not inject again.
     */
    public boolean injected2 = false;

    /**
     * Ensure component context.
     */
    private void ensureComponentContext2()
    {
        if (componentContext2 == null)
        {
            componentContext2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public Context getContext()
    {
        // Before attach the host context is null, so callers get null rather than a wrapper around
        // nothing, unless contextAttached2 was set true from the get-context flag.
        if (super.getContext() == null && !contextAttached2) return null;
        ensureComponentContext2();
        return componentContext2;
    }

    /**
     * Inject fragment.
     */
    @Override
    public void injectFragment()
    {
        if (!injected2)
        {
            injected2 = true;
            HiltFragmentAlt parent = this;
            // The component is obtained through this fragment as a GeneratedComponentManager and
            // must implement PickerAttachedListener; it receives this fragment cast to
            // ImagePickerFragment2.
            Object host = ((GeneratedComponentManager) UnsafeCasts.unsafeCast(parent)).generatedComponent();
            Fragment parentFragment = UnsafeCasts.unsafeCast(parent);
            ((PickerAttachedListener) host)
                .onPickerAttached((ImagePickerFragment2) parentFragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext2;
        // A wrapper that already exists must belong to the activity now attaching, so a later
        // attach to another activity fails this check.
        Preconditions.checkState(
            wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext2();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext2();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
    {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return(baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)));
    }
}
