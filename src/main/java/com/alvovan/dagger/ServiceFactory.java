/*
 * Plain factory whose two methods each build a concrete object from the same three inputs:
 * settings, premium manager and ad helper.
 */
package com.alvovan.dagger;

import ads.rewarded.AudioAdHelper;

import com.core.app.IPremiumManager;

import app.resources5.DownloadGate;

import fontclick.FontClickHandlerImpl;

import app.fontpicker.ui.FontClickHandler;

import rating.AppSettings;

import app.resources13.OnlineSongPlayer;

public class ServiceFactory {

  /**
   * Returns a new FontClickHandlerImpl, passing the arguments in the order they arrive.
   */
  public FontClickHandler createFontClickHandler(AppSettings appSettings,
      IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return new FontClickHandlerImpl(appSettings, premiumManager, audioAdHelper);
  }

  /**
   * Returns a DownloadGate as the OnlineSongPlayer, built with the same three inputs as the font
   * handler.
   */
  public OnlineSongPlayer createOnlineSongPlayer(AppSettings appSettings,
      IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return new DownloadGate(appSettings, premiumManager, audioAdHelper);
  }
}
