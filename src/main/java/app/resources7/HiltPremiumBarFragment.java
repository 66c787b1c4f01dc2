/*
 * Hilt injection base for PremiumBarFragment that extends Fragment directly: each onAttach
 * overload wraps the host context through ensureContext, then inject passes this fragment to the
 * component's inject method, with the component viewed as a PremiumBarInjector. getContext returns
 * the single wrapper, the inflater is cloned onto a fresh one, and the manager is built once under
 * componentLock.
 */
package app.resources7;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that creates its dependency component lazily and injects members once on attach.
 */
public abstract class HiltPremiumBarFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Created once by ensureContext and kept; onAttach(Activity) rejects a new activity that
     * differs from the one inside it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context; when
     * true, getContext returns the wrapper even with no base context.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;

    /**
     * Set inside inject before the component is called, and never cleared.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before attach, when no context has been resolved yet.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContext();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking; the volatile field makes the created manager visible to all threads.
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
        // Overridable; getComponentManager calls it at most once, under componentLock.
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper is created once, and later calls keep the first wrapped context.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper was built on, and only on that first
            // call.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag guards against injecting twice, because both onAttach overloads can run.
        if (!injected) {
            injected = true;

            // Needs the concrete instance to be a PremiumBarFragment and the component to
            // implement PremiumBarInjector; either failed cast throws ClassCastException with
            // injected already true.
            PremiumBarFragment fragment = ((PremiumBarFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
            ((PremiumBarInjector) generatedComponent()).inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        // Wrapping precedes inject here and in onAttach(Context); on a repeat attach both calls do
        // nothing.
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned with the wrapped context, so inflated views see the same
        // component context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
            superInflater, 
            this));
    }
}
