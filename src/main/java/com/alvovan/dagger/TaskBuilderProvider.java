/*
 * Builds the TaskBuilder from the context, the three galleries, the MediaJobBuilder and an
 * ExecutorService.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.audio.gallery.AudioGallery;

import gallery.ImageGallery;

import java.util.concurrent.ExecutorService;

import app.media.job.MediaJobBuilder;

import app.media.job.TaskBuilder;

import app.video.gallery.VideoGallery;

public abstract class TaskBuilderProvider implements dagger.internal.Factory {

  /**
   * The galleries arrive in image, video, audio order, unlike MediaJobBuilder's video, audio,
   * image order.
   */
  public static TaskBuilder provideTaskBuilder(ApplicationHiltModule applicationHiltModule,
      Context context, ImageGallery imageGallery, VideoGallery videoGallery,
      AudioGallery audioGallery, MediaJobBuilder mediaJobBuilder,
      ExecutorService executorService) {
    // The MediaJobBuilder already holds the same galleries, so both objects see the same gallery
    // instances whenever those bindings are shared.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.taskBuilder(context, imageGallery, videoGallery, audioGallery, mediaJobBuilder, executorService));
  }
}
