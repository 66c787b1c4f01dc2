package com.alvovan.dagger;

import android.content.Context;

import app.audio.repository.AudioRepository;

public abstract class AudioRepositoryProvider implements sx.a_2 {

  /**
   * Builds the audio repository from the module using only the context.
   */
  public static AudioRepository provideAudioRepository(ApplicationHiltModule applicationHiltModule,
      Context context) {
    return qx.b_2.c(applicationHiltModule.audioRepository(context));
  }
}
