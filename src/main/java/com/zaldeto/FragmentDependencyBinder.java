/*
 * Static setters that write a VideoInfoProvider and a VideoSourceFactory straight into a
 * VideoReverseDialog's fields, one setter per dependency.
 */
package com.zaldeto;

import dagger.MembersInjector;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;

public abstract class FragmentDependencyBinder implements MembersInjector {

  public static void injectInfoReader(VideoReverseDialog dialog, VideoInfoProvider infoReader) {
    dialog.infoReader = infoReader;
  }

  public static void injectSourceConverter(VideoReverseDialog dialog, VideoSourceFactory sourceConverter) {
    dialog.sourceConverter = sourceConverter;
  }
}
