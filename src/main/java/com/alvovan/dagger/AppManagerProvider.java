/*
 * Gets the AppManager from the module's no-argument appManager method. A null result is rejected
 * through Dagger's provides check.
 */
package com.alvovan.dagger;

import appmanager.AppManager;

public abstract class AppManagerProvider implements dagger.internal.Factory {

  public static AppManager provideAppManager(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.appManager());
  }
}
