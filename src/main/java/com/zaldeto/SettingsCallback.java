/*
 * Callback contract that tells a listener when a music trim fragment is ready.
 */
package com.zaldeto;

public interface SettingsCallback {
    void onFragmentReady(VideoEditorMusicTrimFragment fragment);
}
