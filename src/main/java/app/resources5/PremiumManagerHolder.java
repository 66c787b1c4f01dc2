/*
 * Keeps the given IPremiumManager in a final field and serves as a PremiumStatusProvider,
 * declaring no methods of its own.
 */
package app.resources5;

import com.core.app.IPremiumManager;

import premium.PremiumStatusProvider;

public class PremiumManagerHolder implements PremiumStatusProvider {

  public final IPremiumManager premiumManager;

  public PremiumManagerHolder(IPremiumManager premiumManager) {
    this.premiumManager = premiumManager;
  }
}
