/*
 * Injection entry point that PremiumHiltFragment casts its component to, filling an
 * UpgradeVideoPlayerFragment.
 */
package app.premium;

public interface PremiumFragmentComponent {
  void injectFragment(UpgradeVideoPlayerFragment fragment);
}
