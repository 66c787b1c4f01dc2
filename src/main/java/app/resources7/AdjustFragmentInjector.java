package app.resources7;

import effects.FilterFactory;
import injection.ActivityInjector;

/**
 * Static setter for the adjust fragment's filter factory.
 */
public abstract class AdjustFragmentInjector implements ActivityInjector {
    public static void setFilterFactory( final AdjustFragment fragment, FilterFactory factory ) {
        fragment.filterFactory = factory;
    }
}
