/*
 * Gives a video editor fragment its own Hilt fragment component and injects it as a
 * VideoEditorPlaybackSpeedFragment when it attaches. Either onAttach overload first wraps the host
 * context in a component-aware ContextWrapper and then calls inject, which does its work once per
 * instance. getContext, onGetLayoutInflater and the view model factory all go through the same
 * component, so views and view models made by the fragment resolve bindings from it. The component
 * manager is built lazily and published through a volatile field guarded by componentLock.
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

public abstract class HiltVideoEditorBaseFragment extends AbstractVideoEditorFragment implements GeneratedComponentManager {

    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the component manager for managing the fragment component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the {@link FragmentComponentManager} for this fragment, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked: once the manager exists, the unlocked read skips the lock, and the
        // second check under componentLock stops two racing threads from each building a manager.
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

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach passes only when the cached wrapper still resolves to this same
        // activity; a different activity fails the check, because ensureContext would keep the old
        // wrapper.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // componentContext is set here on the first attach, so any later attach through the
        // Activity overload has a wrapper to compare against.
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
        // The inflater is cloned around a component wrapper so that views inflated for this
        // fragment see the fragment component rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public boolean contextReady;
    public ContextWrapper componentContext;

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only the first call wraps; later calls keep that first wrapper even if the base
            // context changes. contextReady records whether the library's getContext fix is
            // disabled, and getContext checks it once the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless contextReady is true, in which case the
        // cached wrapper is still returned, for example after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    /**
     * Returns the default view model factory wrapped for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    /**
     * Injects the fragment once. This method is called during {@link #onAttach}
     */
    public void inject() {
        if (!injected) {
            // Set before the injection call, so a second onAttach or a call through the other
            // overload skips injecting again.
            injected = true;

            ((VideoEditorPlaybackSpeedInjector) generatedComponent())
                    .inject(
                            (VideoEditorPlaybackSpeedFragment) UnsafeCasts.unsafeCast(
                                    this));
        }
    }
}
