/*
 * Base for a dialog fragment that uses Hilt's fragment component manager. The manager is created
 * lazily, only once. The fragment's context and layout inflater are wrapped so lookups go through
 * the component, and members are injected only once, on attach. injectIfNeeded casts this to
 * AudioDetailsDialog, which is therefore the only subclass it can inject.
 */
package app.resources3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialog.SafeDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedFragment
        extends SafeDialogFragment
        implements GeneratedComponentManager
{
  public ContextWrapper baseContext;
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injectedFlag = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null and null is returned, unless the flag recorded in
    // ensureContext is set; then the wrapper from attach keeps being returned.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field lets the unlocked first read see a fully built
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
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
    // The wrapper is built once, and later attaches reuse it, which the activity check in
    // onAttach(Activity) relies on.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Rejects a second attach to a different activity than the one the existing wrapper was made
    // for.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the wrapped context lets inflated views reach the component as well.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so a second onAttach call never injects again.
    if (!injectedFlag) {
      injectedFlag = true;
      ((DialogInjector) generatedComponent())
              .inject( (AudioDetailsDialog) UnsafeCasts.unsafeCast(this) );
    }
  }

}
