package com.pelrivo.share;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import share.wiring.ShareImageInjector;

/**
 * A generated base class to be extended by the {@link dagger.hilt.android.AndroidEntryPoint} annotated
 * ShareImageActivity: the activity component fills its fields once a context is attached.
 */
public abstract class Hilt_ShareImageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock means one component manager is created, even when two threads
   * ask at once.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject can be reached more than once, but this flag makes the fields filled only once.
   */
  private boolean injected = false;

  Hilt_ShareImageActivity() {
    super();
    // Injection runs when a context becomes available in onCreate. The fields are set once the
    // subclass has called super.onCreate.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShareImageInjector) generatedComponent()).inject((ShareImageActivity) this);
    }
  }
}
