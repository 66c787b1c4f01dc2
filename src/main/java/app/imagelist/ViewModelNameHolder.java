/*
 * Returns the image list view model's fully qualified class name as a constant.
 */
package app.imagelist;

public abstract class ViewModelNameHolder {
    public static String viewModelClassName() {
        return "com.alvovan.videokit.imagelist.model.ImageListActivityViewModel";
    }
}
