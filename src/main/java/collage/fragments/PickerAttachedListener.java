/*
 * Callback interface that receives an ImagePickerFragment2 instance through onPickerAttached.
 */
package collage.fragments;

public interface PickerAttachedListener {
	void onPickerAttached(final ImagePickerFragment2 imagePickerFragment);
}
