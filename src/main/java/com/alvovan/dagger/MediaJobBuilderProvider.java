/*
 * Supplies the MediaJobBuilder from the context, the video, audio and image galleries, and the
 * RecycleBin.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.audio.gallery.AudioGallery;

import gallery.ImageGallery;

import app.media.job.MediaJobBuilder;

import recycle.RecycleBin;

import app.video.gallery.VideoGallery;

public abstract class MediaJobBuilderProvider implements dagger.internal.Factory {

  /**
   * The parameter order matches the order the module method takes its arguments.
   */
  public static MediaJobBuilder provideMediaJobBuilder(ApplicationHiltModule applicationHiltModule,
      Context context, VideoGallery videoGallery, AudioGallery audioGallery,
      ImageGallery imageGallery, RecycleBin recycleBin) {
    // The same galleries are also passed to TaskBuilder along with this builder.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.mediaJobBuilder(context, videoGallery, audioGallery, imageGallery, recycleBin));
  }
}
