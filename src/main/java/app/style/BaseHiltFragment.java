/*
 * Supplies Hilt component wiring for an editor fragment. A FragmentComponentManager is created
 * lazily under a lock, and the host context is wrapped so that getContext and layout inflaters
 * resolve through the fragment component. Dependencies are injected once on attach, by casting the
 * generated component to FragmentInjector. The subclass must be an ImageEditorStyleFragment,
 * because inject casts this to that type. ViewModel creation goes through Hilt's default fragment
 * factory.
 */
package app.style;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.res3.BaseEditorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseEditorFragment implements GeneratedComponentManager {
    /**
     * Set from the FragmentGetContextFix flag in ensureContext. When true, getContext keeps
     * returning the wrapper even after the superclass context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;
    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag false, getContext returns null rather than
        // building a wrapper around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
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

    public final void ensureContext() {
        // The wrapper is built once and reused on later attaches. That is why onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void inject() {
        // The injected flag makes injection run once, even if onAttach runs more than once.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector)generatedComponent();
            // Throws ClassCastException unless this fragment is an ImageEditorStyleFragment.
            fragmentInjector.inject((ImageEditorStyleFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails when an existing wrapper belongs to a different activity, for example when a
        // fragment is reattached to a new activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context)==activity, ("onAttach called multiple times with different Context! Hilt " +
                "Fragments " +
                "should not be retained."));
        this.ensureContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt-wrapped context instead of the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt ViewModels and plain ones can both be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
