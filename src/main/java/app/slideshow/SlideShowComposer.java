/*
 * Encodes a slideshow into an output file, and compose picks one of two paths. Without music only
 * video is produced. With music, an extractor reads the music track into an AudioTranscoder that
 * writes into the same muxer as the video. Both paths build the same chain: a VideoDecoder that
 * draws slideshow frames onto the encoder's input surface, the encoder, and a muxer created from
 * the output destination. Each path then drives that chain on the calling thread until it is done.
 * The compose methods set the fields and the pump and release helpers read them, so an instance
 * runs one composition at a time. cancel can come from another thread because the flag is atomic.
 */
package app.slideshow;

import android.content.Context;
import android.media.MediaExtractor;
import android.os.Bundle;

import com.core.gson.BundleTypeAdapterFactory;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.google.gson.Gson;
import com.quavavio.utils.VideoEngineException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.Logger;
import app.io.OutputDestination;
import app.media3.MediaItem;
import app.video.config.RenderOptions;

import media.audio.transcode.AudioTranscoder;
import media.audio.transcode.EncoderVideoSample;
import media.audio.transcode.PassThroughFrameProcessor;
import media.audio.transcode.MediaSourceFormat;

import media.codec2.MediaCodecUtils;

import media.muxer.MediaSink;
import media.muxer.MuxerFactory;

import metrics.StatsHub;

public class SlideShowComposer
{

    /**
     * Callback for progress and cancellation. Progress runs from 0 to 1, or all three values are
     * -1 when the total duration is unknown.
     */
    public interface ProgressListener
    {
        void onProgress(double progress, long videoUs, long audioUs);
        void onCancel();
    }

    /**
     * Set by cancel(), possibly from another thread, and polled by every pump loop. Nothing clears
     * it, so a canceled instance stays canceled.
     */
    private final AtomicBoolean canceled = new AtomicBoolean(false);
    /**
     * Render statistics shared with the encoder, the muxer factory and the audio transcoder. On a
     * failed composition with music they are logged and then reset.
     */
    private final StatsHub engineConfig;

    private       SlideShowTranscoder videoTranscoder;
    private       AudioTranscoder         audioTranscoder = null;
    private MediaSink muxer;

    private EncoderVideoSample videoEncoder;
    private       ProgressListener       progressListener;
    private MediaSourceFormat videoSource;
    private MediaSourceFormat audioTrack;
    /**
     * Total slideshow length in microseconds, used as the denominator for progress. A value of
     * zero or less turns progress into a single report of -1.
     */
    private             long                   durationUs;
    private             VideoDecoder videoDecoder;
    private             MediaExtractor         audioExtractor;




    public SlideShowComposer(StatsHub engineConfig)
    {
        this.engineConfig = engineConfig;
    }

    public void cancel()
    {
        canceled.set(true);
    }

    /**
     * A null music item selects the video-only path; otherwise audio is transcoded alongside the
     * video. threadCount is passed only to the audio transcoder.
     */
    public void compose(Context context, OutputDestination appConfig,
                        ILinkedVideoSource userRequestedSources, MediaItem music, RenderOptions renderConfig, int threadCount) throws VideoEngineException, IOException
    {
        if(music == null)
        {
            composeWithoutMusic(context, appConfig, userRequestedSources, renderConfig);
        }
        else
        {
            composeWithMusic(context, appConfig, userRequestedSources, music, renderConfig, threadCount);
        }
    }

