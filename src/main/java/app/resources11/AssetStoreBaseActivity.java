/*
 * Sets up dependency injection for AssetStoreActivity through Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() casts the lazily created component to
 * AssetStoreActivityInjector and passes it this activity, cast to AssetStoreActivity. The injected
 * flag makes injection happen at most once. componentManager() builds its ActivityComponentManager
 * with double-checked locking on componentLock.
 */
package app.resources11;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welvinia.AssetStoreActivity;
import com.core.activity.NoStatusBarActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AssetStoreBaseActivity
    extends NoStatusBarActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the null check outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AssetStoreBaseActivity() {
    // Registering in the constructor makes inject() run once the activity gets a context.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        // The second check inside the lock keeps two threads from each creating a manager.
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()) ;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject() does nothing.
      injected = true;
      ((AssetStoreActivityInjector) generatedComponent()).injectActivity(
          ((AssetStoreActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
