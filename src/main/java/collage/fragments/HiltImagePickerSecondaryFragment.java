/*
 * Wires Hilt injection into this fragment by wrapping its context in a component context and
 * handing the fragment to the component. Either onAttach overload builds the wrapper lazily and
 * then calls injectFragment, which a flag limits to one run. getContext and the layout inflater
 * expose the wrapped context instead of the raw one, so lookups and inflated views go through the
 * component.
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
public abstract class HiltImagePickerSecondaryFragment extends PhotoAddFragment
{

    /**
     * Separate copies of the context and injection state, independent of the fields in other base
     * classes.
     */
    public ContextWrapper componentContext3;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextAttached3;
    public boolean injected3 = false;

    /**
     * Ensure component context.
     */
    private void ensureComponentContext3()
    {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContext3 == null)
        {
            componentContext3 =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        // Before attach there is no base context, so this returns null rather than wrapping null.
        // Once the flag is set, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !contextAttached3) return(null);
        ensureComponentContext3();
        return(componentContext3);
    }

    @Override
    public void injectFragment()
    {
        // Runs once per instance, even when both attach callbacks fire.
        if (!injected3)
        {
            // The flag is set before the accept call, so a re-entrant attach during injection does
            // not inject a second time.
            injected3 = true;
            HiltImagePickerSecondaryFragment parent = this;
            // The component must be a ResultCallback and the found fragment an
            // ImagePickerSecondaryFragment; otherwise the casts throw.
            Object host = ((GeneratedComponentManager) UnsafeCasts.unsafeCast(parent)).generatedComponent();
            Fragment parentFragment = UnsafeCasts.unsafeCast(parent);
            ((ResultCallback) host).accept(
                (ImagePickerSecondaryFragment) parentFragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext3;
        // Blocks reuse of this fragment with a different activity once the wrapper exists.
        Preconditions.checkState(
            wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext3();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext3();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
    {
        // The inflater is cloned around a new component wrapper so that views inflated from it see
        // the component context rather than the base inflater's.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return(baseLayoutInflater
            .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)));
    }
}