    public void composeWithoutMusic(Context context, OutputDestination appConfig, ILinkedVideoSource source, RenderOptions renderConfig) throws VideoEngineException
    {
        Logger.logDebug("SlideShowComposerEngine", "composeSlideShowNoMusic");
        durationUs = source.getDurationUs();

        videoSource        = MediaSourceFormat.createFromSources(context, source, null, renderConfig);
        videoEncoder       = new EncoderVideoSample(videoSource, engineConfig.encoderVideo());


        // The muxer becomes the encoder's output stage. The decoder is created after it, with the
        // encoder's input surface as its render target.
        MuxerFactory muxerFactory = new MuxerFactory(appConfig, videoSource, engineConfig.audioMuxer());
        muxer = muxerFactory.createMuxer();
        videoEncoder.attachStage(muxer);


        PassThroughFrameProcessor frameRepeater = new PassThroughFrameProcessor();
        videoDecoder = new VideoDecoder(context, source, videoSource, videoEncoder, frameRepeater, renderConfig);
        videoTranscoder = new SlideShowTranscoder(videoEncoder, videoDecoder);

        try
        {
           Thread.sleep(500);

           waitForVideoCompletion();

           // On success the transcoder goes first, which also releases the decoder and its
           // renderer, then the muxer, then the encoder.
           releaseVideoTranscoder();
           releaseMuxer();
           releaseVideoEncoder();
        }

        catch (Throwable e)
        {
            e.printStackTrace();
            Logger.logError("SlideShowComposerEngine", "composeSlideShowNoMusic() exception : " + e);
            // Any Throwable releases everything and is rethrown wrapped, so callers only ever see
            // VideoEngineException.
            releaseAll();
            throw new VideoEngineException(e);
        }
    }

    public void composeWithMusic(Context context, OutputDestination appConfig,
                                  ILinkedVideoSource userRequestedSources, MediaItem music, RenderOptions renderConfig, int threadCount) throws VideoEngineException, IOException
    {
        Logger.logDebug("SlideShowComposerEngine","composeSlideShowWithMusic");
        int lastVideoSourceIdx = findLastVideoIndex(userRequestedSources);
        int idx = 0;

        durationUs     = userRequestedSources.getDurationUs();

        audioExtractor = new MediaExtractor();
        // Music is read from a file path when the item has one, and otherwise from its content
        // URI. setDataSource failures escape as IOException because they happen before the try
        // block.
        if(music.hasPath())
        {
            audioExtractor.setDataSource(music.getPath());
        }
        else
        {
            audioExtractor.setDataSource(context, music.getUri(), null);
        }

        audioTrack               = MediaSourceFormat.createFromExtractor(audioExtractor);
        videoSource              = MediaSourceFormat.createFromSources(context, userRequestedSources, music, renderConfig);

        videoEncoder       = new EncoderVideoSample(videoSource, engineConfig.encoderVideo());

        MuxerFactory muxerFactory = new MuxerFactory(appConfig, videoSource, engineConfig.audioMuxer());
        muxer = muxerFactory.createMuxer();
        videoEncoder.attachStage(muxer);


        PassThroughFrameProcessor frameRepeater = new PassThroughFrameProcessor();
        videoDecoder = new VideoDecoder(context, userRequestedSources, videoSource, videoEncoder, frameRepeater, renderConfig);
        videoTranscoder = new SlideShowTranscoder(videoEncoder, videoDecoder);


        // When any source has video, the muxer is told up front that the video source is done. The
        // flag is cleared again once the loop reaches the last source that has video.
        if(lastVideoSourceIdx >= 0)
        {
            muxer.setVideoSourceDone(true);
        }


        try {

            // total is read once, and each source gets one pumpFrames pass. Cancellation is
            // checked after each pass rather than ending the loop; each later pumpFrames returns
            // at once because its loops test the flag first.
            for(int total = userRequestedSources.size(); idx < userRequestedSources.size(); ++idx)
            {
                int i = idx + 1;
                Logger.logDebug("SlideShowComposerEngine", "composeSlideShowWithMusic: processing " + i + " of total " + userRequestedSources.size());
                IVideoSource vSource = userRequestedSources.get(idx);

                if(lastVideoSourceIdx == idx)
                {
                    muxer.setVideoSourceDone(false);
                }



                // The audio transcoder is built on the first pass only, from the first source. The
                // music track is selected on the extractor right after.
                if(audioTranscoder == null)
                {
                    audioTranscoder = new AudioTranscoder(vSource, renderConfig, audioExtractor, audioTrack, videoSource, muxer, engineConfig, threadCount, 0);
                    audioTranscoder.setSyncEnabled(false);
                    audioExtractor.selectTrack(audioTrack.getAudioTrackIndex());
                }

                Thread.sleep(500);

                int waitOrder = 0;

                // With 3 sources, passes 0 and 1 use waitOrder 0 and return as soon as the video
                // transcoder is drained. Pass 2 uses 2, so it also waits for the audio to finish.
                if(idx < total - 1)
                {
                    waitOrder = 0;
                }
                else
                {
                    waitOrder = 2;
                }

                pumpFrames(waitOrder);

                // This is reported on every pass that ends with the flag set.
                if(canceled.get())
                {
                    Logger.logDebug("SlideShowComposerEngine", "SlideShow processing canceled!");
                    if (progressListener != null)
                    {
                        progressListener.onCancel();
                    }
                }
            }

            releaseVideoTranscoder();
            releaseAudioTranscoder();
            releaseAudioExtractor();
            releaseMuxer();
            releaseVideoEncoder();
        }

        catch (Throwable e)
        {
            e.printStackTrace();

            Logger.logError("SlideShowComposerEngine", "composeSlideShowWithMusic() exception : " + e);

            // On failure this ends encoding, wakes the audio encoder, stops the muxer, logs and
            // resets the statistics, and releases everything. Any error during these steps is
            // swallowed, so the exception that gets rethrown is the original one.
            try
            {
                if(videoTranscoder != null) videoTranscoder.endEncoding();
                if(audioTranscoder != null) audioTranscoder.wakeEncoder();
                muxer.onStop();
                reportAnalytics();
                engineConfig.reset();
                releaseAll();
            }
            catch(Throwable ignored){}

            throw new VideoEngineException(e);
        }

    }

