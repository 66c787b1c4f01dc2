package com.zaldeto;

import gallery.VideoSourceFactory;
import dagger.MembersInjector;
import mediainfo.VideoInfoProvider;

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
