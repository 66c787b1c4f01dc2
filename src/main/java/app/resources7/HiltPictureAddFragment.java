/*
 * Base a PictureAddFragment subclass extends for Hilt injection: on attach it wraps the host
 * context once, then inject hands this fragment to the lazily built component's onPictureAdded.
 * getContext serves that one wrapper, while onGetLayoutInflater wraps each inflater anew. injected
 * and contextWrapper carry state across attaches, and componentManager is created once under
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
 * Hilt base class for {@link PictureAddFragment}: wraps the fragment context with the component
 * manager and injects the fragment's members when it is attached.
 *
 * <p>{@link #createComponentManager()} can be overridden if custom behavior is needed.
 */
public abstract class HiltPictureAddFragment extends BaseEditorFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * First wrapper, kept for the instance's lifetime; its activity is what a later
   * onAttach(Activity) must match.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set alongside contextWrapper from the same first base context; true lets getContext hand out
   * the wrapper when there is no base context.
   */
  public boolean disableGetContextFix;
  public final Object componentLock = new Object();
  // Lazily created in getComponentManager.
  public volatile FragmentComponentManager componentManager;
  /**
   * Never reset, so a reattach with the same activity reaches inject and returns at once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
      // Rejects re-attaching to a different activity, since the cached wrapper would keep the old
      // one.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // On a same-activity reattach both calls are no-ops: the wrapper exists and injected is
      // true.
      initializeComponentContext();
      inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Public here, unlike the other bases. It is still idempotent and wraps only while
   * contextWrapper is null.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
        // Whatever super.getContext() returns on the first call, null included, becomes the
        // wrapper's base for good, since later calls skip this block.
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is no base context and the flag is false. Otherwise this
    // call lazily builds the wrapper.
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
    // Marked before calling into the component, so injection happens at most once.
    if (!injected) {
      injected = true;
      PictureAddListener installInComponentCallback =
          (PictureAddListener) generatedComponent();
        // The unchecked cast needs the concrete class to be a PictureAddFragment; if it is not,
        // the call throws ClassCastException after injected is already true, so no retry happens.
        PictureAddFragment fragment = ((PictureAddFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      installInComponentCallback.onPictureAdded(fragment);
    }
  }

  /**
   * Returns the component manager, creating it lazily with {@link #createComponentManager()}.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read plus the locked recheck ensure createComponentManager runs only once per
    // instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs a subclass override of createComponentManager, once, while holding componentLock.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }
}
