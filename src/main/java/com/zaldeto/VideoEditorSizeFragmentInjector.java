package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import injectors.ActivityInjector;

public abstract class VideoEditorSizeFragmentInjector implements ActivityInjector {

  /**
   * Sets the factory that setupViews uses to build the preview source.
   */
  public static void injectMediaSettings(VideoEditorSizeFragment instance,
      VideoSourceFactory mediaSettings) {
    instance.mediaSettings = mediaSettings;
  }
}
