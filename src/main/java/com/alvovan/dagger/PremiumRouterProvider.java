/*
 * Builds the PremiumRouter from the BillingProvider alone.
 */
package com.alvovan.dagger;

import app.billing2.BillingProvider;

import premium.PremiumRouter;

public abstract class PremiumRouterProvider implements dagger.internal.Factory {

  public static PremiumRouter providePremiumRouter(ApplicationHiltModule applicationHiltModule,
      BillingProvider billingProvider) {
    // Billing therefore resolves before the router, along with PurchaseEvents, which billing
    // needs.
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.premiumRouter(billingProvider));
  }
}
