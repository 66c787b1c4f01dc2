package com.alvovan.dagger;

import billing.BillingProvider;

import premium.PremiumRouter;

public abstract class PremiumRouterProvider implements sx.a_2 {

  /**
   * Builds the premium router from the module using the billing provider.
   */
  public static PremiumRouter providePremiumRouter(ApplicationHiltModule applicationHiltModule,
      BillingProvider billingProvider) {
    return qx.b_2.c(applicationHiltModule.premiumRouter(billingProvider));
  }
}
