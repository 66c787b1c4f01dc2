/*
 * Stores a given AppSettings instance in the trackManager field of a music trim fragment, as a
 * member injection step.
 */
package com.zaldeto;

import app.media.helpers.AppSettings;

public abstract class DataSourceInjector implements dagger.MembersInjector {
    public static void injectTrackManager(VideoEditorMusicTrimFragment fragment, AppSettings trackManager) {
        fragment.trackManager = trackManager;
    }
}
