/*
 * Wires Hilt dependency injection into an editor fragment. A component manager is created lazily
 * from this fragment and supplies the generated component. When the fragment is attached, that
 * component receives the fragment once through AdjustFragmentCallback. Each attach first wraps the
 * host context. getContext and the layout inflater then hand out wrapped contexts, so anything
 * built from them can reach the fragment component. ViewModels are created through Hilt's fragment
 * factory, which wraps the default one.
 */
package app.resources7;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends BaseEditorFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of Hilt's getContext flag check; while it is false, getContext reports null
     * whenever the host context is gone.
     */
    public boolean contextInjected;
    public boolean injected = false;

    /** Returns the generated component used for injecting classes. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Checked a second time inside the lock, so two threads racing here create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    private void ensureContext() {
        // The wrapper is built at most once; later attaches reuse it, and the activity check in
        // onAttach(Activity) relies on this.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), BaseHiltFragment.this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this method; the flag makes sure the component receives the
        // fragment only once.
        if (!injected) {
            injected = true;
            AdjustFragmentCallback callback = (AdjustFragmentCallback) generatedComponent();
            callback.onAdjustFragmentReady((AdjustFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Returns null only when the host context is missing and the flag check gave false;
        // otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around its own context, so views inflated through
        // it see the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
