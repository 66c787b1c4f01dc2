package com.core.app;

import androidx.annotation.Keep;

/**
 * Tells apart purchased premium status and the Pro build.
 */
@Keep
public interface IPremiumManager {

  /**
   * @return true, if Premium Subscription was purchased
   */
  boolean isPremiumSubscribed();

  /**
   * @return true for the Pro version
   */
  boolean isPro();
}
