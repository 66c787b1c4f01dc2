/*
 * Supplies the StickerPackagesManager, built from OnlineDbVersions, a TransferFactory and
 * ApplicationConfig.
 */
package com.alvovan.dagger;

import com.core.app.ApplicationConfig;

import com.pririnex.StickerPackagesManager;

import onlinedb.OnlineDbVersions;

import app.transfer.TransferFactory;

public abstract class StickerManagerProvider implements dagger.internal.Factory {

  /**
   * The method is named provideStickerManager but returns StickerPackagesManager. Injection sites
   * request that type.
   */
  public static StickerPackagesManager provideStickerManager(
      ApplicationHiltModule applicationHiltModule, OnlineDbVersions onlineDbVersions,
      TransferFactory transferFactory, ApplicationConfig applicationConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.stickerPackagesManager(onlineDbVersions, transferFactory, applicationConfig));
  }
}
