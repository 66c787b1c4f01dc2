/*
 * Injection entry point that HiltFragment casts its component to, filling an
 * UpgradePurchaseOptionsFragment.
 */
package app.premium;

public interface HiltFragmentComponent {
  void injectHiltFragment(UpgradePurchaseOptionsFragment fragment);
}
