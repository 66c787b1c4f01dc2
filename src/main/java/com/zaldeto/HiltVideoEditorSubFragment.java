/*
 * Backs a video editor sub-screen with its own Hilt fragment component and injects it as a
 * VolumeAdjustFragment when attached. Both onAttach overloads wrap the base context in a
 * component-aware ContextWrapper before calling inject, which runs once per instance through the
 * component's VolumeAdjustFragmentInjector. The same wrapper is handed out by getContext and used
 * for the cloned layout inflater, and the view model factory is wrapped so that view models also
 * resolve through the component. The component manager is created lazily under componentLock.
 */
package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVideoEditorSubFragment extends VideoEditorBaseFragment implements GeneratedComponentManager {

    /**
     * Volatile so that a reader outside the lock never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the {@link FragmentComponentManager} for this fragment, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids locking on every call; the second, made under componentLock,
        // ensures that only one thread runs createComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public boolean contextReady;
    public ContextWrapper componentContext;

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is built on the first call only. contextReady is true when the library's
            // getContext fix is disabled, which lets getContext keep returning the wrapper after
            // the base context is lost.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        // Returns null, as the base class would, when the base context is gone and contextReady is
        // false; otherwise it always returns the single cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment are built
        // with the component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public boolean injected = false;

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists from an earlier attach, it must resolve to the same
        // activity; otherwise the check fails rather than keeping a wrapper for a stale activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation clones the base inflater around a fresh component wrapper, so views
        // created here resolve from the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Flipped before injecting, so a repeat call from the other onAttach overload or a
            // later attach leaves the fields untouched.
            injected = true;

            ((VolumeAdjustFragmentInjector) generatedComponent()).injectInto(
                    (VolumeAdjustFragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }
}
