/*
 * Gets the SaveManager from the module's no-argument saveManager method. A null return is
 * rejected.
 */
package com.alvovan.dagger;

import editing.SaveManager;

public abstract class SaveManagerProvider implements dagger.internal.Factory {

  public static SaveManager provideSaveManager(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.saveManager());
  }
}
