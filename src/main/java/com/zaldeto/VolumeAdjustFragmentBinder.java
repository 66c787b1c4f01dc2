package com.zaldeto;

import effects.FilterFactory;
import dagger.MembersInjector;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import app.player.helpers.VideoPlaylist;

/**
 * Static setters used by dependency injection to fill the volume fragment's fields.
 */
public abstract class VolumeAdjustFragmentBinder implements MembersInjector {

  public static void injectRouter(VolumeAdjustFragment fragment, VideoPlaylist router) {
    fragment.sourceRepository = router;
  }

  public static void injectNavigator(VolumeAdjustFragment fragment, FilterFactory navigator) {
    fragment.audioTrackRouter = navigator;
  }

  public static void injectLoader(VolumeAdjustFragment fragment, MetadataLoader loader) {
    fragment.audioInfoLoader = loader;
  }

  public static void injectAudioViewModel(VolumeAdjustFragment fragment, VideoInfoProvider audioViewModel) {
    fragment.audioInfoViewModel = audioViewModel;
  }
}
