/*
 * Shared muxing logic for the audio, video and audio-video sinks. The constructor opens an MP4
 * MediaMuxer, on a path or, from Android O, on a file descriptor, and opens the disk sample cache.
 * Encoded data arrives through onMediaDataAvailable and writeSample: before startMuxer runs,
 * samples are cached, and after it they are written only while each track's timestamps keep moving
 * forward. Per-track first, sync and last times are tracked and reported to the stats listener.
 * Subclasses decide when to start by calling startMuxer from their format setters, and they supply
 * addTracks.
 */
package media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import com.quavavio.utils.VideoEngineException;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.core.Logger;
import app.io.OutputDestination;
import media.codec2.MediaCodecUtils;
import media.codec2.SampleDiskCache;
import media.codec2.SampleInfo;
import pipeline.BaseCodec;
import metrics.MuxerStatsReporter;

public abstract class BaseVideoMuxer extends BaseCodec implements MediaSink {
    protected static final String TAG = "BaseVideoMuxer";
    /**
     * Receives timing and format events; every record call passes this sink.
     */
    public final MuxerStatsReporter listener;
    public MediaMuxer muxer;
    public MediaFormat videoFormat = null;
    public MediaFormat audioFormat = null;
    /**
     * Track indices stay -1 until addTracks assigns them; updateSampleTimes treats both being set
     * as the sign of an audio-video muxer.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    /**
     * End-of-stream flags set by subclasses; the source-done flags make subclasses ignore further
     * ends for that track.
     */
    public boolean audioEos = false;
    public boolean videoEos = false;
    public boolean audioSourceDone = false;
    public boolean videoSourceDone = false;
    /**
     * First written timestamp per track; -1 means no sample has been seen yet.
     */
    public long videoStartTimeUs = -1;
    public long audioStartTimeUs = -1;
    /**
     * Time of the first sample carrying BUFFER_FLAG_SYNC_FRAME per track, -1 until one is seen.
     */
    public long audioKeyFrameTimeUs = -1;
    public long videoKeyFrameTimeUs = -1;
    /**
     * Last written timestamp per track, which the next sample must exceed; the starting value of
     * -1 lets a first sample at time 0 pass.
     */
    public long lastAudioTimeUs = -1;
    public long lastVideoTimeUs = -1;

