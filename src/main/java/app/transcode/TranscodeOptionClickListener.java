/*
 * Forwards a view's click to the static VideoTranscodeActivity.onTranscodeOptionClick, passing the
 * activity captured at construction and the clicked view.
 */
package app.transcode;

import android.view.View;

import com.alvovan.videokit.transcode.VideoTranscodeActivity;

public final class TranscodeOptionClickListener implements View.OnClickListener {
    public final VideoTranscodeActivity activity;

    public TranscodeOptionClickListener(VideoTranscodeActivity videoTranscodeActivity) {
        this.activity = videoTranscodeActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoTranscodeActivity.onTranscodeOptionClick(this.activity, view);
    }
}
