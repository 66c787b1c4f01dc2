/*
 * Produces the ApplicationConfig from the context, the premium manager and AppSettings.
 */
package com.alvovan.dagger;

import android.content.Context;

import com.core.app.ApplicationConfig;

import com.core.app.IPremiumManager;

import rating.AppSettings;

public abstract class ApplicationConfigProvider implements dagger.internal.Factory {

  /**
   * Both IPremiumManager and AppSettings must already be resolvable, because the config consumes
   * both during construction.
   */
  public static ApplicationConfig provideApplicationConfig(
      ApplicationHiltModule applicationHiltModule, Context context,
      IPremiumManager premiumManager, AppSettings appSettings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.applicationConfig(context, premiumManager, appSettings));
  }
}
