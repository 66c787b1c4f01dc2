/*
 * Stores an injected VideoSourceFactory in RotateFragment's transformer field, which setupViews
 * uses to build the preview source.
 */
package com.zaldeto;

import dagger.MembersInjector;
import app.video.gallery.VideoSourceFactory;

public abstract class RotateFragmentBinder implements MembersInjector {

  public static void injectTransformer(RotateFragment fragment, VideoSourceFactory transformer) {
    fragment.transformer = transformer;
  }
}
