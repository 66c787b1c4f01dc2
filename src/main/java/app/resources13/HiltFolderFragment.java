/*
 * Injects FolderFragment when it attaches: the first attach creates one Hilt context wrapper,
 * after which the generated component, cast to AudioPickerListInjector, fills the fragment's
 * fields. The component manager is made lazily under a lock and reused afterwards. Because the
 * wrapper, readiness and injected flags are set only once, later attaches to the same activity
 * skip all work, and an attach to a different activity fails the state check before any of it.
 */
package app.resources13;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmera.FolderFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that injects FolderFragment through AudioPickerListInjector.
 */
public abstract class HiltFolderFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Written once by ensureContext; onAttach(Activity) compares each host activity with the one
     * behind this wrapper.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the fragment has no context
    public boolean contextReady;
    /**
     * Null until generatedComponent is first called; volatile so an unlocked reader never sees a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection after the first attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and the wrapper was never marked ready.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's factory for this fragment, built around the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Lazy, thread-safe creation; the volatile field allows the unlocked fast path.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used in {@link #getComponentManager()}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // The wrapper and readiness are captured once, from the context at first call.
        if (contextWrapper == null) {
            // The context at first call decides both fields; if the fragment is later detached,
            // getContext keeps returning this wrapper only when contextReady was set here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        if (!injected) {
            // Set first, so any later attach skips injection.
            injected = true;
            ((AudioPickerListInjector) generatedComponent()).inject((FolderFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against reuse with a different activity, since the wrapper is cached.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // With androidx, super.onAttach(context) calls onAttach(Activity) whenever an activity
        // hosts the fragment, so the guarded calls below are usually already satisfied.
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper, so views inflated under this fragment can
        // look up the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
