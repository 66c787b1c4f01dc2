package com.alvovan.dagger;

import app.launcher.ActivityUtils;

import app.video.gallery.VideoSourceFactory;

import videoresource.VideoResource;

public abstract class VideoResourceProvider implements sx.a_2 {

  /**
   * Builds the video resource from the module using activity utils and the video source factory.
   */
  public static VideoResource provideVideoResource(ApplicationHiltModule applicationHiltModule,
      ActivityUtils activityUtils, VideoSourceFactory videoSourceFactory) {
    return qx.b_2.c(applicationHiltModule.videoResource(activityUtils, videoSourceFactory));
  }
}
