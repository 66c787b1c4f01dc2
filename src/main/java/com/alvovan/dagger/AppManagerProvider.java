package com.alvovan.dagger;

import appmanager.AppManager;

public abstract class AppManagerProvider implements sx.a_2 {

  /**
   * Returns the app manager from the module with no inputs.
   */
  public static AppManager provideAppManager(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.appManager());
  }
}
