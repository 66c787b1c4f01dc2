/*
 * Builds the AudioAdHelper from the context and a CacheManager.
 */
package com.alvovan.dagger;

import android.content.Context;

import ads.rewarded.AudioAdHelper;

import timedcache.CacheManager;

public abstract class AudioAdHelperProvider implements dagger.internal.Factory {

  public static AudioAdHelper provideAudioAdHelper(ApplicationHiltModule applicationHiltModule,
      Context context, CacheManager cacheManager) {
    // Dagger's checkNotNullFromProvides throws if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.audioAdHelper(context, cacheManager));
  }
}
