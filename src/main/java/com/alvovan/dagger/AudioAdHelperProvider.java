package com.alvovan.dagger;

import android.content.Context;

import ads.rewarded.AudioAdHelper;

import timedcache.CacheManager;

public abstract class AudioAdHelperProvider implements sx.a_2 {

  /**
   * Builds the audio ad helper from the module using the context and the cache manager.
   */
  public static AudioAdHelper provideAudioAdHelper(ApplicationHiltModule applicationHiltModule,
      Context context, CacheManager cacheManager) {
    return qx.b_2.c(applicationHiltModule.audioAdHelper(context, cacheManager));
  }
}
