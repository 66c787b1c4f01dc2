/*
 * Stores a given VideoSourceFactory in the speedHelper field of a playback speed fragment, as a
 * member injection step.
 */
package com.zaldeto;

import app.video.gallery.VideoSourceFactory;

public abstract class FragmentSourceInjector implements dagger.MembersInjector {
    public static void injectSpeedHelper(VideoEditorPlaybackSpeedFragment fragment, VideoSourceFactory speedHelper) {
        fragment.speedHelper = speedHelper;
    }
}
