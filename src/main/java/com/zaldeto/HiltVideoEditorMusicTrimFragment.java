/*
 * Hilt base for the music-trim fragment. A single FragmentComponentManager is made lazily, and one
 * context wrapper is built on first need, so getContext and inflation go through the component. On
 * the first attach the fragment hands itself to the component through
 * SettingsCallback.onFragmentReady. Both onAttach overloads share the same one-time wrapping and
 * injection steps.
 */
package com.zaldeto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base that hands this fragment, cast to VideoEditorMusicTrimFragment, to the component on
 * attach.
 */
public abstract class HiltVideoEditorMusicTrimFragment extends AbstractVideoEditorFragment implements GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager and kept for the fragment's lifetime.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set from the Hilt flag check when the wrapper is built. When true, getContext still returns
   * the wrapper once the host context is gone.
   */
  public boolean contextInjected;

  /**
   * Only injectFragment turns this on, and nothing turns it off, so attaching again never repeats
   * onFragmentReady.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context flag was set when the wrapper was made.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  private void injectContextIfNeeded() {
    // Builds the wrapper only once; later calls keep the first one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reached only through getComponentManager, under componentLock, and at most once. Overriding it
   * lets a subclass supply its own manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the field is volatile so the lazily made manager is seen fully built
    // by other threads.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass's own factory to Hilt's fragment factory helper.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment is attached again to a different activity than the one the wrapper was
    // built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one does not compare activities. The first wrapper stays
    // in place either way.
    injectContextIfNeeded();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated for this fragment see the
    // component's wrapper instead of the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void injectFragment() {
    // The flag makes the callback run at most once even though both onAttach overloads call here.
    if (!injected) {
      // The flag is set before the callback, so re-entry during onFragmentReady cannot run it
      // twice. The cast needs this object to be a VideoEditorMusicTrimFragment at run time, and
      // the component to implement SettingsCallback.
      injected = true;
      ((SettingsCallback) this.generatedComponent()).onFragmentReady(UnsafeCasts.<VideoEditorMusicTrimFragment>unsafeCast(this));
    }
  }
}
