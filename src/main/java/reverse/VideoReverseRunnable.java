/*
 * Runnable that captures a VideoReverseActivity and, when run, passes it to the static
 * runPendingUpdate method.
 */
package reverse;

import com.alvovan.videokit.reverse.VideoReverseActivity;

public final class VideoReverseRunnable implements Runnable {
    public final VideoReverseActivity activity;

    public VideoReverseRunnable(VideoReverseActivity inVideoReverseActivity) {
        activity = inVideoReverseActivity;
    }

    @Override
    public final void run() {
        VideoReverseActivity.runPendingUpdate(activity);
    }
}
