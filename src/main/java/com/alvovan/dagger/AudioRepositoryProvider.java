/*
 * Supplies the AudioRepository, built by the module from the context alone.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.audio.repository.AudioRepository;

public abstract class AudioRepositoryProvider implements dagger.internal.Factory {

  public static AudioRepository provideAudioRepository(ApplicationHiltModule applicationHiltModule,
      Context context) {
    // A null repository from the module causes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.audioRepository(context));
  }
}
