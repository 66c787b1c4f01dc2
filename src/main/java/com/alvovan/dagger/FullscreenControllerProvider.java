/*
 * Supplies the FullscreenController, which the module builds from IPremiumManager alone.
 */
package com.alvovan.dagger;

import com.core.app.IPremiumManager;

import ui.fullscreen.FullscreenController;

public abstract class FullscreenControllerProvider implements dagger.internal.Factory {

  public static FullscreenController provideFullscreenController(ApplicationHiltModule applicationHiltModule,
      IPremiumManager premiumManager) {
    // checkNotNullFromProvides makes a null controller fail when the binding is provided.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.fullscreenController(premiumManager));
  }
}
