/*
 * Returns the VideoEditorConfigProvider, which the module builds from the context alone.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.videoeditor.config.VideoEditorConfigProvider;

public abstract class VideoEditorConfigFactory implements dagger.internal.Factory {

  public static VideoEditorConfigProvider provideVideoEditorConfig(ApplicationHiltModule applicationHiltModule,
      Context context) {
    // A null config provider throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.videoEditorConfigProvider(context));
  }
}
