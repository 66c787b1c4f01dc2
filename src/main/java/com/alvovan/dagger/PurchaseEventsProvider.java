/*
 * Builds PurchaseEvents from the context, AppSettings and VideoPlaylist.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.player.helpers.VideoPlaylist;

import premium.analytics.PurchaseEvents;

import rating.AppSettings;

public abstract class PurchaseEventsProvider implements dagger.internal.Factory {

  /**
   * BillingProvider consumes this object, so a failure here also blocks billing and the premium
   * router.
   */
  public static PurchaseEvents providePurchaseEvents(ApplicationHiltModule applicationHiltModule,
      Context context, AppSettings appSettings, VideoPlaylist videoPlaylist) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.purchaseEvents(context, appSettings, videoPlaylist));
  }
}
