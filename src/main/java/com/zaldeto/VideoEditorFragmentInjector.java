package com.zaldeto;

import app.video.gallery.VideoSourceFactory;
import injectors.ActivityInjector;

public abstract class VideoEditorFragmentInjector implements ActivityInjector {
    /**
     * Assigns the factory to the fragment's trimSourceHelper field; only this field is set here.
     */
    public static void injectHelper(TrimFragment f, VideoSourceFactory videoSourceHelper) {
        f.trimSourceHelper = videoSourceHelper;
    }
}
