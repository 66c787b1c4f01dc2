/*
 * Supplies the fully qualified home view model class name as a constant string.
 */
package app.home;

public abstract class ViewModelNames {
    public static String homeViewModelName() {
        return "com.alvovan.videokit.home.HomeViewModel";
    }
}
