package com.alvovan.dagger;

import media.export.LifecycleCallback;

public abstract class LifecycleCallbackProvider implements sx.a_2 {

  /**
   * Returns the export lifecycle callback from the module with no inputs.
   */
  public static LifecycleCallback provideLifecycleCallback(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.lifecycleCallback());
  }
}
