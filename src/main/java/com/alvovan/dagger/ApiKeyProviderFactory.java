package com.alvovan.dagger;

import apikey.ApiKeyProvider;

public abstract class ApiKeyProviderFactory implements sx.a_2 {

  /**
   * Returns the API key provider from the module with no inputs.
   */
  public static ApiKeyProvider provideApiKeyProvider(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.apiKeyProvider());
  }
}
