/*
 * Component contract that the Hilt base fragment calls to inject VideoEditorPlaybackSpeedFragment
 * members.
 */
package com.zaldeto;

public interface VideoEditorPlaybackSpeedInjector {

    public void inject(VideoEditorPlaybackSpeedFragment vf);
}
