package com.alvovan.dagger;

import ads.rewarded.AudioAdHelper;

import com.core.app.IPremiumManager;

import app.fontpicker.ui.FontClickHandler;

import rating.AppSettings;

public abstract class FontClickHandlerProvider implements sx.a_2 {

  /**
   * Builds the handler through the factory rather than the module, so factory changes affect every
   * injected handler.
   */
  public static FontClickHandler provideFontClickHandler(ServiceFactory factory,
      AppSettings appSettings, IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return qx.b_2.c(factory.createFontClickHandler(appSettings, premiumManager, audioAdHelper));
  }
}
