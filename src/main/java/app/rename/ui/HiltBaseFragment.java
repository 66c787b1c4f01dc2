/*
 * Adds Hilt dependency injection to a dialog fragment. A lazily created FragmentComponentManager
 * supplies the generated component, and both onAttach overloads build the context wrapper and then
 * inject fields once. getContext and onGetLayoutInflater hand out wrappers around the host
 * context, so code that reads the context or inflates views goes through them. injectFragment
 * casts this to VideoRenameDialogFragment, so only that subclass can be injected.
 */
package app.rename.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialog.SafeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends SafeDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    public boolean hasAttachedContext = false;

    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent callers
     * create at most one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the two onAttach paths inject only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach there is nothing to wrap, so null is returned unless
        // hasAttachedContext is set.
        if (super.getContext() == null && !hasAttachedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is built only once; later attaches reuse it, which is why
            // onAttach(Activity) checks that it belongs to the same activity.
            hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper tied to the old one,
        // so this check throws IllegalStateException instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper built for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((RenameDialogComponent) generatedComponent()).injectRenameDialog(
                    (VideoRenameDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
