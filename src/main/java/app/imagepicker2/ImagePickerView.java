/*
 * View side of ImagePickerPresenter; it receives the picked images through deliverImages.
 */
package app.imagepicker2;

import holder.ItemView;

import java.util.List;

public interface ImagePickerView extends ItemView {
    void deliverImages(List images);
}
