/*
 * Base for VideoSourceFactory. On attach it wraps the host context in a Hilt component context and
 * then injects through HiltFragmentComponent. The wrapper is built once and served by getContext,
 * and every layout inflater is cloned into a fresh wrapper.
 */
package app.videoresult.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.video.gallery.VideoSourceFactory;

/**
 * Base fragment that creates its Hilt component lazily and injects its members
 * when it is attached.
 */
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager {

	/**
	 * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	/**
	 * The component context wrapper created from the fragment's base context.
	 */
	public ContextWrapper contextWrapper;

	/**
	 * Set when the wrapper is made, from a Hilt flag read off the base context. While true,
	 * getContext keeps returning the wrapper after the base context is gone.
	 */
	public boolean contextAvailable;

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Returns the component context wrapper instead of the plain base context.
	 */
	@Override
	public Context getContext() {
		// Before the first attach both conditions hold, so null is returned and no wrapper is
		// built from a missing context.
		if (super.getContext() == null && !contextAvailable) {
			return null;
		}
		ensureContextInjected();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories
				.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Lazily creates the component manager using double-checked locking.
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

	/**
	 * Override to change creation behavior.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public final void ensureContextInjected() {
		// The body runs only once; later calls, re-attachment included, keep the first wrapper.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public void injectFragment() {
		// The flag is set before injecting, so when one attach runs both onAttach overloads, the
		// second call injects nothing. The cast requires this to be a VideoSourceFactory.
		if (!injected) {
			injected = true;
			((HiltFragmentComponent) generatedComponent())
					.injectFragmentInstance((VideoSourceFactory) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The first attach passes because the wrapper is still null. A later attach must come from
		// the same activity the wrapper was made around.
		Preconditions.checkArgument(
				contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureContextInjected();
		this.injectFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextInjected();
		this.injectFragment();
	}

	/**
	 * Forces {@code LayoutInflater} to occur with the {@link ContextWrapper}, and thus the Hilt
	 * injector.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper is made on each call, separate from contextWrapper, and the original
		// inflater is left unchanged.
		return original.cloneInContext(
				FragmentComponentManager.createContextWrapper(original, this));
	}
}
