/*
 * Static helper that assigns a VideoSourceFactory to a TrimFragment's trimSourceHelper field
 * during member injection.
 */
package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import dagger.MembersInjector;

public abstract class VideoEditorFragmentInjector implements MembersInjector {
    public static void injectTrimSourceHelper(TrimFragment f, VideoSourceFactory trimSourceHelper) {
        f.trimSourceHelper = trimSourceHelper;
    }
}
