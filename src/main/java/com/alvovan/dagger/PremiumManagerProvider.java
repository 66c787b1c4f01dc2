package com.alvovan.dagger;

import android.content.Context;

import app.billing2.BillingProvider;

import com.core.app.IPremiumManager;

public abstract class PremiumManagerProvider implements dagger.internal.Factory {

  /**
   * Builds the premium manager from the module, passing the billing provider it depends on, then
   * hands it to dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static IPremiumManager providePremiumManager(ApplicationHiltModule applicationHiltModule,
      Context context, BillingProvider billingProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.premiumManager(context, billingProvider));
  }
}
