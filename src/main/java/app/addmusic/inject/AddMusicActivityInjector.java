/*
 * Declares the single call that fills a VideoAddMusicActivity's dependencies.
 */
package app.addmusic.inject;

import com.alvovan.videokit.addmusic.VideoAddMusicActivity;

public interface AddMusicActivityInjector {
	void inject(VideoAddMusicActivity activity);
}
