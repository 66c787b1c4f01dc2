package com.alvovan.dagger;

import com.core.app.ApplicationConfig;

import com.peldalio.PeldaLioManager;

import onlinedb.OnlineDbVersions;

public abstract class PeldaLioProvider implements sx.a_2 {

  /**
   * Builds the online font manager from the module using online DB versions and the application
   * config.
   */
  public static PeldaLioManager providePeldaLio(ApplicationHiltModule applicationHiltModule,
      OnlineDbVersions onlineDbVersions, ApplicationConfig applicationConfig) {
    return qx.b_2.c(applicationHiltModule.peldaLio(onlineDbVersions, applicationConfig));
  }
}
