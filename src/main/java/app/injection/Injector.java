/*
 * Filled by the component; HiltFragment calls inject once per fragment instance.
 */
package app.injection;

public interface Injector {
    void inject(RewardDialog fragment);
}
