/*
 * Returns the ApiKeyProvider from the module's no-argument apiKeyProvider method. A null result
 * fails at provision time.
 */
package com.alvovan.dagger;

import keys.ApiKeyProvider;

public abstract class ApiKeyProviderFactory implements dagger.internal.Factory {

  public static ApiKeyProvider provideApiKeyProvider(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.apiKeyProvider());
  }
}
