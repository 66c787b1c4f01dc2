/*
 * Declares a single injectFragment operation receiving an ImageFiltersFragment.
 */
package app.appcommon.listeners;

public interface ImageFiltersFragmentInjector {
    void injectFragment(ImageFiltersFragment fragment);
}
