/*
 * Single-method callback that receives a VideoReverseActivity instance.
 */
package reverse;

import com.alvovan.videokit.reverse.VideoReverseActivity;

public interface VideoReverseListener {
    void onVideoReversed(VideoReverseActivity trimmer);
}
