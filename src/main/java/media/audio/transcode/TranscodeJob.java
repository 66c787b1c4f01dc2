/*
 * Builds one output from a list of linked video sources, processed one after another into a single
 * shared muxer. With a background audio file, one AudioTranscoder reading that file is created
 * with the first source and kept for all sources; without one, each source that has audio, when
 * not looping, gets its own AudioTranscoder reading the source itself. For every source a fresh
 * extractor and VideoTranscoder are built, started at the muxer time reached by the previous
 * source, drained, then released. Draining interleaves video and audio steps, keeps them within
 * half a second of each other in the muxer and reports progress; cancel stops the drain loops at
 * their next check.
 */
package media.audio.transcode;

import android.content.Context;
import android.media.MediaExtractor;
import android.os.Bundle;

import app.io.OutputDestination;
import app.media3.MediaItem;
import app.video.config.RenderOptions;
import com.core.gson.BundleTypeAdapterFactory;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavavio.utils.VideoEngineException;
import media.muxer.MediaSink;
import media.muxer.MuxerFactory;
import metrics.StatsHub;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import static app.core.Logger.errorWithThrowable;
import static app.core.Logger.logDebug;
import static app.core.Logger.logError;

public class TranscodeJob {
    private static final String TAG = "VideoComposerEngine";

    /**
     * Atomic so cancel can be called from another thread while the drain loops and the per-source
     * checks read it.
     */
    public final AtomicBoolean canceled = new AtomicBoolean(false);
    public AudioTranscoder audioTranscoder = null;
    public TranscodeListener progressListener;
    public MediaSink muxer;
    public MediaExtractor backgroundAudioExtractor;
    public VideoTranscoder videoTranscoder;
    public MediaExtractor videoExtractor = null;
    public MediaExtractor audioExtractor = null;
    public MediaSourceFormat outputTrack;
    public MediaSourceFormat videoTrack;
    public MediaSourceFormat backgroundAudioTrack;
    public final StatsHub metrics;
    /**
     * Total duration of all sources; progress is the muxer's time divided by this, and a value of
     * 0 or less produces a single -1 report instead.
     */
    public long durationUs;

    public TranscodeJob(StatsHub metrics) {
        this.metrics = metrics;
    }

    public void cancel() {
        canceled.set(true);
    }

    /**
     * A non-null background file becomes the only audio source; on that path the sources' own
     * audio tracks are not read.
     */
    public void compose(Context context, OutputDestination outputDestination, ILinkedVideoSource linkedVideoSources, MediaItem backgroundAudioFile,
                         RenderOptions options, int sampleRate) throws VideoEngineException, IOException {

        if (backgroundAudioFile == null)
            composeForVideoSourceOnly(context, outputDestination, linkedVideoSources, options, sampleRate);
        else
            composeForVideoAudio(context, outputDestination, linkedVideoSources, backgroundAudioFile, options, sampleRate);

    }

