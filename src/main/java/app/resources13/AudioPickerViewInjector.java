/*
 * Injection entry point that supplies an OnlineAudioTrackFragment's dependencies.
 */
package app.resources13;

import com.evmera.OnlineAudioTrackFragment;

public interface AudioPickerViewInjector {
    void inject(OnlineAudioTrackFragment fragment);
}
