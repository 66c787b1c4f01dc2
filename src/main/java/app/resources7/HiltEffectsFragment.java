/*
 * Base an EffectsFragment subclass extends to get Hilt injection: each onAttach overload wraps the
 * host context once, then inject asks the lazily built component to take this fragment through its
 * onConfigChanged. getContext and onGetLayoutInflater hand out component-aware wrappers, and the
 * view-model factory is Hilt's wrapper around the superclass factory. The fields carry state
 * across calls: contextWrapper and disableGetContextFix are set together on the first wrap,
 * injected stops a second injection, and componentManager is built once under componentLock.
 */
package app.resources7;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link EffectsFragment}: wraps the fragment context with the component
 * manager and injects the fragment's members when it is attached.
 *
 * <p>{@link #createComponentManager()} can be overridden if custom behavior is needed.
 */
public abstract class HiltEffectsFragment extends BaseEditorFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Built on the first wrap and never cleared here, so after detach it still points at the first
   * host; onAttach(Activity) compares that host with the new one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, from the same base context as the wrapper; when true, getContext returns the
   * wrapper even after super.getContext() goes null.
   */
  public boolean disableGetContextFix;
  public final Object componentLock = new Object();

  // Lazily created in getComponentManager.
  public volatile FragmentComponentManager componentManager;
  /**
   * Set at the start of inject and never reset, so a detach followed by a reattach does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
      // Fails when a second attach brings a different activity than the one already wrapped,
      // because the cached contextWrapper would then point at a stale activity.
      dagger.hilt.internal.Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      // Must run before inject(), because generatedComponent() may need the wrapped context.
      initializeComponentContext();
      inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // No activity check on this path; if both overloads run for one attach, the second finds the
    // wrapper built and injected set, so it changes nothing.
    initializeComponentContext();
    inject();
  }

  /**
   * Runs only once. Later attaches reuse the first wrapper, and the flag is read from that same
   * first base context.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag says to keep handing out the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Injects this fragment's members once, through the generated component.
   */
  public void inject() {
    // The flag is set before injecting, so a re-entrant or repeated attach never injects twice,
    // even if injection throws.
    if (!injected) {
      injected = true;
      // Both casts are unchecked at compile time: the component must implement ConfigCallback and
      // the concrete fragment must be an EffectsFragment, or a ClassCastException ends inject with
      // injected already true.
      ConfigCallback configCallback = (ConfigCallback) generatedComponent();
      // Inject the Fragment's members
        configCallback.onConfigChanged((EffectsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the component manager, creating it lazily with {@link #createComponentManager()}.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field lets the first check skip the lock, and the
    // second check under the lock ensures only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // A subclass override of createComponentManager runs here, under the lock and at most
          // once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * A new wrapper around the inflater is made on every call, separate from contextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with the component-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=  */ this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's factory falls back on.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
