/*
 * Connects a video editor fragment to Hilt by wrapping its context and layout inflater with
 * FragmentComponentManager. On attach, the component is used to inject this fragment. The
 * component manager is created lazily under componentLock, and the context wrapper is created on
 * first need. The injected flag limits injection to one call even when attach runs through more
 * than one path. getContext hands out the wrapper rather than the raw host context.
 */
package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCropBaseFragment extends AbstractVideoEditorFragment implements GeneratedComponentManager {

    	/**
    	 * The wrapper is built only once. hasBaseContext is read at the same moment and later lets
    	 * getContext return the wrapper even when the fragment has no host context.
    	 */
    	private void initContextWrapper() {
        		if (contextWrapper == null) {
            			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        		}
    	}

    @Override
    public final Object generatedComponent() {
        		return getComponentManager().generatedComponent();
    }

       @Override
    public Context getContext() {
        		// Returns null while detached, unless hasBaseContext was set when the wrapper was
        		// built.
        		if (super.getContext() == null && !hasBaseContext) {
            			return null;
        		}
        		initContextWrapper();
        		return contextWrapper;
    	}
      @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        		// Wraps the default factory, so view models obtained through it go through Hilt's
        		// fragment factory.
        		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

      @MainThread
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        		super.onAttach(activity);
        		// Check if the ContextWrapper has an Activity that doesn't match the provided arg.
        		// This may happen when the same Fragment is attached to two different Context objects.
        		Preconditions.checkState(                contextWrapper == null                        || FragmentComponentManager.findActivity(contextWrapper) == activity,                "onAttach called multiple times with different Context! Hilt Fragments "                        + "should not be retained.");
        		initContextWrapper();
        		// When both onAttach overloads run for one attach, the injected flag keeps
        		// injection to a single call.
        		injectFragment();
    }

      @MainThread
    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        		super.onAttach(context);
        		initContextWrapper();
        		injectFragment();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        		// Views inflated from this inflater get a context wrapper tied to this fragment's
        		// component.
        		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        		// Double-checked locking: the volatile field lets the unsynchronized first read
        		// see a fully built manager, and the lock is taken only while it is still null.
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

    public void injectFragment() {
        		if (!injected) {
            			// injected is set before the call, then the component is cast to
            			// VideoEditorSizeFragmentListener and this fragment is passed as a
            			// VideoEditorSizeFragment to onSizeFragmentReady.
            			injected = true;
            			((VideoEditorSizeFragmentListener) generatedComponent())                .onSizeFragmentReady(                (VideoEditorSizeFragment)
                    UnsafeCasts.unsafeCast(this));
        		}
    }

    /**
     * Used only to guard the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;
}
