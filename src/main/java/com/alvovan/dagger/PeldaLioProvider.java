/*
 * Supplies the PeldaLioManager, which the module builds from OnlineDbVersions and
 * ApplicationConfig.
 */
package com.alvovan.dagger;

import com.core.app.ApplicationConfig;

import com.peldalio.PeldaLioManager;

import onlinedb.OnlineDbVersions;

public abstract class PeldaLioProvider implements dagger.internal.Factory {

  public static PeldaLioManager providePeldaLio(ApplicationHiltModule applicationHiltModule,
      OnlineDbVersions onlineDbVersions, ApplicationConfig applicationConfig) {
    // The module call is named peldaLio. A null result throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.peldaLio(onlineDbVersions, applicationConfig));
  }
}
