/*
 * Supplies the VideoResource, built from ActivityUtils and a VideoSourceFactory.
 */
package com.alvovan.dagger;

import app.launcher.ActivityUtils;

import app.video.gallery.VideoSourceFactory;

import videoresource.VideoResource;

public abstract class VideoResourceProvider implements dagger.internal.Factory {

  public static VideoResource provideVideoResource(ApplicationHiltModule applicationHiltModule,
      ActivityUtils activityUtils, VideoSourceFactory videoSourceFactory) {
    // ActivityUtils also consumes VideoSourceFactory, so a shared factory instance reaches both
    // objects.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.videoResource(activityUtils, videoSourceFactory));
  }
}
