/*
 * Base for ImageFiltersFragment that ties Hilt into the fragment lifecycle. Either onAttach
 * overload builds the fragment's context wrapper and then injects, and the injected flag keeps a
 * later attach from injecting twice. getContext and onGetLayoutInflater hand out contexts wrapped
 * for this fragment. generatedComponent comes from a FragmentComponentManager that is created
 * once, under a lock, on first use.
 */
package app.appcommon.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.res3.BaseEditorFragment;

public abstract class HiltFragmentBase extends BaseEditorFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    public HiltFragmentBase() {
        super();
    }

    /**
     * Inject the backing fragment class only if it is not injected yet.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast assumes ImageFiltersFragment is the class that extends this base; any other
            // subclass fails here.
            final ImageFiltersFragmentInjector injectBase = (ImageFiltersFragmentInjector) generatedComponent();
            injectBase.injectFragment((ImageFiltersFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // Built only once: later calls keep the first wrapper and the first value of
        // contextAvailable, even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides what getContext does once the base context is gone. When it is
            // true, getContext keeps returning the cached wrapper.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With contextAvailable false this
        // returns null; with it true, the wrapper is returned instead.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped for this fragment,
        // not the bare context of the base inflater.
        return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper context = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach is allowed
        // only to the activity the existing wrapper resolves to; a different activity fails the
        // state check.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both onAttach overloads may run for a single attach, but the injected flag makes only
        // the first call inject.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object lock = new Object();
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * The lock plus the volatile field guarantee that exactly one manager is created, even when
     * threads race on first use.
     */
    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public boolean injected = false;
}
