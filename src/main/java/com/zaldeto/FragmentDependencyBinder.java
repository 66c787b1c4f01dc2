package com.zaldeto;

import dagger.MembersInjector;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;

/**
 * Static setters used by dependency injection to fill the reverse dialog's fields.
 */
public abstract class FragmentDependencyBinder implements MembersInjector {

  public static void injectViewModel(VideoReverseDialog dialog, VideoInfoProvider infoViewModel) {
    dialog.infoReader = infoViewModel;
  }

  public static void injectEditor(VideoReverseDialog dialog, VideoSourceFactory editor) {
    dialog.sourceConverter = editor;
  }
}
