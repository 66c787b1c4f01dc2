/*
 * Declares the component call that injects the members of an InjectableFragment.
 */
package hilt;

import navdrawer.InjectableFragment;

public interface FragmentComponent {

    void injectFragment(InjectableFragment fragment);
}