    /**
     * Scans from the end, so the first match is the last source that contains video. Returns -1
     * when no source does or the list is empty.
     */
    private int findLastVideoIndex(ILinkedVideoSource source)
    {
        for(int i = source.size() - 1 ; i >= 0; --i)
        {
            if(source.get(i).containsVideo())
            {
                return i;
            }
        }

        return -1;
    }


    public boolean isCanceled() {
        return canceled.get();
    }

    /**
     * Serializes the statistics Bundle to pretty-printed JSON through a Bundle type adapter, for
     * the debug log only.
     */
    private void reportAnalytics()
    {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.registerTypeAdapter(Bundle.class, (new BundleTypeAdapterFactory()).create(new Gson(), new com.google.gson.reflect.TypeToken<Bundle>() { }));
        builder.setPrettyPrinting();
        Logger.logDebug("SlideShowComposerEngine", "reportRenderAnalytics: " + builder.create().toJson(engineConfig.getBundle()));
    }


    /**
     * Unlike the success paths, this releases the encoder before the muxer. Each helper skips a
     * null field, so this also works after a partial setup.
     */
    private void releaseAll()
    {
        releaseVideoTranscoder();
        releaseAudioTranscoder();
        releaseAudioExtractor();
        releaseVideoEncoder();
        releaseMuxer();
    }

