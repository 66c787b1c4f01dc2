package com.alvovan.share;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.pelrivo.share.BaseShareImageActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.intent.SlideMakerShareInjector;

/**
 * A generated base class to be extended by the {@link dagger.hilt.android.AndroidEntryPoint} annotated Activity classes.
 */
public abstract class Hilt_ExternalImageShareForSlideMakerActivity extends BaseShareImageActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /** The Hilt component manager. */
  public volatile ActivityComponentManager componentHolder;

  /**
   * The lock guards only the creation of componentHolder.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Lazily creates and returns the component manager.
   */
  public final ActivityComponentManager componentManager() {
    // First check without locking; componentHolder is volatile so a fully built manager is seen by
    // other threads.
    if (componentHolder == null) {
      synchronized (lock) {
        // Second check under the lock so two racing threads create only one manager.
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  /**
   * componentManager() calls this at most once per activity, the first time no manager is set.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated Hilt component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the default view model factory wrapped for Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can receive injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Hilt generated constructor
  public Hilt_ExternalImageShareForSlideMakerActivity() {
    super();
    // Registered in the constructor, so the listener is in place before any context is attached.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection runs when the context becomes available, before the activity uses its injected
    // fields.
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /** Injects the activity's dependencies once. */
  public void inject() {
    // Guard keeps injection to a single run even if the listener fires again.
    if (!injected) {
      // The flag is set before injecting, so a re-entrant or repeated call does nothing.
      injected = true;
      ((SlideMakerShareInjector) generatedComponent()).inject((ExternalImageShareForSlideMakerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
