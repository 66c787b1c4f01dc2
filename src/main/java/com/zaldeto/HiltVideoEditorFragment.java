package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that owns the fragment component and injects {@link TrimFragment} when attached.
 */
public abstract class HiltVideoEditorFragment extends AbstractVideoEditorFragment implements GeneratedComponentManager {

  /**
   * Volatile so the unsynchronized first null check in getComponentManager sees a fully published
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /** Returns the component manager for managing the fragment component. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the {@link FragmentComponentManager} for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the lock is only taken while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper means the fragment was attached before; reattaching to a different
    // activity fails the check below.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkArgument(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // Wrapping must precede inject() so that the component is built against the wrapped context.
    ensureContext();
    // Both onAttach overloads call inject(); the injected flag makes the second call a no-op.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }



  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that carries this fragment, so view-level injection resolves
    // through the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }


  public boolean contextReady;
  public ContextWrapper componentContext;

  private void ensureContext() {
    // Wraps the base context once, so that injection uses the fragment component.
    if (componentContext  == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether getContext may keep returning the wrapper once the base context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this matches the framework's null return after
    // detach instead of handing out a stale wrapper.
    if (super.getContext() == null && !contextReady) {
      // This is the behavior exhibited by super.getContext() when it no longer has a context.
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  /**
   * Injects the fragment once. This method is called from both {@code onAttach} overloads.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call does not inject twice.
      injected = true;

      ((TrimFragmentReceiver) generatedComponent()).inject((TrimFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
