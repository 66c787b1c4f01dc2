/*
 * Declares one method that injects a given PremiumBarFragment.
 */
package app.resources7;

public interface PremiumBarInjector {
    void inject(final PremiumBarFragment fragment);
}
