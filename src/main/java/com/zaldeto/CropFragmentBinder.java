/*
 * Holds one static setter that puts a VideoEditorPrefs instance into a CropFragment's cropOptions
 * field.
 */
package com.zaldeto;

import dagger.MembersInjector;
import app.prefs.VideoEditorPrefs;

public abstract class CropFragmentBinder implements MembersInjector {
  public static void setCropOptions(CropFragment cropFragment, VideoEditorPrefs
      cropOptions) {
    cropFragment.cropOptions = cropOptions;
  }
}
