/*
 * Returns the media export LifecycleCallback from the module's no-argument lifecycleCallback
 * method. A null result throws.
 */
package com.alvovan.dagger;

import media.export.LifecycleCallback;

public abstract class LifecycleCallbackProvider implements dagger.internal.Factory {

  public static LifecycleCallback provideLifecycleCallback(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.lifecycleCallback());
  }
}
