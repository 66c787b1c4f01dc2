/*
 * Hands the Hilt module six dependencies and returns the ActivityUtils it builds after a non-null
 * check. It needs RatingPrompter, AppSettings and VideoSourceFactory to resolve first.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.metadata.AVInfoProvider;

import com.core.app.IPremiumManager;

import app.launcher.ActivityUtils;

import rating.AppSettings;

import prompt.RatingPrompter;

import app.video.gallery.VideoSourceFactory;

public abstract class ActivityUtilsProvider implements dagger.internal.Factory {

  public static ActivityUtils provideActivityUtils(ApplicationHiltModule applicationHiltModule,
      Context context, RatingPrompter ratingPrompter, AppSettings appSettings,
      VideoSourceFactory videoSourceFactory, AVInfoProvider avInfoProvider,
      IPremiumManager premiumManager) {
    // The arguments keep the module method's order: context, prompter, settings, source factory,
    // info provider, premium manager.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.activityUtils(context, ratingPrompter, appSettings, videoSourceFactory, avInfoProvider, premiumManager));
  }
}
