package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import inject.ActivityInjector;

/**
 * Static setter that injects the source factory used to build the single-clip preview.
 */
public abstract class RotateFragmentBinder implements ActivityInjector {

  public static void injectTransformer(RotateFragment fragment, VideoSourceFactory transformer) {
    fragment.transformer = transformer;
  }
}