    public void composeForVideoAudio(Context context, OutputDestination outputDestination, ILinkedVideoSource linkedVideoSources,
                                     MediaItem backgroundAudioFile, RenderOptions options, int sampleRate) throws VideoEngineException, IOException {

        logDebug(TAG, "composeForVideoAudio, backgroundAudioFile: " + backgroundAudioFile.getSourceStr());

        // Output time reached by earlier sources; each new VideoTranscoder starts from it so the
        // sources follow one another in the output.
        long previousVideoTimeUs = 0;
        int lastVideoIndex = findLastVideoIndex(linkedVideoSources);
        durationUs = linkedVideoSources.getDurationUs();

        backgroundAudioExtractor = new MediaExtractor();
        if (backgroundAudioFile.hasPath())
            backgroundAudioExtractor.setDataSource(backgroundAudioFile.getPath());
        else
            backgroundAudioExtractor.setDataSource(context, backgroundAudioFile.getUri(), null);
        // Parsed once; its audio track feeds the single audio transcoder for the whole run.
        backgroundAudioTrack = MediaSourceFormat.createFromExtractor(backgroundAudioExtractor);

        // The output format is computed from all sources plus the background file before any muxer
        // exists.
        outputTrack = MediaSourceFormat.createFromSources(context, linkedVideoSources, backgroundAudioFile, options);

        int lastVideoSourceIndex = linkedVideoSources.size() - 1;

        try {
            for (int i = 0; i < linkedVideoSources.size(); i++) {
                IVideoSource videoSource = linkedVideoSources.get(i);

                videoExtractor = new MediaExtractor();
                if (videoSource.hasPath())
                    videoExtractor.setDataSource(videoSource.getPath());
                else
                    videoExtractor.setDataSource(context, videoSource.getUri(), null);
                videoTrack = MediaSourceFormat.createFromExtractor(videoExtractor);

                // Created for the first source and shared by every later one. If any source has
                // video, its video-source-done flag is set to true here and back to false when the
                // loop reaches the last source with video.
                if (muxer == null) {
                    muxer = new MuxerFactory(outputDestination, outputTrack, metrics.audioMuxer()).createMuxer();
                    if (lastVideoIndex >= 0)
                        muxer.setVideoSourceDone(true);
                }

                if (lastVideoIndex == i)
                    muxer.setVideoSourceDone(false);

                videoTranscoder = new VideoTranscoder(context, videoSource, options, videoExtractor, videoTrack, outputTrack,
                        muxer, metrics, previousVideoTimeUs);

                videoExtractor.selectTrack(videoTrack.getVideoTrackIndex());

                // Created only with the first source, with an offset of 0 and sync disabled, and
                // kept across sources until the loop ends.
                if (audioTranscoder == null) {
                    audioTranscoder = new AudioTranscoder(videoSource, options, backgroundAudioExtractor, backgroundAudioTrack,
                            outputTrack, muxer, metrics, sampleRate, 0);
                    backgroundAudioExtractor.selectTrack(backgroundAudioTrack.getAudioTrackIndex());
                    audioTranscoder.setSyncEnabled(false);
                }


                long seekPoint = 0;
                // For a trimmed source the extractor moves to the sync sample closest to the trim
                // start; the sample time read back is only logged.
                if (videoSource.isTrimmed()) {
                    videoExtractor.seekTo(videoSource.getStartTimeMs() * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    seekPoint = videoExtractor.getSampleTime();
                }
                logDebug(TAG, "SEEK POINT: " + seekPoint + " trackIndex: " + videoExtractor.getSampleTrackIndex());
                Thread.sleep(500);
                // Earlier sources drain until their video finishes (type 0) while the shared audio
                // transcoder stays open for the next source; the last drains until both finish and
                // ends the audio at the final video timestamp.
                drainTranscoders(i < lastVideoSourceIndex ? 0 : 2, i == lastVideoSourceIndex,
                        false);
                releaseVideoTranscoder();
                releaseMediaExtractors();

                // The next source starts where this one's video ended in the muxer, e.g. a first
                // source ending at 4,000,000 µs makes the second start at 4,000,000.
                previousVideoTimeUs = muxer.getLastVideoTimeUs();

                // The source loop continues after a cancel: later sources are still opened, their
                // drains return at once, and onCancel is called after each.
                if (canceled.get()) {
                    logDebug(TAG, "Video processing canceled!");
                    if (progressListener != null)
                        progressListener.onCancel();
                }
            }
            // Released only after the loop, because the one audio transcoder and its extractor
            // span the whole run.
            releaseAudioTranscoder();
            releaseAudioExtractor();
            releaseMuxer();

        } catch (Throwable ex) {
            // Any failure in the loop releases every resource and is rethrown wrapped in
            // VideoEngineException.
            ex.printStackTrace();
            logError(TAG, "compose() exception : " + ex);
            releaseAll();
            throw new VideoEngineException(ex);
        }
    }

    /**
     * Scans from the end for the last source with an audio track; returns -1 when none has one or
     * the list is empty.
     */
    public final int findLastAudioIndex(ILinkedVideoSource linkedVideoSources) {
        for (int i = linkedVideoSources.size() - 1; i >= 0; i--) {
            if (linkedVideoSources.get(i).containsAudio())
                return i;
        }
        return -1;
    }

    /**
     * Same backward scan for the last source with video; -1 when there is none.
     */
    public final int findLastVideoIndex(ILinkedVideoSource linkedVideoSources) {
        for (int i = linkedVideoSources.size() - 1; i >= 0; i--) {
            if (linkedVideoSources.get(i).containsVideo())
                return i;
        }
        return -1;
    }

    public boolean isCanceled() {
        return this.canceled.get();
    }

    /**
     * Turns the metrics bundle into pretty-printed JSON through a Bundle adapter and only logs it.
     */
    public final void reportRenderAnalytics() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Bundle.class, new BundleTypeAdapterFactory().create(new Gson(), new com.google.gson.reflect.TypeToken<Bundle>() {
        }));
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();

