/*
 * A dialog fragment base that wires RewardDialog into a Hilt component. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context and layout inflater so they resolve
 * through that component. Both attach paths build the context wrapper and then inject fields, once
 * per instance.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialog.SafeDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment
        extends SafeDialogFragment
        implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragment() {
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null while detached unless the context fix is disabled; otherwise it returns the
     * component-aware wrapper created on first use.
     */
    public Context getContext() {
        if (super.getContext() == null) {
            if (!contextReady) {
                return null;
            }
        }

        initContext();
        return baseContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside componentLock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context fix is disabled, which lets getContext keep returning
            // the wrapper after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper baseContext;
    public boolean contextReady;

    /**
     * A second attach with an existing wrapper must come from the same activity, otherwise
     * Preconditions.checkState throws.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The injected flag limits injection to once, although both onAttach variants call this; the
     * component is cast to Injector and this fragment to RewardDialog, so subclasses must be
     * RewardDialog.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            RewardDialog activity = (RewardDialog) UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }

    public boolean injected = false;
}
