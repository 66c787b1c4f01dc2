/*
 * Base for BelroTecResultFragment that links it to a Hilt fragment component. On attach it creates
 * a context wrapper once, then injects members one time through the generated component cast to
 * VideoInfoFragmentInjector. The component manager is built on demand under componentLock and
 * backs both generatedComponent and injectOnce. getContext and onGetLayoutInflater give out
 * component wrappers instead of the raw host context.
 */
package injection.videoinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVideoInfoFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  /**
   * Volatile so the unlocked read in componentManager never sees a partly published manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /**
   * Taken from the Hilt flag at the moment the wrapper is built; when true, getContext keeps
   * serving the old wrapper after detach.
   */
  public boolean contextCreated;

  /**
   * Builds the wrapper only on the first call; unlike the other Hilt bases this one is public, so
   * outside callers can trigger it too.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped component context instead of the host context.
   */
  @Override
  public Context getContext() {
    // With no host context and the flag false the result is null, for example before the first
    // attach.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, under the lock, stops two
    // threads from each creating one.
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
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment through the generated component; later calls have no effect.
   */
  public void injectOnce() {
    // Because injected is set before the call, a nested call during injection does nothing; the
    // cast assumes this object is a BelroTecResultFragment.
    if (!injected) {
      injected = true;
      ((VideoInfoFragmentInjector) generatedComponent())
          .injectVideoInfoFragment(((BelroTecResultFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On the first attach the wrapper is null and the check passes; later it passes only if the
    // stored wrapper belongs to the same activity, else it throws.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(
            inflater,
            this));
  }
}