        String metricsDataJson = gson.toJson(metrics.getBundle());
        logDebug(TAG, "reportRenderAnalytics: " + metricsDataJson);
    }


    public void composeForVideoSourceOnly(Context context, OutputDestination outputDestination, ILinkedVideoSource linkedVideoSources, RenderOptions options, int sampleRate) throws VideoEngineException {
        logDebug(TAG, "composeForVideoSourceOnly");

        long previousVideoTimeUs = 0;
        // Both indices drive the muxer's done flags: each flag is set to true when the muxer is
        // created, if such a source exists, and back to false when the loop reaches that last
        // source.
        int lastAudioIndex = findLastAudioIndex(linkedVideoSources);
        int lastVideoIndex = findLastVideoIndex(linkedVideoSources);
        durationUs = linkedVideoSources.getDurationUs();


        outputTrack = MediaSourceFormat.createFromSources(context, linkedVideoSources, null, options);
        try {
            for (int i = 0; i < linkedVideoSources.size(); i++) {

                metrics.putInt("videoIndex", i);

                IVideoSource videoSource = linkedVideoSources.get(i);

                videoExtractor = new MediaExtractor();
                if (videoSource.hasPath())
                    videoExtractor.setDataSource(videoSource.getPath());
                else
                    videoExtractor.setDataSource(context, videoSource.getUri(), null);
                videoTrack = MediaSourceFormat.createFromExtractor(videoExtractor);

                if (muxer == null) {
                    muxer = new MuxerFactory(outputDestination, outputTrack, metrics.audioMuxer()).createMuxer();
                    if (lastAudioIndex >= 0)
                        muxer.setAudioSourceDone(true);
                    if (lastVideoIndex >= 0)
                        muxer.setVideoSourceDone(true);
                }

                if (lastAudioIndex == i)
                    muxer.setAudioSourceDone(false);
                if (lastVideoIndex == i)
                    muxer.setVideoSourceDone(false);

                videoTranscoder = new VideoTranscoder(context, videoSource, options, videoExtractor, videoTrack, outputTrack,
                        muxer, metrics, previousVideoTimeUs);

                videoExtractor.selectTrack(videoTrack.getVideoTrackIndex());

                // Looping output takes no audio from the sources. Otherwise each source with audio
                // gets its own extractor and transcoder, which use the video track's format object
                // for the audio track index and start at the same offset as the video.
                if (videoSource.containsAudio() && !options.isLooping()) {
                    audioExtractor = new MediaExtractor();
                    if (videoSource.hasPath())
                        audioExtractor.setDataSource(videoSource.getPath());
                    else
                        audioExtractor.setDataSource(context, videoSource.getUri(), null);

                    audioTranscoder = new AudioTranscoder(videoSource, options, audioExtractor, videoTrack, outputTrack,
                            muxer, metrics, sampleRate, previousVideoTimeUs);


                    audioExtractor.selectTrack(videoTrack.getAudioTrackIndex());
                    // The audio extractor is also moved to the sync sample closest to the trim
                    // start, after its track is selected.
                    if (videoSource.isTrimmed())
                        audioExtractor.seekTo(videoSource.getStartTimeMs() * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);

                } else
                    logDebug(TAG, "composeForVideoSourceOnly: no audio track found or muted");


                if (videoSource.isTrimmed()) {
                    videoExtractor.seekTo(videoSource.getStartTimeMs() * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    videoExtractor.getSampleTime();
                }
                Thread.sleep(500);

                // audioTranscoder is nulled at the end of every pass, so this test reflects only
                // the current source. Such a source drains until both streams finish, with audio
                // held back until the video has pending frames; otherwise only video is drained.
                if (audioTranscoder != null)
                    drainTranscoders(2, true, true);
                else
                    drainVideoOnly();

                if (videoTranscoder != null) {
                    videoTranscoder.releaseAll();
                    videoTranscoder = null;
                }
                if (audioTranscoder != null) {
                    audioTranscoder.releaseAll();
                    audioTranscoder = null;
                }

                if (this.videoExtractor != null) {
                    this.videoExtractor.release();
                    this.videoExtractor = null;
                }
                if (this.audioExtractor != null) {
                    this.audioExtractor.release();
                    this.audioExtractor = null;
                }
                // Unlike the background-audio path, the next start is the muxer's latest time
                // rather than its last video time.
                previousVideoTimeUs = muxer.getLatestTimeUs();

                if (canceled.get()) {
                    logDebug(TAG, "Video processing canceled!");
                    if (progressListener != null)
                        progressListener.onCancel();
                }
            }

            // Only the muxer is left; the per-source transcoders and extractors were released
            // inside the loop.
            muxer.release();

        } catch (Throwable ex) {
            // This path stops the codecs and the muxer, then releases everything. Analytics
            // are logged and reset only here.
            ex.printStackTrace();
            if (videoTranscoder != null)
                videoTranscoder.finishEncoding();


            if (audioTranscoder != null)
                audioTranscoder.wakeEncoder();

            if (muxer != null)
                muxer.onStop();

            releaseAll();

            reportRenderAnalytics();
            metrics.reset();

            logError(TAG, "compose() exception : " + ex);
            throw new VideoEngineException(ex);
        }
    }

    /**
     * Releases the video transcoder, both per-source extractors, the audio transcoder, the
     * background audio extractor and then the muxer. Each step catches and logs its own failure,
     * so one failing release does not stop the later ones; a field is nulled only after its
     * release succeeds.
     */
    public final void releaseAll() {
        this.releaseVideoTranscoder();
        this.releaseMediaExtractors();
        this.releaseAudioTranscoder();
        this.releaseAudioExtractor();
        this.releaseMuxer();
    }

    /**
     * Handles only the background audio extractor; the per-source audio extractor is released by
     * releaseMediaExtractors.
     */
    public final void releaseAudioExtractor() {
        logDebug(TAG, "releaseAudioExtractor");
        if (this.backgroundAudioExtractor != null) {
            try {
                this.backgroundAudioExtractor.release();
                this.backgroundAudioExtractor = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release audioExtractor: ", ex);
            }
        }
    }

    public final void releaseAudioTranscoder() {
        logDebug(TAG, "releaseAudioTranscoder");
        if (this.audioTranscoder != null) {
            try {
                this.audioTranscoder.releaseAll();
                this.audioTranscoder = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release audioTranscoder: ", ex);
            }
        }
    }

    public final void releaseMediaExtractors() {
        logDebug(TAG, "releaseMediaExtractor");
        if (this.videoExtractor != null) {
            try {
                this.videoExtractor.release();
                this.videoExtractor = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release mediaVideoTrackExtractor: ", ex);
            }
        }

        if (this.audioExtractor != null) {
            try {
                this.audioExtractor.release();
                this.audioExtractor = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release mediaAudioTrackExtractor: ", ex);
            }
        }
    }

    public final void releaseMuxer() {
        logDebug(TAG, "releaseMuxer");
        if (this.muxer != null) {
            try {
                this.muxer.release();
                this.muxer = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release mediaMuxer.", ex);
            }
        }
    }

    public final void releaseVideoTranscoder() {
        logDebug(TAG, "releaseVideoTranscoder");
        if (this.videoTranscoder != null) {
            try {
                this.videoTranscoder.releaseAll();
                this.videoTranscoder = null;
            } catch (Throwable ex) {
                errorWithThrowable(TAG, "Failed to release videoTranscoder: ", ex);
            }
        }
    }

    // type: 0 = until video is finished, 1 = until audio is finished, 2 = until both are finished
    public final void drainTranscoders(int type, boolean isLastVideoSource, boolean videoFirst) throws VideoEngineException {

        // Needs both audioTranscoder and videoTranscoder to be non-null, since the loop calls both
        // unchecked. With no known duration the listener gets one -1 report and no later progress.
        if (durationUs <= 0 && progressListener != null)
            progressListener.onProgress(-1, -1, -1);

        boolean finished = false;
        boolean videoDone;
        boolean audioDone;
        long timer = 0;
        boolean encoding = false;
        // Each pass runs at most one video step and one audio step, then tests the finish
        // condition; it sleeps 10 ms only when neither step reported work.
        while (!this.canceled.get() && !finished) {

            boolean videoEnabled = true;
            boolean audioEnabled = true;

            // Keep audio and video within half a second of each other
            if (muxer.getLastAudioTimeUs() > 0 && muxer.getLastVideoTimeUs() > 0 && !audioTranscoder.isFinished() && !videoTranscoder.isFinished()) {

                // Example: audio at 1,200,000 µs and video at 1,800,000 µs give -600,000, so video
                // pauses this pass while audio catches up; a gap of exactly 500,000 leaves both
                // enabled. The gate stays off until both streams have a positive muxer time, and
                // once either transcoder is finished.
                long diff = muxer.getLastAudioTimeUs() - muxer.getLastVideoTimeUs();

                if (diff < -500_000) {
                    videoEnabled = false;
                    audioEnabled = true;

                } else if (diff > 500_000) {
                    videoEnabled = true;
                    audioEnabled = false;
                }
            }

            if (videoEnabled) {
                videoDone = videoTranscoder.transcodeStep();
                // Happens only for the last source, and again on each later pass with video
                // enabled.
                if (isLastVideoSource && videoTranscoder.isFinished()) {
                    // end the audio at the last video timestamp
                    audioTranscoder.setEndTime(videoTranscoder.getLastTimestamp());
                }

            } else videoDone = false;

            if (audioEnabled) {
                // With videoFirst false, audio runs on every enabled pass. With it true, audio
                // waits until the video transcoder has pending frames; at that point it gets the
                // video's first and decoder timestamps, and encoding stays true from then on.
                if (!videoFirst || encoding) {
                    audioDone = audioTranscoder.process();

                } else {
                    if (!encoding) {
                        encoding = videoTranscoder.hasPendingFrames();
                        if (encoding) {
                            audioTranscoder.setRenderTimes(videoTranscoder.getFirstTimestamp(),
                                    videoTranscoder.getDecoderTimestamp());
                        }
                    }
                    if (encoding) {
                        audioDone = audioTranscoder.process();

                    } else {
                        audioDone = false;
                    }
                }
            } else audioDone = false;

            timer++;

            if (durationUs > 0 && timer % 10 == 0) {

                // Checked every 10 passes: the muxer's presentation time over durationUs, capped
                // at 1, or 1 once the muxer has finished; 3,000,000 of 10,000,000 µs gives 0.3.
                double progress = muxer.isFinished() ? 1 : Math.min(1, (muxer.getPresentationTime() * 1.0) / durationUs);
                if (progressListener != null)
                    progressListener.onProgress(progress, muxer.getLastVideoTimeUs(), muxer.getLastAudioTimeUs());
            }
            // Type 0 stops when video finishes, 1 when audio finishes, 2 only when both have; &&
            // binds tighter than ||, so each line is one whole case.
            if (type == 0 && videoTranscoder.isFinished()
                    || type == 1 && audioTranscoder.isFinished()
                    || type == 2 && videoTranscoder.isFinished() && audioTranscoder.isFinished()) {
                finished = true;
            }


            // Process again immediately if either transcoder processed data
            if (videoDone || audioDone) {
                // When finished was just set, continue still returns to the while test, which ends
                // the loop.
                continue;
            }

            try {
                // An interrupt during the sleep is swallowed, so only cancel or the finish
                // condition ends the loop.
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Same loop without audio: it runs until the video finishes or the job is canceled, with
     * progress taken from the muxer's last video time and an audio time of 0.
     */
    public final void drainVideoOnly() throws VideoEngineException {

        if (durationUs <= 0 && progressListener != null)
            progressListener.onProgress(-1, -1, -1);

        boolean videoDone;
        long timer = 0;
        while (!this.canceled.get() && !videoTranscoder.isFinished()) {


            videoDone = videoTranscoder.transcodeStep();

            timer++;

            if (durationUs > 0 && timer % 10 == 0) {

                double progress = muxer.isFinished() ? 1 : Math.min(1, (muxer.getLastVideoTimeUs() * 1.0) / durationUs);

                if (progressListener != null)
                    progressListener.onProgress(progress, muxer.getLastVideoTimeUs(), 0);
            }

            // Process again immediately if the transcoder processed data
            if (videoDone) {
                continue;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    public void setProgressListener(TranscodeListener listener) {
        progressListener = listener;
    }

    public interface TranscodeListener {
        /**
         * Called every 10 iterations of the drain loop while the duration is known,
         * and once with -1 values when the duration cannot be determined.
         *
         * @param progress [0..1], or -1 if the duration could not be determined
         * @param videoUs  last video timestamp written by the muxer, in microseconds
         * @param audioUs  last audio timestamp written by the muxer, in microseconds
         */
        void onProgress(double progress, long videoUs, long audioUs);

        /**
         * Called when processing has been canceled.
         */
        void onCancel();
    }

}
