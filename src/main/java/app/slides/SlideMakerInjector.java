/*
 * Assigns an AVInfoProvider and a VideoSourceFactory directly to the matching fields of a
 * SlideMakerActivity. The setters are static and need no injector instance, and they must run
 * before the activity reads those fields.
 */
package app.slides;

import com.alvovan.videokit.slide.SlideMakerActivity;

import app.metadata.AVInfoProvider;
import app.video.gallery.VideoSourceFactory;

public abstract class SlideMakerInjector implements dagger.MembersInjector {

    public static void setAvInfoProvider(SlideMakerActivity instance, AVInfoProvider avInfoProvider) {
        instance.avInfoProvider = avInfoProvider;
    }

    public static void setVideoSourceFactory(SlideMakerActivity instance, VideoSourceFactory videoSourceFactory) {
        instance.videoSourceFactory = videoSourceFactory;
    }
}
