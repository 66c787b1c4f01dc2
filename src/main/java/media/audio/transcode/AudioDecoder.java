/*
 * Wraps an Android MediaCodec audio decoder. The extractor feeds it through the CodecBridge
 * methods, and decodeOutput pulls the decoded buffers and passes each kept buffer index to the
 * AudioSink with a rebased time. The constructor tries the platform decoder for the track's mime
 * first and falls back to CodecCreationUtils, and any failure of both throws. When sync is
 * enabled, no output is drained until setRenderTimes supplies a non-negative firstVideoTime, and
 * samples before that time are discarded. The timing fields are shared across calls and hold the
 * first discarded, first kept and current sample times for the current seek point.
 */
package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.core.Logger;
import app.video.config.RenderOptions;
import com.quavavio.utils.VideoEngineException;
import media.codec2.CodecCreationUtils;
import metrics.DecoderAudioStatsReporter;
import pipeline.BaseCodec;

import java.nio.ByteBuffer;

public class AudioDecoder extends BaseCodec implements CodecBridge
{
    private static final String TAG = "_AudioDecoder";

    /**
     * Divisor applied to each decoded buffer's presentationTimeUs before any offset is removed.
     */
    public final int timeScale;
    public final AudioSink sink;
    public final DecoderAudioStatsReporter listener;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaCodec codec;
    public boolean syncEnabled = true;
    /**
     * Time of the first discarded pre-video sample, or -1 if none has been discarded yet;
     * normalizeTime uses it only when it is non-negative.
     */
    public long firstInputTime = -1;
    /**
     * Time of the first sample that was kept, after the base offset was removed and before
     * normalization.
     */
    public long firstDecodedTime = -1;
    public long firstOutputTime = -1;
    public long baseOffset = 0;  		// offset of start of current seek point
    public long firstVideoTime = -1;	// first rendered time (in this seek point)
    public long renderOffset = 0;		// rendered time offset (in this seek point)
    public long currentTime = -1;		// current decoded sample time
    /**
     * Only values above zero stop decoding, so -1 or 0 means the decoder runs to the codec's end
     * of stream.
     */
    public long endTime = -1;

    public AudioDecoder(RenderOptions renderOptions, MediaSourceFormat track, AudioSink sink,
                        DecoderAudioStatsReporter listener, int timeScale)
            throws VideoEngineException
    {
        this.sink = sink;
        this.timeScale = timeScale;
        this.listener = listener;

        String mime = track.getAudioFormat().getString(MediaFormat.KEY_MIME);
        try
        {
            // Any Throwable from creating or configuring the codec is caught, and a half-built
            // codec is released so that the fallback below starts clean.
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(track.getAudioFormat(), null, null, 0);
        }
        catch (Throwable t)
        {
            Logger.logError(TAG, t.toString());
            if(codec != null)
            {
                Logger.logError(TAG, "failed to configure decoder: " + codec.getName());
                codec.release();
                codec = null;
            }
        }

        if(codec == null)
            codec = CodecCreationUtils.createDecoder(mime, track.getAudioFormat(), null);

        if(codec == null)
        {
            throw new VideoEngineException("Cannot create AudioDecoder!");
        }

        // The sink receives the codec before start(), so it can release the output buffer indices
        // it is given later.
        sink.setDecoder(codec);
        codec.start();
        started = true;

        this.listener.recordTimeScale(this);
    }

    /**
     * Shifts t back by the gap between the first kept sample and the first discarded one, so
     * output time starts where discarding began; e.g. firstInputTime 100, firstDecodedTime 140, t
     * 200 gives 160. With nothing discarded, t is returned unchanged.
     */
    public long normalizeTime(long t)
    {
        if(firstInputTime >= 0) t -= (firstDecodedTime - firstInputTime);
        return t;
    }

    /**
     * Subtracts the seek base offset and adds back the render offset; e.g. baseOffset 500,
     * renderOffset 20, pts 700 gives 220.
     */
    public long removeBaseOffset(long pts)
    {
        return pts - (baseOffset - renderOffset);
    }

    public long getFirstOutputTime()
    {
        return firstOutputTime;
    }

    public long getFirstInputTime()
    {
        return firstInputTime;
    }

    public long getFirstDecodedTime()
    {
        return firstDecodedTime;
    }

    public long getCurrentTime()
    {
        return currentTime;
    }

    public int getTimeScale()
    {
        return timeScale;
    }

    public long getEndTime()
    {
        return endTime;
    }

