/*
 * Gets the HistoryManager from the module's no-argument historyManager method. A null return is
 * rejected.
 */
package com.alvovan.dagger;

import media2.HistoryManager;

public abstract class HistoryManagerProvider implements dagger.internal.Factory {

  public static HistoryManager provideHistoryManager(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.historyManager());
  }
}
