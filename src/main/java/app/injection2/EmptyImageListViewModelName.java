/*
 * Supplies the fully qualified name of EmptyImageListViewModel as a fixed string.
 */
package app.injection2;

public abstract class EmptyImageListViewModelName {

    public static String getClassName() {
        return "com.alvovan.videokit.imagelist.EmptyImageListViewModel";
    }
}
