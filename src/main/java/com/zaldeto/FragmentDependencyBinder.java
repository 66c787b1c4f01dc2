package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import inject.ActivityInjector;
import mediainfo.VideoInfoProvider;

/**
 * Static setters used by dependency injection to fill the reverse dialog's fields.
 */
public abstract class FragmentDependencyBinder implements ActivityInjector {

  public static void injectViewModel(VideoReverseDialog dialog, VideoInfoProvider infoViewModel) {
    dialog.infoReader = infoViewModel;
  }

  public static void injectEditor(VideoReverseDialog dialog, VideoSourceFactory editor) {
    dialog.sourceConverter = editor;
  }
}
