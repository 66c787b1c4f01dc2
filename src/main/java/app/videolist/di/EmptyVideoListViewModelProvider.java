/*
 * Returns the class name from EmptyVideoListViewModelNames, passed through Dagger's not-null check
 * for provided values.
 */
package app.videolist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider Of ViewModelClass
 */
public abstract class EmptyVideoListViewModelProvider implements Factory {

    public static String getViewModel() {
        return Preconditions.checkNotNullFromProvides(EmptyVideoListViewModelNames.getViewModelClassName());
    }
}
