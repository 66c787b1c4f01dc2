package app.videolist.di;

import viewmodel.ViewModelClassHolder;
import reflection.ClassLookup;

/**
 * Provider Of ViewModelClass
 */
public abstract class EmptyVideoListViewModelProvider implements ViewModelClassHolder {

    /**
     * The class name is resolved at call time, so renaming the view model requires updating the
     * string.
     */
    public static String getViewModel() {
        return ClassLookup.lookup(EmptyVideoListViewModelNames.getViewModelClassName());
    }
}
