/*
 * Decodes one source's video track onto a DecoderSurface and redraws each decoded image into the
 * encoder's input surface at times chosen by a FrameSupplier. Callers feed compressed samples
 * through dequeueInput, getInputBuffer and queueInput, then call drainOutput repeatedly.
 * drainOutput drops frames before the trim start, rebases timestamps with toOutputTime and, when
 * the decoder reports end of stream, signals it to the encoder. Several timing fields are reported
 * to the stats listener as they are set.
 */
package media.audio.transcode;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import app.video.config.RenderOptions;
import com.core.Resolution;
import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;
import pipeline.BaseCodec;
import media.codec2.CodecCreationUtils;
import metrics.DecoderVideoStatsReporter;

import java.nio.ByteBuffer;

import static app.core.Logger.logDebug;
import static app.core.Logger.logError;
import static app.core.Logger.logVerbose;
import static app.core.Logger.logWarn;

public class DecoderVideoSample extends BaseCodec implements CodecBridge {
    private static final String TAG = "VideoDecoder";

    public final InputSurface outputSurface;
    public final EncoderVideoSample sink;
    public final IVideoSource source;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public final FrameSupplier timeline;

    public DecoderSurface renderer;
    public MediaCodecWrapper decoder;

    /**
     * Added to the source start time when deciding which frames lie before the trim start; set by
     * seek.
     */
    public long timeOffsetUs;
    public long firstSampleTimeUs = -1;
    public long firstOutputPtsUs = -1;
    /**
     * Presentation time of the first frame dropped for lying before the trim start, or -1 if none
     * was dropped; once set, it turns on the rebasing in toOutputTime.
     */
    public long trimOffsetUs = -1;
    public long lastOutputTimeUs = -1;

    public final DecoderVideoStatsReporter eventListener;

    public DecoderVideoSample(Context context, IVideoSource source, Resolution contentResolution, RenderOptions options,
                              MediaSourceFormat sourceFormat, EncoderVideoSample encoder, FrameSupplier frames, DecoderVideoStatsReporter eventListener) throws VideoEngineException {

        timeOffsetUs = 0;
        this.renderer = new DecoderSurface(context, source, contentResolution, options);
        this.outputSurface = encoder.getInputSurface();
        this.sink = encoder;
        this.eventListener = eventListener;
        this.source = source;

        String mime = sourceFormat.getVideoFormat().getString(MediaFormat.KEY_MIME);

        timeline = frames;

        // The plain MediaCodec path is tried first; any failure is logged and a half-made codec
        // released, leaving decoder null so the fallback factory below is tried.
        MediaCodec decoder = null;
        try {
            decoder = MediaCodec.createDecoderByType(mime);

            decoder.configure(sourceFormat.getVideoFormat(), renderer.getSurface(), null, 0);
        } catch (Throwable t) {
            logError(TAG, t.toString());
            if (decoder != null) {
                logError(TAG, "failed to configure decoder: " + decoder.getName());
                decoder.release();
                decoder = null;
            }
        }

        if (decoder == null)
            decoder = CodecCreationUtils.createDecoder(mime, sourceFormat.getVideoFormat(), renderer.getSurface());

        // If both attempts failed, the surface made above is released before throwing, so it is
        // not left allocated when construction fails.
        if (decoder != null) {
            this.decoder = new MediaCodecWrapper(decoder, MediaCodecWrapper.CodecType.VIDEO_DECODER, MediaCodecWrapper.CodecState.INITIALIZED);
            this.decoder.start();
            started = true;
        } else {
            renderer.release();
            throw new VideoEngineException("Cannot create VideoDecoder!");
        }
    }

    /**
     * Shifts times back by the gap between the first dropped and the first rendered frame.
     * Example: trimOffsetUs 1,900,000 and firstOutputPtsUs 2,000,000 map pts 2,000,000 to
     * 1,900,000 and 2,033,333 to 1,933,333. With no dropped frame the pts is returned unchanged.
     */
    public long toOutputTime(long pts) {
        return trimOffsetUs >= 0 ? pts - (firstOutputPtsUs - trimOffsetUs) : pts;
    }

    public long getTimeOffsetUs() {
        return timeOffsetUs;
    }

    public long getTrimOffsetUs() {
        return trimOffsetUs;
    }

    public long getFirstSampleTimeUs() {
        return firstSampleTimeUs;
    }

    public long getFirstOutputPtsUs() {
        return firstOutputPtsUs;
    }

    public long getLastOutputTimeUs() {
        return lastOutputTimeUs;
    }

    public long getOutputStartUs() {
        return firstOutputPtsUs;
    }

    @Override
    public ByteBuffer getInputBuffer(int id) {
        return decoder.getInputBuffer(id);
    }

