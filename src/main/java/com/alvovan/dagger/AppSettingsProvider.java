package com.alvovan.dagger;

import android.content.Context;

import apikey.ApiKeyProvider;

import rating.AppSettings;

public abstract class AppSettingsProvider implements sx.a_2 {

  /**
   * Builds the app settings from the module; the API key provider must be available first.
   */
  public static AppSettings provideAppSettings(ApplicationHiltModule applicationHiltModule, Context context,
      ApiKeyProvider apiKeyProvider) {
    return qx.b_2.c(applicationHiltModule.appSettings(context, apiKeyProvider));
  }
}
