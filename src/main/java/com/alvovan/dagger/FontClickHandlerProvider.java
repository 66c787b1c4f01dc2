/*
 * Provides the FontClickHandler through ServiceFactory instead of the Hilt module.
 */
package com.alvovan.dagger;

import ads.rewarded.AudioAdHelper;

import com.core.app.IPremiumManager;

import app.fontpicker.ui.FontClickHandler;

import rating.AppSettings;

public abstract class FontClickHandlerProvider implements dagger.internal.Factory {

  /**
   * ServiceFactory builds a FontClickHandlerImpl from the settings, the premium manager and the
   * AudioAdHelper, in that order.
   */
  public static FontClickHandler provideFontClickHandler(ServiceFactory factory,
      AppSettings appSettings, IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createFontClickHandler(appSettings, premiumManager, audioAdHelper));
  }
}
