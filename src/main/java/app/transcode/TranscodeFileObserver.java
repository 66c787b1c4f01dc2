/*
 * Forwards each observed value to VideoTranscodeActivity.onOutputFileChanged with the captured
 * activity.
 */
package app.transcode;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;

import java.io.File;

public final class TranscodeFileObserver implements Observer {
    public final VideoTranscodeActivity activity;

    public TranscodeFileObserver(VideoTranscodeActivity videoTranscodeActivity) {
        this.activity = videoTranscodeActivity;
    }

    @Override
    public final void onChanged(Object outputFile) {
        // The cast throws for a value that is not a File; a null value passes through as null.
        VideoTranscodeActivity.onOutputFileChanged(this.activity, (File) outputFile);
    }
}
