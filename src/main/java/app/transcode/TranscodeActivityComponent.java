/*
 * Component contract whose one method fills a VideoTranscodeActivity's dependencies.
 */
package app.transcode;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;

public interface TranscodeActivityComponent {

    void injectActivity(VideoTranscodeActivity videoTranscodeActivity);
}
