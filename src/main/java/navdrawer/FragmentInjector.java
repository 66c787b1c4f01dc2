/*
 * Contract that InjectableFragment casts its generated component to, so it can inject a
 * RunnerFailFragment.
 */
package navdrawer;

public interface FragmentInjector {
    void injectFragment(RunnerFailFragment fragment);

}
