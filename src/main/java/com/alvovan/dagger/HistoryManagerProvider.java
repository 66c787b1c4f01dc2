package com.alvovan.dagger;

import media2.HistoryManager;

public abstract class HistoryManagerProvider implements sx.a_2 {

  /**
   * Builds the history manager from the module with no inputs.
   */
  public static HistoryManager provideHistoryManager(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.historyManager());
  }
}
