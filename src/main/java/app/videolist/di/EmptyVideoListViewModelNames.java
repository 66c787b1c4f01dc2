/*
 * Returns the fully qualified view model class name as a constant string.
 */
package app.videolist.di;

/**
 * ViewModel Names
 */
public abstract class EmptyVideoListViewModelNames {
    public static String getViewModelClassName() {
        return "com.alvovan.videokit.videolist.EmptyVideoListViewModel";
    }
}