    public BaseVideoMuxer(OutputDestination outputDestination, MuxerStatsReporter listener) throws VideoEngineException {
        this.listener = listener;
        try {
            // A path is preferred; the descriptor route needs Android O, where
            // MediaMuxer(FileDescriptor, int) was added.
            if (outputDestination.hasDestPath()) {
                muxer = new MediaMuxer(outputDestination.getDestPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MuxerCompat.prepareMuxer();
                muxer = MediaMuxerFactory.createMediaMuxer(outputDestination.getDestFileDescriptor().getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                // With no path on an older release no muxer can be built, so construction fails.
                throw new VideoEngineException("Cannot create MediaMuxer! Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
            }
        } catch (IOException e) {
            // An IOException from either constructor is wrapped, so callers handle only
            // VideoEngineException.
            throw new VideoEngineException("Cannot create MediaMuxer for " + outputDestination, e);
        }

        // The cache must be open before writeSample can buffer samples that arrive before the
        // muxer starts.
        SampleDiskCache.getInstance().openCacheFile();
    }

    /**
     * Sample 0 is video and 1 is audio; any other type is logged and counts as not matching, so
     * writeSample drops it.
     */
    public final boolean hasSameSampleTime(int sample, MediaCodec.BufferInfo bufferInfo) {
        switch (sample) {
            case 0:
                return bufferInfo.presentationTimeUs == lastVideoTimeUs;
            case 1:
                return bufferInfo.presentationTimeUs == lastAudioTimeUs;
            default:
                Logger.logError(TAG, "hasSameSampleTime unknown sample type: " + MediaCodecUtils.sampleTypeName(sample));
                return false;
        }
    }

    /**
     * The test is strictly greater, so a repeat of the last time returns false and is handled by
     * hasSameSampleTime instead.
     */
    public final boolean isSampleTimeIncreasing(int sample, MediaCodec.BufferInfo bufferInfo) {
        switch (sample) {
            case 0:
                return bufferInfo.presentationTimeUs > lastVideoTimeUs;
            case 1:
                return bufferInfo.presentationTimeUs > lastAudioTimeUs;
            default:
                Logger.logError(TAG, "isSampleTimeIncreasing unknown sample type: " + MediaCodecUtils.sampleTypeName(sample));
                return false;
        }
    }

    /**
     * Records the written sample's time for its track; any type other than 1 is treated as video.
     * First and first-sync times are set only once, guarded by the -1 sentinel, and reported to
     * the listener.
     */
    public final void updateSampleTimes(MediaCodec.BufferInfo bufferInfo, int sample) {
        if (sample == 1) {
            lastAudioTimeUs = bufferInfo.presentationTimeUs;
            if (audioStartTimeUs < 0) {
                audioStartTimeUs = lastAudioTimeUs;
                listener.recordFirstPacketTime(this);
            }
            if (audioKeyFrameTimeUs < 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_SYNC_FRAME) != 0) {
                audioKeyFrameTimeUs = bufferInfo.presentationTimeUs;
                listener.recordFirstSyncAudioTime(this);
            }
        } else {
            lastVideoTimeUs = bufferInfo.presentationTimeUs;
            if (videoStartTimeUs < 0) {
                videoStartTimeUs = lastVideoTimeUs;
                listener.recordFirstVideoTime(this);
            }
            if (videoKeyFrameTimeUs < 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_SYNC_FRAME) != 0) {
                videoKeyFrameTimeUs = bufferInfo.presentationTimeUs;
                listener.recordFirstSyncVideoTime(this);
            }
        }
        // With both tracks added, presentationTime is the mean of the two last times: audio at
        // 2,000,000 and video at 1,000,000 give 1,500,000.
        if (videoTrackIndex >= 0 && audioTrackIndex >= 0) {
            presentationTime = (lastAudioTimeUs + lastVideoTimeUs) / 2;
        } else {
            // A single-track muxer reports the sample's own time.
            presentationTime = bufferInfo.presentationTimeUs;
        }
    }

    /**
     * Maps a sample type to its muxer track; an unknown type throws AssertionError, so callers
     * must pass 0 or 1.
     */
    public final int getTrackIndex(int sample) {
        switch (sample) {
            case 1:
                return audioTrackIndex;
            case 0:
                return videoTrackIndex;
            default:
                throw new AssertionError();
        }
    }

    public abstract void addTracks();

    public void startMuxer() throws VideoEngineException {
        Logger.logDebug(TAG, "startMuxer");
        // A repeat call only logs and returns, so tracks are never added twice.
        if (started) {
            Logger.logDebug(TAG, "startMuxer already started!");
            return;
        }
        // MediaMuxer requires every track to be added before start().
        addTracks();
        muxer.start();
        // started is set before the flush so the replayed writeSample calls reach the muxer
        // instead of going back into the cache.
        started = true;

        // Flush samples that were cached before the muxer was started
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            SampleDiskCache.CachedSample sample = SampleDiskCache.getInstance().readSample();
            // A null read means the cache is drained, which ends the flush.
            if (sample == null) {
                return;
            }
            SampleInfo info = sample.getInfo();
            // Copies the cached info into the single reused BufferInfo before replaying the
            // sample.
            info.copyTo(bufferInfo, 0);
            writeSample(info.getIndex(), sample.getBuffer(), bufferInfo);
        }
    }

