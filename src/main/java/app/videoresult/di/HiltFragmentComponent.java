package app.videoresult.di;

import app.video.gallery.VideoSourceFactory;

/**
 * Component that injects the members of {@link VideoSourceFactory}.
 */
public interface HiltFragmentComponent {

	/**
	 * HiltInjectedFragment casts its component to this to inject VideoSourceFactory.
	 */
	void injectFragmentInstance(VideoSourceFactory videoSourceFactory);

}
