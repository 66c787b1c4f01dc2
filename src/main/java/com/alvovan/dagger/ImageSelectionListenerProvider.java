package com.alvovan.dagger;

import app.res4.ImageSelectionListener;

import app.launcher.ActivityUtils;

public abstract class ImageSelectionListenerProvider implements sx.a_2 {

  /**
   * Builds the image selection listener from the module using activity utils.
   */
  public static ImageSelectionListener provideImageSelectionListener(ApplicationHiltModule applicationHiltModule,
      ActivityUtils activityUtils) {
    return qx.b_2.c(applicationHiltModule.imageSelectionListener(activityUtils));
  }
}
