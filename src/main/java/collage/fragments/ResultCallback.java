/*
 * Single-method callback that accepts an ImagePickerSecondaryFragment.
 */
package collage.fragments;

public interface ResultCallback {
    void accept(ImagePickerSecondaryFragment fragment);
}
