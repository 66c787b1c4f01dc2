/*
 * Builds the ImageSelectionListener from ActivityUtils.
 */
package com.alvovan.dagger;

import app.res4.ImageSelectionListener;

import app.launcher.ActivityUtils;

public abstract class ImageSelectionListenerProvider implements dagger.internal.Factory {

  public static ImageSelectionListener provideImageSelectionListener(ApplicationHiltModule applicationHiltModule,
      ActivityUtils activityUtils) {
    // ActivityUtils needs six dependencies of its own, so those resolve first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.imageSelectionListener(activityUtils));
  }
}
