/*
 * Base a VideoEffectsFragment subclass extends for Hilt injection: each onAttach overload wraps
 * the host context once, then inject passes this fragment to the component's inject, with the
 * component viewed as a FragmentInjector. getContext returns that one wrapper, onGetLayoutInflater
 * builds a new one per inflater, and the view-model factory is Hilt's around the superclass one.
 * The shared state is the wrapper with its flag, the injected guard and the manager made under
 * componentLock.
 */
package app.resources7;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link VideoEffectsFragment}: wraps the fragment context with the component
 * manager and injects the fragment's members when it is attached.
 *
 * <p>{@link #createComponentManager()} can be overridden if custom behavior is needed.
 */
public abstract class HiltVideoEffectsFragment extends BaseEditorFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Kept from the first wrap for the instance's lifetime; nothing here sets it back to null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the first base context together with the wrapper; true keeps getContext returning
   * the wrapper after detach.
   */
  public boolean disableGetContextFix;
  public final Object componentLock = new Object();

  // Lazily created in getComponentManager.
  public volatile FragmentComponentManager componentManager;
  /**
   * Flipped once in inject and never cleared.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Repeated attach is allowed only with the same activity as the one stored in contextWrapper.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The order matters here: the context is wrapped first, and only then are members injected.
    initializeComponentContext();
      inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload, without the activity check; if both overloads run, the
    // second pass over these calls is a no-op.
    initializeComponentContext();
    inject();
  }

  /**
   * The wrapper is created only on the first call. A null base context at that point is passed to
   * FragmentComponentManager.createContextWrapper as is.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Computed only inside the null check, so it never changes after the first wrap.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the flag is false, a detached fragment reports null rather than the stale wrapper.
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
    // This guard keeps injection to a single time per instance, even though onAttach can run more
    // than once.
    if (!injected) {
      injected = true;
      // Both casts are unchecked: a component without FragmentInjector, or an instance that is not
      // a VideoEffectsFragment, throws ClassCastException and leaves injected true.
      FragmentInjector configCallback = (FragmentInjector) generatedComponent();
      // Inject the Fragment's members
      configCallback.inject((VideoEffectsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the component manager, creating it lazily with {@link #createComponentManager()}.
   */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked check covers the fast path, and the locked recheck stops two threads from both
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // A subclass override of createComponentManager runs here at most once.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater in a new context tied to this fragment, independent of
    // contextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with the component-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=  */ this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
