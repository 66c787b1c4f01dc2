/*
 * Builds OnlineDbVersions from the context, AppSettings and an ExecutorService.
 */
package com.alvovan.dagger;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import onlinedb.OnlineDbVersions;

import rating.AppSettings;

public abstract class OnlineDbVersionsProvider implements dagger.internal.Factory {

  /**
   * The ExecutorService is injected, not created here. Its lifetime and threads belong to whatever
   * binding supplies it.
   */
  public static OnlineDbVersions provideOnlineDbVersions(ApplicationHiltModule applicationHiltModule,
      Context context, AppSettings appSettings, ExecutorService executorService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.onlineDbVersions(context, appSettings, executorService));
  }
}
