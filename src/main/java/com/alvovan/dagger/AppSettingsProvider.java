/*
 * Builds AppSettings from the context and an ApiKeyProvider. The graph therefore resolves the key
 * provider before settings.
 */
package com.alvovan.dagger;

import android.content.Context;

import keys.ApiKeyProvider;

import rating.AppSettings;

public abstract class AppSettingsProvider implements dagger.internal.Factory {

  public static AppSettings provideAppSettings(ApplicationHiltModule applicationHiltModule, Context context,
      ApiKeyProvider apiKeyProvider) {
    // A null return from appSettings throws here rather than reaching the injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.appSettings(context, apiKeyProvider));
  }
}
