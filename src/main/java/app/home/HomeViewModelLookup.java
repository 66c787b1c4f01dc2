/*
 * Returns the home view model class name from ViewModelNames, throwing if that value is null.
 */
package app.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeViewModelLookup implements Factory {
    public static String getViewModel() {
        return Preconditions.checkNotNullFromProvides(ViewModelNames.homeViewModelName());
    }
}
