package com.alvovan.dagger;

import android.content.Context;

import app.videoeditor.config.VideoEditorConfigProvider;

public abstract class VideoEditorConfigFactory implements sx.a_2 {

  /**
   * Builds the video editor configuration provider from the module using only the context.
   */
  public static VideoEditorConfigProvider provideVideoEditorConfig(ApplicationHiltModule applicationHiltModule,
      Context context) {
    return qx.b_2.c(applicationHiltModule.videoEditorConfigProvider(context));
  }
}
