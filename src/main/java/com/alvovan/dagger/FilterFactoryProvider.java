/*
 * Supplies the FilterFactory, built by the module from the shared VideoPlaylist.
 */
package com.alvovan.dagger;

import effects.FilterFactory;

import app.player.helpers.VideoPlaylist;

public abstract class FilterFactoryProvider implements dagger.internal.Factory {

  public static FilterFactory provideFilterFactory(ApplicationHiltModule applicationHiltModule,
      VideoPlaylist videoPlaylist) {
    // A null factory throws here instead of at first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.filterFactory(videoPlaylist));
  }
}
