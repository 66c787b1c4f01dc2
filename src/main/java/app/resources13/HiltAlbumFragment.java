/*
 * Gives AlbumFragment its dependencies when it attaches: on the first attach it wraps the host
 * context once, then casts the shared generated component to AudioPickerInjector and has it fill
 * the fragment's fields. getContext and onGetLayoutInflater hand out Hilt-aware contexts, so
 * lookups and views under the fragment reach the same component. The component manager is made
 * lazily and at most once, and the wrapper and injected flag are each written once, so repeated
 * attaches to one activity repeat nothing while a move to another activity is rejected.
 */
package app.resources13;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmera.AlbumFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that wraps the context for Hilt and injects AlbumFragment members once on attach.
 */
public abstract class HiltAlbumFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Made once by ensureContext and never replaced; the onAttach(Activity) check compares any
     * later host against the activity this wrapper leads to.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even if the fragment has no context
    public boolean contextReady;
    /**
     * Null until the first generatedComponent call; every later call returns this same manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A separate lock object, so creation does not synchronize on the fragment instance itself.
     */
    public final Object componentLock = new Object();
    /**
     * Stays true after the first injectMembers call; nothing in this class resets it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Creates the component manager lazily on first use.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, returns null unless a wrapper was marked ready earlier. In that
        // case the cached wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's helper, which returns the factory used for this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; the volatile field makes the unlocked first read safe to
        // publish. At most one manager is ever created per fragment.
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
        // Overridable hook; getComponentManager calls it inside the lock, at most once per
        // fragment.
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // The wrapper is built once, and readiness is captured from the context present at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // The cast needs the concrete subclass to be an AlbumFragment and the component to
        // implement AudioPickerInjector; DaggerAppComponent's FragmentCImpl implements it with
        // inject(AlbumFragment).
        if (!injected) {
            // The flag is set before injecting, so a repeated attach never injects a second time.
            injected = true;
            ((AudioPickerInjector) generatedComponent()).inject((AlbumFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here, because the cached wrapper still points
        // at the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so getContext already returns it while the fields
        // are being filled.
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the check, wrapping and injection usually run there first and the two calls
        // below then find their work already done.
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt-wrapped context so that they can be injected too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
