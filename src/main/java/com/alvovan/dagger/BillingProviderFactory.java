/*
 * Creates the BillingProvider from the context and PurchaseEvents.
 */
package com.alvovan.dagger;

import android.content.Context;

import app.billing2.BillingProvider;

import premium.analytics.PurchaseEvents;

public abstract class BillingProviderFactory implements dagger.internal.Factory {

  /**
   * PurchaseEvents needs AppSettings and VideoPlaylist, so billing waits on those bindings too.
   */
  public static BillingProvider provideBillingProvider(ApplicationHiltModule applicationHiltModule,
      Context context, PurchaseEvents purchaseEvents) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.billingProvider(context, purchaseEvents));
  }
}
