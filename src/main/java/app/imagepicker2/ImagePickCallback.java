/*
 * Callback contract through which a launcher hands back the list of picked images.
 */
package app.imagepicker2;

import java.util.List;

public interface ImagePickCallback {
    public void onImagesPicked(List images);
}
