/*
 * Forwards a view's click to the static VideoTranscodeActivity.onTranscodeClick, passing the
 * activity captured at construction and the clicked view.
 */
package app.transcode;

import android.view.View;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;

public final class TranscodeClickListener implements View.OnClickListener {
    public final VideoTranscodeActivity activity;

    public TranscodeClickListener(VideoTranscodeActivity videoTranscodeActivity) {
        this.activity = videoTranscodeActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoTranscodeActivity.onTranscodeClick(this.activity, view);
    }
}