    /**
     * Once started, there are three cases: a newer timestamp is written as is, an equal one is
     * bumped by 1 µs, and an older one is dropped. For example, a second video sample at 40,000
     * becomes 40,001. Before the muxer starts, the sample is cached together with its type.
     */
    public void writeSample(int index, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) throws VideoEngineException {
        if (isStarted()) {
            if (isSampleTimeIncreasing(index, bufferInfo)) {
                muxer.writeSampleData(getTrackIndex(index), buffer, bufferInfo);
                updateSampleTimes(bufferInfo, index);
                return;
            } else if (hasSameSampleTime(index, bufferInfo)) {
                // Shift a duplicate timestamp so the muxer accepts the sample
                bufferInfo.presentationTimeUs += 1;
                muxer.writeSampleData(getTrackIndex(index), buffer, bufferInfo);
                updateSampleTimes(bufferInfo, index);
                return;
            } else {
                Logger.logError(TAG, "Dropped packet sample: " + MediaCodecUtils.sampleTypeName(index) + " time: " + bufferInfo.presentationTimeUs);
                return;
            }
        }
        Logger.logWarn(TAG, "Muxer not started, writing to buffer, sample: " + MediaCodecUtils.sampleTypeName(index) + " size: " + bufferInfo.size + " time: " + bufferInfo.presentationTimeUs);
        SampleDiskCache.getInstance().writeSample(new SampleInfo(index, bufferInfo), buffer);
    }

    // MediaSink implementation

    @Override
    public void onStop() {
        // Reports both last times whichever tracks exist; a track with no samples reports -1.
        listener.recordLastAudioTime(this);
        listener.recordLastVideoTime(this);
    }

    @Override
    public MediaFormat getVideoFormat() {
        return videoFormat;
    }

    @Override
    public long getLastAudioTimeUs() {
        return lastAudioTimeUs;
    }

    @Override
    public long getLatestTimeUs() {
        // Returns the later of the two tracks' times; a track with no samples contributes -1.
        return Math.max(lastAudioTimeUs, lastVideoTimeUs);
    }

    @Override
    public MediaFormat getAudioFormat() {
        return audioFormat;
    }

    @Override
    public long getLastVideoTimeUs() {
        return lastVideoTimeUs;
    }

    @Override
    public void setAudioSourceDone(boolean audioSourceDone) {
        this.audioSourceDone = audioSourceDone;
    }

    @Override
    public void setVideoSourceDone(boolean videoSourceDone) {
        this.videoSourceDone = videoSourceDone;
    }

    @Override
    public void release() {
        Logger.logDebug(TAG, "release()");
        // A second release only logs. A muxer already stopped at end-of-stream has started
        // cleared, so it is released without stopping again.
        if (!released) {
            if (muxer != null) {
                if (started) {
                    try {
                        muxer.stop();
                    } catch (IllegalStateException e) {
                        Logger.logError(TAG, "muxer stop failed: " + e.getMessage());
                    }
                }
                muxer.release();
                // Nulled so that a released muxer is not used again.
                muxer = null;
            }
            released = true;
        } else {
            Logger.logWarn(TAG, "VideoEncoder already released!");
        }
    }

    @Override
    public void onOutputFormatChanged(int sample, MediaFormat mediaFormat) throws VideoEngineException {
        Logger.logDebug(TAG, "onOutputFormatChanged sample: " + mediaFormat.toString());
        // Routes the new format to the subclass setter, which may start the muxer, then reports
        // the format.
        if (sample == 0) {
            setVideoFormat(mediaFormat);
            listener.recordVideoFormat(this);
        } else if (sample == 1) {
            setAudioFormat(mediaFormat);
            listener.recordFormat(this);
        }
    }


    @Override
    public void onMediaDataAvailable(int sample, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws VideoEngineException {
        // End-of-stream buffers carry no sample to write, and codec config buffers are skipped
        // rather than written as samples.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            return;
        }
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            return;
        }
        // Empty buffers are logged and skipped.
        if (bufferInfo.size != 0) {
            writeSample(sample, byteBuffer, bufferInfo);
        } else {
            Logger.logError(TAG, "onMediaDataAvailable Zero Size sample: " + MediaCodecUtils.sampleTypeName(sample) + " time: " + bufferInfo.presentationTimeUs);
        }
    }
}
