/*
 * Stores the VideoSourceFactory that the sound-settings fragment uses to build its volume snapshot
 * during setup.
 */
package com.zaldeto;

import app.video.gallery.VideoSourceFactory;

public abstract class SourceManagerInjector implements dagger.MembersInjector {
    public static void injectSourceManager(MusicVideoSoundSettingsFragment fragment, VideoSourceFactory sourceManager) {
        fragment.sourceManager = sourceManager;
    }
}
