/*
 * Prepares ArtistFragment for use: at attach it builds one Hilt context wrapper, then asks the
 * generated fragment component, cast to AudioPickerFragmentInjector, to fill the fragment's
 * fields. The component manager behind generatedComponent is created on demand under a lock, and
 * the wrapper, readiness flag and injected flag are each written once. Attaching again to the same
 * activity therefore repeats nothing, while attaching to another activity stops at the state check
 * in onAttach(Activity).
 */
package app.resources13;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmera.ArtistFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Same as the other fragment bases, but injects ArtistFragment through
 * AudioPickerFragmentInjector.injectArtistFragment.
 */
public abstract class HiltArtistFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first ensureContext call; after that both getContext and the onAttach check
     * depend on it.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the fragment has no context
    public boolean contextReady;
    /**
     * Volatile so the unlocked null test in getComponentManager sees a manager only after it is
     * fully assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true, injectMembers returns without touching the component.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null only when there is no host context and no wrapper was ready before. Otherwise
     * it returns the cached wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's helper, which returns the factory used for view
        // models of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field, so exactly one component manager is created.
     */
    public final FragmentComponentManager getComponentManager() {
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
        // Reached only from getComponentManager, inside the lock.
        return new FragmentComponentManager(this);
    }

    /**
     * Runs once; later calls keep the first wrapper and readiness value.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // The component's injectArtistFragment sets the media query, sort order and media store
        // fields from the shared audio gallery, a new metadata reader and the cached audio
        // playlist.
        if (!injected) {
            // Marked before injecting, so attaching again does not re-inject.
            injected = true;
            ((AudioPickerFragmentInjector) generatedComponent()).injectArtistFragment((ArtistFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to another activity after the first one fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment, so the guarded steps below are normally no-ops by now.
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a Hilt wrapper around the inflater, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
