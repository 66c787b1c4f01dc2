/*
 * Reverses a source's video by processing its chunks from last to first. compose splits the source
 * with ChunkSplitter, then for each chunk decodes it to a temporary file with a ReverseTranscoder,
 * feeds that file to one shared VideoTranscoder that encodes into the muxer, waits while reporting
 * progress, and deletes the file. cancel may be called from another thread and the flag is read in
 * every loop. On any failure the extractor, transcoder and writer are released and the error is
 * rethrown as a VideoEngineException.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaExtractor;

import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;

import java.io.IOException;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.Logger;
import app.io.OutputDestination;
import app.video.config.RenderOptions;
import media.audio.transcode.MediaSourceFormat;
import media.muxer.MediaSink;
import media.muxer.MuxerFactory;
import metrics.StatsHub;

public class ReverseEngine
{
    public interface ProgressListener
    {
        void onProgress(double progress, long lastVideoTimeUs, long lastAudioTimeUs);
        void onCancel();
    }

    /**
     * Atomic so cancel can be called from a thread other than the one running compose.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final StatsHub      engineListener;
    public       ProgressListener progressListener;
    public       MediaExtractor extractor;
    public       MediaSink      writer;

    public MediaSourceFormat outputTrackInfo;
    public MediaSourceFormat sourceTrackInfo;

    public ReverseEngine(StatsHub engineListener)
    {
        Logger.logDebug("VideoReverseEngine", "constructor");

        this.engineListener = engineListener;
    }

    public void cancel()
    {
        cancelled.set(true);
    }

    public void compose(Context context, String outputPath, IVideoSource videoSource, RenderOptions renderOptions, int orientationHint) throws VideoEngineException, IOException
    {
        Logger.logDebug("VideoReverseEngine", "compose");

        ChunkSplitter              chunkSplitter = new ChunkSplitter(context, videoSource);
        List<VideoChunk>           videoChunks   = chunkSplitter.buildChunks();
        // buildChunks always returns at least one chunk, so this lookup does not fail on a short
        // source.
        VideoChunk                 lastChunk     = videoChunks.get(videoChunks.size() - 1);
        Stack<VideoChunk>          chunkStack    = new Stack<>();

        this.outputTrackInfo = MediaSourceFormat.createFromSource(videoSource, renderOptions);

        VideoTranscoder   waveformCallback = null;
        ReverseTranscoder decodeCallback   = null;

        try
        {
            // Create extractor
            this.extractor = new MediaExtractor();

            if (videoSource.hasPath())
            {
                this.extractor.setDataSource(videoSource.getPath());
            }
            else
            {
                this.extractor.setDataSource(context, videoSource.getUri(), null);
            }

            this.sourceTrackInfo = MediaSourceFormat.createFromExtractor(extractor);

            // A writer that is already set is reused; otherwise a muxer is created for outputPath
            // from the output track info.
            if (this.writer == null)
            {
                MuxerFactory muxerFactory = new MuxerFactory(new OutputDestination(outputPath), this.outputTrackInfo, engineListener.audioMuxer());
                this.writer = muxerFactory.createMuxer();
            }

            this.extractor.selectTrack(this.sourceTrackInfo.getVideoTrackIndex());

            waveformCallback = new VideoTranscoder(context, renderOptions, outputTrackInfo, this.writer,  engineListener, lastChunk.getEndTimeUs());

            // Stack.addAll pushes in list order, so pop returns the last chunk of the video first.
            chunkStack.addAll(videoChunks);

            double videoLengthUs = (double) videoSource.getDurationUs();

            while (!cancelled.get() && !chunkStack.isEmpty())
            {
                VideoChunk currentChunk = chunkStack.pop();

                long remainingChunks = chunkStack.size();

                // A new decode transcoder is built per chunk, but all of them share this
                // extractor, which stays open across chunks.
                decodeCallback = new ReverseTranscoder(context, currentChunk, videoSource, renderOptions, extractor, sourceTrackInfo, engineListener, currentChunk.getStartTimeUs());

                while(!cancelled.get() && !decodeCallback.isFinished())
                {
                    decodeCallback.drain();
                    sleepBriefly();
                }

                decodeCallback.release();
                sleepBriefly();

                // The encoder is configured only once, from the first decoded chunk's output
                // format.
                if(!waveformCallback.isReady())
                {
                    waveformCallback.configure(this.outputTrackInfo, decodeCallback.getOutputFormat());
                }

                // Set before feed, so the encoder queues its end of stream only after the frames
                // of the chunk popped last.
                waveformCallback.encoder.lastSource = chunkStack.isEmpty();
                waveformCallback.feed(decodeCallback.getOutputBuffer());

                while (!cancelled.get() && !waveformCallback.hasOutput())
                {
                    waveformCallback.waitForEnd();

                    // Progress is the muxer's last written video time over the source duration, so
                    // 3,000,000 µs written of a 10,000,000 µs source reports 0.3.
                    double reverseDurationProgress = ((double) writer.getLastVideoTimeUs() / videoLengthUs);

                    // progressListener must be set before compose runs. Only this later cancel
                    // path checks for null.
                    progressListener.onProgress(reverseDurationProgress, writer.getLastVideoTimeUs(), 0);
                    sleepBriefly();
                }

                // The decoded frames are deleted once the encoder has produced output for them,
                // before the next chunk is decoded.
                decodeCallback.getOutputBuffer().getFile().delete();
            }

            if (cancelled.get())
            {
                progressListener.onCancel();
            }

            try
            {
                // A fixed half-second pause runs before the extractor, transcoder and writer are
                // released.
                Thread.sleep(500);
            } catch (Exception ignore)
            {
            }

            if (extractor != null)
            {
                extractor.release();
                extractor = null;
            }

           waveformCallback.release();
           waveformCallback = null;

            if (cancelled.get())
            {
                Logger.logDebug("VideoComposerEngine", "Video processing canceled!");

                if (progressListener != null)
                {
                    progressListener.onCancel();
                }
            }

            writer.release();
        }
        catch (Throwable t)
        {
            // Each release below is wrapped on its own so one failure does not skip the rest, and
            // the original error is rethrown at the end.
            t.printStackTrace();
            Logger.logError("VideoReverseEngine", "_REVERSE_ compose() exception : " + t);

            if (decodeCallback != null)
            {
                try { decodeCallback.getOutputBuffer().getFile().delete(); } catch (Throwable ignore) { }
            }

            if (waveformCallback != null)
            {
                try { waveformCallback.release(); } catch (Throwable ignore) { }
            }

            if (extractor != null)
            {
                try { extractor.release(); } catch (Throwable ignore) { }
                extractor = null;
            }

            if (writer != null)
            {
                try { writer.release(); } catch (Throwable ignore) { }
            }

            throw new VideoEngineException(t);
        }
    }

    public boolean isCancelled()
    {
        return cancelled.get();
    }

    /**
     * Pauses 10 ms between polling steps; an interrupt only cuts the pause short.
     */
    public final void sleepBriefly()
    {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    public void setProgressListener(ProgressListener progressListener)
    {
        this.progressListener = progressListener;
    }
}