    /**
     * Like the other release helpers, this nulls its field only when release succeeds. On failure
     * it logs and keeps the reference, so a later call tries again.
     */
    private void releaseAudioExtractor()
    {
        if (audioExtractor != null)
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseAudioExtractor, releasing audioExtractor");
            try
            {
                audioExtractor.release();
                audioExtractor = null;
            }
            catch (Throwable ignored)
            {
                Logger.errorWithThrowable("SlideShowComposerEngine", "Failed to release audioExtractor: ", ignored);
            }
        }
        else
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseAudioExtractor, audioExtractor is null!");
        }
    }


    private void releaseAudioTranscoder()
    {
        if (audioTranscoder != null)
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseAudioTranscoder, releasing audioTranscoder");
            try
            {
                audioTranscoder.releaseAll();
                audioTranscoder = null;
            }
            catch (Throwable ignored)
            {
                Logger.errorWithThrowable("SlideShowComposerEngine", "Failed to release audioTranscoder: ", ignored);
            }
        }
        else
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseAudioTranscoder, audioTranscoder is Null!");
        }
    }

    private void releaseMuxer()
    {
        if (muxer != null)
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseMuxer, releasing muxer");
            try
            {
                muxer.release();
                muxer = null;
            }
            catch (Throwable ignored)
            {
                Logger.errorWithThrowable("SlideShowComposerEngine", "Failed to release mediaMuxer.", ignored);
            }
        }
        else
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseMuxer, muxer is null!");
        }
    }


    private void releaseVideoEncoder()
    {
        if (videoEncoder != null)
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseVideoEncoder, releasing videoEncoder");
            try
            {
                videoEncoder.release();
                videoEncoder = null;
            }
            catch (Throwable ignored)
            {
                Logger.errorWithThrowable("SlideShowComposerEngine", "Failed to release videoEncoder.", ignored);
            }
        }
        else
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseVideoEncoder, videoEncoder is null!");
        }
    }


    private void releaseVideoTranscoder()
    {
        if (videoTranscoder != null)
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseVideoTranscoder, releasing slideShowTranscoder");
            try
            {
                videoTranscoder.release();
                videoTranscoder = null;
            }
            catch (Throwable ignored)
            {
                Logger.errorWithThrowable("SlideShowComposerEngine", "Failed to release videoTranscoder: ", ignored);
            }
        }
        else
        {
            Logger.logDebug("SlideShowComposerEngine", "releaseVideoTranscoder, slideShowTranscoder is null!");
        }
    }


    /**
     * waitIn 0 stops when the video is drained, 1 when the audio is finished, and 2 when both are.
     * Every loop also stops on cancel.
     */
    private void pumpFrames(int waitIn) throws VideoEngineException {
        long loopCount = 0;
        if(durationUs <= 0 && progressListener != null)
        {
            progressListener.onProgress(-1, -1, -1);
        }


        // Before pumping, the renderer is initialized again, with brief sleeps between tries,
        // until it reports ready or the run is canceled.
        while(!canceled.get() && !videoDecoder.isSurfaceReady())
        {
            videoDecoder.drainSurface();
            MediaCodecUtils.sleepBriefly();
        }

        // Step to drive the video and audio encoders
        boolean audioRunCompleted = false;
        boolean videoRunCompleted = false;

        while(!canceled.get() && !audioRunCompleted && !videoRunCompleted)
        {
            boolean videoRun    = videoTranscoder.pump();
            boolean audioRun    = audioTranscoder.process();
            loopCount++;
            if(durationUs > 0 && (loopCount % 1) == 0)
            {
                // For example, a muxer presentation time of 5,000,000 us over a 20,000,000 us
                // duration gives 0.25. The value is capped at 1.0 and forced to 1.0 once the muxer
                // has finished.
                double progress = muxer.isFinished() ? 1.0 : Math.min(1.0, ((double)muxer.getPresentationTime()/durationUs));

                if(progressListener != null)
                {
                    progressListener.onProgress(progress, muxer.getLastVideoTimeUs(), muxer.getLastAudioTimeUs());
                }
            }

            if((waitIn == 0 && videoTranscoder.isDrained()) || (waitIn == 1 && audioTranscoder.isFinished()) || (waitIn == 2 && videoTranscoder.isDrained() && audioTranscoder.isFinished()))
            {
                audioRunCompleted = true;
                videoRunCompleted = true;
            }


            // When neither side did work this turn, a 10 ms sleep keeps the loop from spinning. An
            // interrupt only cuts that sleep short.
            if(!videoRun && !audioRun)
            {
                try
                {
                    Thread.sleep(10);
                }
                catch (InterruptedException e)
                {
                }
            }
        }
    }


    /**
     * Video-only counterpart of pumpFrames. It pumps until the video transcoder is drained or the
     * run is canceled, takes progress from the last video timestamp, and reports audio as 0.
     */
    private void waitForVideoCompletion() throws VideoEngineException {
        long loopCount = 0;
        if(durationUs <= 0 && progressListener != null)
        {
            progressListener.onProgress(-1, -1, -1);
        }

        while(!canceled.get() && !videoTranscoder.isDrained())
        {
            boolean videoRun = videoTranscoder.pump();

            loopCount++;
            if (durationUs > 0 && (loopCount % 1) == 0) {
                double progress = muxer.isFinished() ? 1.0 : Math.min(1.0, ((double) muxer.getLastVideoTimeUs() / (double) durationUs));

                if (progressListener != null)
                {
                    progressListener.onProgress(progress, muxer.getLastVideoTimeUs(), 0);
                }
            }

            if(!videoRun)
            {
                try
                {
                    Thread.sleep(10);
                }
                catch (InterruptedException e)
                {
                }
            }
        }
    }

    /**
     * Read on the composing thread at each progress step; null turns the callbacks off.
     */
    public void setProgressListener(ProgressListener listener)
    {
        progressListener = listener;
    }

}
