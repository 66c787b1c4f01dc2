/*
 * Static member-injection setters, each storing one supplied dependency in the matching
 * VolumeAdjustFragment field. setupViews hands the VideoPlaylist to AudioLevelEffect, and
 * ensureAudioReady uses the MetadataLoader to fetch metadata. Both must therefore be set before
 * onActivityCreated calls setupViews.
 */
package com.zaldeto;

import effects.FilterFactory;
import dagger.MembersInjector;
import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;
import app.player.helpers.VideoPlaylist;

public abstract class VolumeAdjustFragmentBinder implements MembersInjector {

  public static void injectSourceRepository(VolumeAdjustFragment fragment, VideoPlaylist sourceRepository) {
    fragment.sourceRepository = sourceRepository;
  }

  public static void injectAudioTrackRouter(VolumeAdjustFragment fragment, FilterFactory audioTrackRouter) {
    fragment.audioTrackRouter = audioTrackRouter;
  }

  public static void injectAudioInfoLoader(VolumeAdjustFragment fragment, MetadataLoader loader) {
    fragment.audioInfoLoader = loader;
  }

  public static void injectAudioInfoViewModel(VolumeAdjustFragment fragment, VideoInfoProvider audioInfoViewModel) {
    fragment.audioInfoViewModel = audioInfoViewModel;
  }
}
