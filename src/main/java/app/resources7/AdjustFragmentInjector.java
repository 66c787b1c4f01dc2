/*
 * Static setter through which Dagger member injection assigns AdjustFragment's filterFactory,
 * which createEffect and onActivityCreated need.
 */
package app.resources7;

import effects.FilterFactory;
import dagger.MembersInjector;

public abstract class AdjustFragmentInjector implements MembersInjector {
    public static void setFilterFactory( final AdjustFragment fragment, FilterFactory factory ) {
        fragment.filterFactory = factory;
    }
}
