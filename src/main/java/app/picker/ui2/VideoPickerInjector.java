/*
 * Declares the single injection method that VideoPickerBaseActivity calls on its component.
 */
package app.picker.ui2;

import com.evverex.ui.VideoPickerActivity;

public interface VideoPickerInjector {
    void injectVideoPickerActivity(VideoPickerActivity activity);
}
