package app.slides;

import com.alvovan.videokit.slide.SlideMakerActivity;

import app.metadata.AVInfoProvider;
import app.video.gallery.VideoSourceFactory;

/**
 * Static setters assign SlideMakerActivity fields directly, one per dependency.
 */
public abstract class SlideMakerInjector implements dagger.MembersInjector {

    public static void setSlideMakerPresenter(SlideMakerActivity instance, AVInfoProvider presenter) {
        instance.avInfoProvider = presenter;
    }

    public static void setSlideMakerController(SlideMakerActivity instance, VideoSourceFactory controller) {
        instance.videoSourceFactory = controller;
    }
}
