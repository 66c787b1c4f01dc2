/*
 * Does the dependency-injection setup for a fragment. It creates the FragmentComponentManager
 * lazily and only once, gives the fragment a wrapped context, and injects it once on attach
 * through the generated component. getContext returns the wrapper, and onGetLayoutInflater clones
 * the inflater with a wrapper, so the fragment and any views it inflates use the component-aware
 * context. injectFragment is written for MenuFragment, casting both this fragment and the
 * component to its injector.
 */
package app.res3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that creates the Hilt component and injects its dependencies when attached.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager
{
  // Generated component reference.
  public volatile FragmentComponentManager componentManager;
  /**
   * Lock for the double-checked creation in getComponentManager; componentManager is volatile so
   * the second unlocked read sees a fully built manager.
   */
  public final Object componentLock = new Object();
  public ContextWrapper baseContext;
  public boolean contextInjected;

  /**
   * Guards injectFragment so that both onAttach overloads can call it while injection still
   * happens only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, the super context is null; unless the fix flag was recorded, null is returned
    // instead of building a wrapper around no context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initBaseContext();
    return baseContext;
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

  public final void initBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the library's getContext fix is disabled for this context; getContext uses
      // it to keep returning the wrapper when the super context is null.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      // The generated component must implement MenuFragmentInjector and this must be a
      // MenuFragment, or these casts throw at attach.
      MenuFragmentInjector injector = (MenuFragmentInjector) generatedComponent();
      MenuFragment hiltFragment = (MenuFragment) UnsafeCasts.unsafeCast(this);
      injector.injectMenuFragment(hiltFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if the fragment is attached again to a different activity than the one its
    // wrapped context was built for.
    Preconditions.checkArgument(
        baseContext == null
            || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initBaseContext();
    injectFragment();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);

    // initBaseContext must run before injectFragment, because generatedComponent builds the
    // component from the attached fragment.
    initBaseContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-aware wrapper as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
