/*
 * Gives a plain androidx Fragment Hilt injection by building a component manager lazily. On
 * attach, it passes this fragment once to the generated component, which is cast to
 * AdsFragmentCallback. Attaching wraps the host context first. getContext and onGetLayoutInflater
 * then expose wrapped contexts, and ViewModels come from Hilt's fragment factory layered over the
 * default factory.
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
 * Same Hilt wiring as BaseHiltFragment, but directly on Fragment and injecting a
 * AldaTroAdsFragment.
 */
public abstract class HiltFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked check in componentManager cannot observe a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Filled from Hilt's getContext flag when the wrapper is first built; it decides whether
     * getContext may return null.
     */
    public boolean contextInjected;
    public boolean injected = false;

    /** Returns the generated component used for injecting classes. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock, so concurrent first callers end up sharing a single
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a {@link FragmentComponentManager}. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // Built at most once and reused, which lets the onAttach(Activity) check compare later
        // activities against the first one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), HiltFragment.this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag before the callback means a second pass through the other onAttach
            // overload skips injection.
            injected = true;
            ((AdsFragmentCallback) generatedComponent()).onAdsFragmentReady((AldaTroAdsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check that the activity is using the ContextWrapper we created.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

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
    public Context getContext() {
        // Returns null only when there is no host context and the flag check gave false; any other
        // call gets the lazily built wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so inflated views resolve the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
