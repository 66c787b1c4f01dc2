/*
 * Provides the OnlineSongPlayer through ServiceFactory.
 */
package com.alvovan.dagger;

import ads.rewarded.AudioAdHelper;

import com.core.app.IPremiumManager;

import rating.AppSettings;

import app.resources13.OnlineSongPlayer;

public abstract class OnlineSongPlayerProvider implements dagger.internal.Factory {

  /**
   * ServiceFactory returns a DownloadGate, built from the settings, the premium manager and the
   * AudioAdHelper.
   */
  public static OnlineSongPlayer provideOnlineSongPlayer(ServiceFactory factory,
      AppSettings appSettings, IPremiumManager premiumManager, AudioAdHelper audioAdHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createOnlineSongPlayer(appSettings, premiumManager, audioAdHelper));
  }
}