    /**
     * The firstVideoTime field takes the first argument and renderOffset takes the second, and
     * decodeOutput stays idle until the first is non-negative while sync is on.
     */
    public void setRenderTimes(long firstRenderedTime, long firstVideoTime)
    {
        Logger.logDebug("_AudioDecoder", "setFirstRenderedVideoSampleTimeAndOffset: " + firstRenderedTime + " " + firstVideoTime);
        this.firstVideoTime = firstRenderedTime;
        this.renderOffset = firstVideoTime;
    }

    /**
     * Turning sync off zeroes renderOffset, so removeBaseOffset then subtracts only baseOffset.
     */
    public void setSyncEnabled(boolean enable)
    {
        syncEnabled = enable;
        if(!enable) renderOffset = 0;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
        listener.recordEosTime(this);
    }

    //------------------------------
    // CodecBridge methods
    @Override
    public ByteBuffer getInputBuffer(int index)
    {
        return codec.getInputBuffer(index);
    }

    @Override
    public void queueInput(int index, int offset, int size, long presentationTimeUs, int flags)
    {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    /**
     * Called by the extractor on its first packet with externalTimeOffset minus the first sample
     * time.
     */
    @Override
    public void seek(long baseOffset)
    {
        this.baseOffset = baseOffset;
        listener.recordTimeOffset(this);
    }

    @Override
    public void release()
    {
        // Safe to call twice: later calls only log, and stop() is skipped if the codec never
        // started.
        if(!released)
        {
            if(codec != null)
            {
                if(started)
                    codec.stop();
                codec.release();
                codec = null;
            }
            released = true;
        }
        else
            Logger.logWarn(TAG, "VideoDecoder already released!");
    }

    @Override
    public int dequeueInput(long timeout)
    {
        return codec.dequeueInputBuffer(timeout);
    }

    // returns 0 when there is nothing to do, 1 after a buffer or format change, 2 after an output buffer was handled
    public int decodeOutput()
    {
        if(finished) return 0;

        if(syncEnabled)
        {
            // While sync is on and no video start time has arrived, output stays queued in the
            // codec.
            if(firstVideoTime < 0) return 0;
        }

        // End check before dequeuing: once currentTime has reached a positive endTime,
        // writeBuffer(-1, 0) tells the sink the stream is over, and finished makes later calls
        // return 0.
        if((endTime > 0) && (currentTime >= endTime))
        {
            finished = true;
            sink.writeBuffer(-1, 0);
            listener.recordLastSampleTime(this);
            return 0;
        }
        // A timeout of 0 makes the poll non-blocking, so this returns 0 at once when no output is
        // ready.
        int index = codec.dequeueOutputBuffer(bufferInfo, 0);
        switch(index)
        {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return 0;
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                return 1;
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                // The sink needs the new format to interpret the buffers that follow, so the
                // caller re-polls on the return value 1.
                sink.setOutputFormat(codec.getOutputFormat());
                return 1;

            default: // dequeueOutputBuffer success
                if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                {
                    finished = true;
                    sink.writeBuffer(-1, 0);
                    listener.recordLastSampleTime(this);
                }
                else if(bufferInfo.size > 0)
                {
                    // scale the sample time and remove the seek offset
                    long pts = bufferInfo.presentationTimeUs / timeScale;
                    pts = removeBaseOffset(pts);
                    // A sample earlier than the first video time is released unrendered, and only
                    // the first such sample is recorded as firstInputTime.
                    if(syncEnabled && (pts < firstVideoTime)) // we need to decode redundant audio-samples before the actual first video-sample
                    {
                        if(firstInputTime < 0)
                        {
                            firstInputTime = pts;
                            listener.recordFirstDiscardedTime(this);
                        }

                        codec.releaseOutputBuffer(index, false); // simply discard data
                        return 2;
                    }

                    // firstDecodedTime is fixed by the first kept sample and, together with
                    // firstInputTime, sets the shift applied by normalizeTime.
                    if(firstDecodedTime < 0) firstDecodedTime = pts;
                    currentTime = normalizeTime(pts);
                    if(firstOutputTime < 0)
                    {
                        firstOutputTime = currentTime;
                        listener.recordFirstOutputTimes(this);
                    }

                    // Second end check on the normalized time: a buffer at or past endTime is not
                    // written to the sink.
                    if((endTime > 0) && (currentTime >= endTime))
                    {
                        finished = true;
                        sink.writeBuffer(-1, 0);
                        listener.recordLastSampleTime(this);
                        return 2;
                    }

                    // The sink takes the buffer index instead of it being released here.
                    sink.writeBuffer(index, currentTime);
                }
                else
                {
                    codec.releaseOutputBuffer(index, false); // empty buffer, nothing to render
                }

                return 2;
        }
    }

    public long getBaseOffset()
    {
        return baseOffset;
    }
}
