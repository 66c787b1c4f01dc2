package com.alvovan.dagger;

import editing.SaveManager;

public abstract class SaveManagerProvider implements sx.a_2 {

  /**
   * Builds the save manager from the module with no inputs.
   */
  public static SaveManager provideSaveManager(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.saveManager());
  }
}
