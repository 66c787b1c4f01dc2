/*
 * Base of the video list activity. It lazily creates one ActivityComponentManager, exposes that
 * manager's component and routes the default ViewModel factory through Hilt. The constructor
 * registers a Context listener whose callback runs inject(). inject() casts the component to
 * VideoListInjector and hands it this activity.
 */
package com.alvovan.videokit.videolist;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.videolist.di.VideoListInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerInstance;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_VideoListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked check see a fully built
    // manager, and the second check under componentLock stops two threads from each creating a
    // manager.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is built with the superclass factory passed in as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component is called, so any later call returns early.
    injected = true;
    ((VideoListInjector) generatedComponent()).injectVideoListActivity(
        ((VideoListActivity) UnsafeCasts.unsafeCast(this)));
  }
}
