package media.audio.transcode;

import android.media.MediaFormat;

import app.core.Logger;
import com.core.media.video.data.IVideoSource;

public class SpeedAdjustingFrameProcessor implements FrameSupplier {
    private static final String TAG = "VideoSampleProcessor";

    public final IVideoSource videoSource;

    public final int sourceFps, targetFps;
    public int frameCount = 0;
    public long lastTimestampUs = 0;
    public final long startTimeUs;

    public SpeedAdjustingFrameProcessor(IVideoSource videoSource,
                                        MediaSourceFormat inputFormat,
                                        MediaSourceFormat outputFormat) {
        // startTimeUs is always 0, so timeUs is decoder time divided by speed.
        startTimeUs = 0;
        this.videoSource = videoSource;
        sourceFps = inputFormat.getVideoFormat().getInteger(MediaFormat.KEY_FRAME_RATE);
        targetFps = outputFormat.getVideoFormat().getInteger(MediaFormat.KEY_FRAME_RATE);
        Logger.logDebug(TAG, " Source FPS: " + sourceFps + "Target FPS: " + targetFps);
    }

    /***
     * Adjusts the sample time to the playback speed of the video source and approximates
     * the target frame rate by skipping or doubling frames.
     * @param decoderTimeUs decoder timestamp in microseconds
     * @return an object describing exactly what kind of decision had to be made.
     */
    @Override
    public VideoFrame frameAt(long decoderTimeUs) {
        float playbackSpeedRate = videoSource.getPlaybackSpeed();
        // Maps decoder time to output time, e.g. 2,000,000 us at speed 2.0 gives 1,000,000 us.
        long timeUs = (long) ((decoderTimeUs - startTimeUs) / playbackSpeedRate);

        int targetFcEstimate = frameCount;
        // If there's no frame processed - send out a fresh one regardless of other things
        if(frameCount == 0) {
            frameCount++;
            return new VideoFrame(0, timeUs);
        }
        // The formula: timestamp * fps = frame number
        float nextFrame = (timeUs / 1_000_000f * targetFps);
        // Calculate and round a number
        int targetFramesToProcess = Math.round(nextFrame - targetFcEstimate);
        if(targetFramesToProcess == 1) {
            lastTimestampUs = timeUs;
            frameCount++;
            return new VideoFrame(0, timeUs);
        } else if(targetFramesToProcess > 1) {
            // More than one frame is due - send this frame twice, first at the midpoint timestamp
            long deltaUs = (timeUs - lastTimestampUs) / 2L,
                    prevTs = lastTimestampUs;
            lastTimestampUs = timeUs;
            frameCount += 2;
            return new VideoFrame(2, prevTs + (deltaUs), timeUs);
        }
        // Zero or less frames means that this frame is too soon - so let's skip it
        return new VideoFrame(1, timeUs);
    }
}
