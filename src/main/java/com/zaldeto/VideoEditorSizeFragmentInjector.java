/*
 * Assigns the injected VideoSourceFactory to a VideoEditorSizeFragment's mediaSettings field for
 * Dagger member injection.
 */
package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import dagger.MembersInjector;

public abstract class VideoEditorSizeFragmentInjector implements MembersInjector {

  public static void injectMediaSettings(VideoEditorSizeFragment instance,
      VideoSourceFactory mediaSettings) {
    instance.mediaSettings = mediaSettings;
  }
}
