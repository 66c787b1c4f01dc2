/*
 * Injection entry point that supplies a VideoTrimActivity's dependencies.
 */
package videotrim.wiring;

import com.alvovan.videokit.trim.VideoTrimActivity;

public interface VideoTrimInjector {
    void inject(VideoTrimActivity activity);
}
