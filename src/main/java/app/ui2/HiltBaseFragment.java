/*
 * Connects a dialog fragment to Hilt by wrapping its context and layout inflater in a
 * component-aware ContextWrapper. It builds one FragmentComponentManager lazily under a lock. On
 * attach, it casts the generated component to VideoDetailsInjector to fill the VideoDetailsDialog
 * fields. Both onAttach overloads run initContext and then injectIfNeeded, so the wrapper exists
 * before injection and injection runs once per instance.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialog.SafeDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment
  extends SafeDialogFragment 
  implements GeneratedComponentManager
{
    public final Object componentLock = new Object();

    // Cached ContextWrapper for injected component manager
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix on the first initContext; when true, getContext keeps
     * returning the wrapper even after the base context goes null.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapper gives views inflated here the component-aware context instead
		// of the plain one.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-attaching to a different activity than the one the cached wrapper belongs to fails
		// here, because the wrapper and its component would be stale.
		Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, 
			"onAttach called multiple times with different Context! Hilt Fragments"
				+ " should not be retained.");
		initContext();
		injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		injectIfNeeded();
    }

    public final void initContext()
    {
		// Only the first call builds the wrapper, and later calls keep it even across
		// re-attachment.
		if ( contextWrapper == null ) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
    }

    @Override
    public Context getContext()
    {
		if ( ( super.getContext() != null ) || contextInitialized ) {
			initContext();
			return contextWrapper;
		}
		return null;
    }

    // Injects the dialog's members only once
    public void injectIfNeeded()
    {
       if (!injected) {
           // The flag is set before injecting, so a failed injection is not retried on the next
           // attach.
           injected = true;
           VideoDetailsInjector injector = (VideoDetailsInjector)generatedComponent();
           injector.injectVideoDetailsDialog((VideoDetailsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	// Get the default factory and wrap it.
	return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager()
    {
		// The volatile field makes the unlocked first check cheap, and the second check under
		// componentLock keeps two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
    }
    public FragmentComponentManager createComponentManager()
    {
		return new FragmentComponentManager(this);
    }
}
