package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import components.ActivityComponentProvider;
import components.ComponentHolder;
import components.PreconditionChecks;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodels.HiltViewModelFactories;

public abstract class HiltVideoEditorSubFragment extends VideoEditorBaseFragment implements ComponentHolder {

    /**
     * Volatile for safe publication across the double-checked creation below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the {@link FragmentComponentManager} for this fragment, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Lock only on first creation; the inner check keeps one manager per fragment.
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

    /**
     * Wrapper is created once and reused for the fragment's lifetime.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        // After detach with the flag unset, report no context like the base class.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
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
        // Non-null means a previous attach; a different activity here fails the precondition.
        ContextWrapper contextWrapper = componentContext;
        PreconditionChecks.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
        // Clones the inflater so views resolve dependencies through this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before the call so attaching through both overloads injects a single time.
            injected = true;

            ((VolumeAdjustFragmentInjector) generatedComponent()).injectInto(
                    (VolumeAdjustFragment) ActivityComponentProvider.cast(
                            this));
        }
    }
}
