/*
 * View side of the compat presenter; it receives the picked images through deliverImages.
 */
package app.imagepicker2;

import holder.ItemView;

import java.util.List;

public interface ImagePickerCompatView extends ItemView {
    void deliverImages(List images);
}
