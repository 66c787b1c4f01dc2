/*
 * Callback contract that tells a listener a sound-settings fragment has attached.
 */
package com.zaldeto;

public interface SoundSettingsListener {
    void onSoundSettingsAttached(MusicVideoSoundSettingsFragment fragment);
}
