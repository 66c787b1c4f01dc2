/*
 * Listener contract for receiving the list of picked images from the compat launcher.
 */
package app.imagepicker2;

import java.util.List;

public interface ImagePickListener {
    public void onImagesPicked(List images);
}
