package com.alvovan.dagger;

import ads.rewarded.AudioAdHelper;

import com.core.app.IPremiumManager;

import rating.AppSettings;

import app.resources13.OnlineSongPlayer;

public abstract class OnlineSongPlayerProvider implements sx.a_2 {

  /**
   * Builds the player through the factory, so the injected instance is a DownloadGate.
   */
  public static OnlineSongPlayer provideOnlineSongPlayer(ServiceFactory factory,
      AppSettings appSettings, IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return qx.b_2.c(factory.createOnlineSongPlayer(appSettings, premiumManager, audioAdHelper));
  }
}
