package com.alvovan.dagger;

import effects.FilterFactory;

import app.player.helpers.VideoPlaylist;

public abstract class FilterFactoryProvider implements sx.a_2 {

  /**
   * Builds the filter factory from the module using the video playlist.
   */
  public static FilterFactory provideFilterFactory(ApplicationHiltModule applicationHiltModule,
      VideoPlaylist videoPlaylist) {
    return qx.b_2.c(applicationHiltModule.filterFactory(videoPlaylist));
  }
}