    @Override
    public void queueInput(int id, int offset, int size, long timeUs, int flags) {
        decoder.queueInputBuffer(id, offset, size, timeUs, flags);

        // Only the first input sample flagged as a keyframe is recorded; earlier non-key samples
        // and later keyframes are ignored.
        if (firstSampleTimeUs < 0 && (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            firstSampleTimeUs = timeUs;
            eventListener.recordFirstInputKeyframeTime(this);
        }
    }

    @Override
    public void seek(long timeOffsetUs) {
        this.timeOffsetUs = timeOffsetUs;
        eventListener.recordDecoderTimeOffset(this);
    }

    @Override
    public void release() {
        logDebug(TAG, "release: ");
        // The released flag makes a second call only log a warning; the codec is stopped before
        // release only if started was set.
        if (!released) {
            if (decoder != null) {
                if (started) {
                    decoder.stop();
                }
                decoder.release();
                decoder = null;
            }
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            released = true;
        } else {
            logWarn(TAG, "VideoDecoder already released!");
        }
    }

    @Override
    public int dequeueInput(long timeout) {
        return decoder.dequeueInputIndex(timeout);
    }

    /**
     * Returns 0 when no output was available, 1 on a buffers or format change,
     * and 2 when an output buffer was handled.
     */
    public int drainOutput() {
        // Once end of stream has been seen, further calls return 0 without touching the codec.
        if (finished)
            return 0;

        int id = decoder.dequeueOutput(bufferInfo, 0);
        boolean doRender;
        switch (id) {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                logDebug(TAG, "drain: MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                return 1;

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                logDebug(TAG, "drain: MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                return 1;

            case MediaCodec.INFO_TRY_AGAIN_LATER:
                logVerbose(TAG, "drain: MediaCodec.INFO_TRY_AGAIN_LATER");
                return 0;
        }

        // Size is forced to 0 so the end-of-stream buffer is released without rendering.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            sink.signalEndOfInputStream();
            finished = true;
            bufferInfo.size = 0;

            eventListener.recordDiscardAndRenderTimes(this);
        }

        doRender = bufferInfo.size > 0;

        // Skip rendering decoded frames that lie before the trim start time
        if (doRender && firstOutputPtsUs < 0) {
            // This check runs only until the first frame is rendered. Example: start 2,000,000 µs
            // and offset 0; a frame at 1,900,000 is dropped and becomes trimOffsetUs, and the one
            // at 2,000,000 becomes firstOutputPtsUs.
            if (source.isTrimmed()) {
                long trimStartTimeUs = source.getStartTimeUs() + timeOffsetUs;

                if (bufferInfo.presentationTimeUs < trimStartTimeUs) {
                    doRender = false;
                    if (trimOffsetUs < 0) {
                        trimOffsetUs = bufferInfo.presentationTimeUs;
                    }
                }
            }
            if (doRender) {
                firstOutputPtsUs = bufferInfo.presentationTimeUs;
                eventListener.recordOriginalRenderTime(this);
            }
        }

        // The buffer is handed back before awaitNewImage, which waits for the surface's
        // frame-available callback, so the image to draw must already be released for rendering.
        decoder.releaseOutput(id, doRender);
        if (doRender) {

            VideoFrame frame = timeline.frameAt(bufferInfo.presentationTimeUs);
            // A count of 0 draws the image once, at its first time. A count of 2 draws the same
            // image twice, at its first and second times. Any other count consumes the image
            // without drawing it and wakes waiters.
            if (frame.getFrameCount() == 0) {
                renderer.awaitNewImage();
                lastOutputTimeUs = toOutputTime(frame.getFirstTimeUs());
                // The time is set before swapBuffers, so the renderer and editor hold this frame's
                // output time when it is presented.
                renderer.setPlaybackTimeUs(lastOutputTimeUs);
                // The encoder takes nanoseconds, so 1,933,333 µs becomes 1,933,333,000 ns.
                outputSurface.setPresentationTimeNs(lastOutputTimeUs * 1000L);
                outputSurface.swapBuffers();
            } else if (frame.getFrameCount() == 2) {
                renderer.awaitNewImage();
                lastOutputTimeUs = toOutputTime(frame.getFirstTimeUs());
                renderer.setPlaybackTimeUs(lastOutputTimeUs);
                outputSurface.setPresentationTimeNs(lastOutputTimeUs * 1000L);
                outputSurface.swapBuffers();

                lastOutputTimeUs = toOutputTime(frame.getSecondTimeUs());
                renderer.setPlaybackTimeUs(lastOutputTimeUs);
                outputSurface.setPresentationTimeNs(lastOutputTimeUs * 1000L);
                outputSurface.swapBuffers();
            } else {
                renderer.awaitNewImage();
                renderer.notifyWaiters();
            }

        }
        // Also returned for the end-of-stream buffer and for frames dropped by the trim check.
        return 2;
    }

    public boolean isOutputStarted() {
        return firstOutputPtsUs >= 0;
    }
}
