/*
 * Fragment base that injects dependencies into UpgradeVideoPlayerFragment through
 * PremiumFragmentComponent. Its FragmentComponentManager is built on first use under
 * componentLock. On each attach, initContext builds the context wrapper only once, and injectOnce
 * then runs injection, guarded by the injected flag so it happens a single time. getContext and
 * the cloned layout inflater both expose wrapped contexts, so views and lookups share the
 * injection context. The wrapper must exist before injection, which is why both onAttach overloads
 * call initContext first.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PremiumHiltFragment
    extends Fragment
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean contextReady;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only while there is no raw context and contextReady is still false. After
    // initContext sets contextReady, the cached wrapper is returned even once the raw context is
    // gone.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile read outside the lock skips synchronisation after creation. The repeated null
    // check inside the lock keeps concurrent callers from building two managers.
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

  /** Creates the wrapped context if it has not been created yet. */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextReady takes the FragmentGetContextFix setting for this context, and getContext
      // reads it to decide whether the wrapper outlives the raw context.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is raised before the component call, so later onAttach calls do not inject again.
      injected = true;
      final PremiumFragmentComponent fragmentInjector = (PremiumFragmentComponent)
          generatedComponent();
      // This cast requires the concrete instance to be an UpgradeVideoPlayerFragment; any other
      // subclass throws ClassCastException here.
      fragmentInjector.injectFragment((UpgradeVideoPlayerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
