package com.alvovan.dagger;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import onlinedb.OnlineDbVersions;

import rating.AppSettings;

public abstract class OnlineDbVersionsProvider implements sx.a_2 {

  /**
   * Builds online DB versions from the module; the executor service is passed through for its
   * background work.
   */
  public static OnlineDbVersions provideOnlineDbVersions(ApplicationHiltModule applicationHiltModule,
      Context context, AppSettings appSettings, ExecutorService executorService) {
    return qx.b_2.c(applicationHiltModule.onlineDbVersions(context, appSettings, executorService));
  }
}
