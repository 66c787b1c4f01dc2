/*
 * Wires AudioPickerFragment to the generated component: on attach it creates a single Hilt context
 * wrapper and then casts the component to AudioFragmentInjector to inject the fragment's fields.
 * The component manager is built on first need and shared by all later calls. Each piece of state
 * (wrapper, readiness, injected flag) is set once, so the order is always wrap first, then inject,
 * and a second attach only re-runs the activity check.
 */
package app.resources13;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmera.AudioPickerFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that injects AudioPickerFragment through AudioFragmentInjector.injectFragment.
 */
public abstract class HiltAudioPickerFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created by ensureContext on first need; later getContext calls return this same object.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the fragment has no context
    public boolean contextReady;
    /**
     * Set once inside the lock; volatile so other threads reading it without the lock see the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first injectMembers call and stays true.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and no ready wrapper was recorded earlier.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt combine its view-model factory with the superclass default for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Thread-safe lazy creation of a single component manager.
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
        // Only getComponentManager calls this, under the lock, so one manager is made per
        // fragment.
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // Built once; later attaches reuse this wrapper and its readiness flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // The cast requires the component to implement AudioFragmentInjector; FragmentCImpl does,
        // and its injectFragment fills the repository, a new metadata reader and the duration
        // resolver.
        if (!injected) {
            // The flag is set before injection, so injection happens at most once.
            injected = true;
            ((AudioFragmentInjector) generatedComponent()).injectFragment((AudioPickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity fails this state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // Under androidx, super.onAttach(context) calls onAttach(Activity) when there is a host
        // activity, so the work there normally happens first and these two calls find their guards
        // already set.
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a Hilt-wrapped context tied to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
