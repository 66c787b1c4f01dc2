package app.appcommon.listeners;

import app.resources10.ResourceProvider;

/**
 * Static setter that assigns the injected dependency to {@link ImageFiltersFragment}.
 */
public abstract class FragmentFieldInjector implements dagger.MembersInjector {

    /**
     * Sets the injected provider on the fragment's screenHelper field.
     */
    public static void injectScreenHelper(ImageFiltersFragment fragment, ResourceProvider resourceProvider) {
        fragment.screenHelper = resourceProvider;
    }
}
