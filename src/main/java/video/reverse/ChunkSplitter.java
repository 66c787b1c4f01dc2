/*
 * Splits a source's video track into chunks of samples so they can be processed from last to
 * first. The constructor opens a MediaExtractor on the source path or URI and selects the video
 * track. buildChunks reads each sample's time, size and keyframe flag, starts a new chunk at a
 * keyframe once the current one spans over one second, and releases the extractor. It then gives
 * every chunk an offset counted from the end and flags chunks whose sample times go backwards in
 * read order.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.core.media.video.data.IVideoSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;

import media.audio.transcode.MediaSourceFormat;
import media.codec2.MediaCodecUtils;

public class ChunkSplitter
{
    public final IVideoSource source;
    public final MediaExtractor extractor;
    public final MediaSourceFormat trackInfo;
    /**
     * Reused for every readSampleData call in buildChunks; only the returned size is kept, so the
     * buffer just has to fit the largest sample.
     */
    public final ByteBuffer sampleBuffer;

    public ChunkSplitter(Context context, IVideoSource source) throws IOException
    {
        this.source = source;
        this.extractor = new MediaExtractor();

        if (source.hasPath())
        {
            extractor.setDataSource(source.getPath());
        }
        else{
            extractor.setDataSource(context, source.getUri(), null);
        }

        this.trackInfo = MediaSourceFormat.createFromExtractor(extractor);

        int videoTrackIndex = trackInfo.getVideoTrackIndex();
        extractor.selectTrack(videoTrackIndex);

        MediaFormat videoFormat = extractor.getTrackFormat(videoTrackIndex);
        int maxInputSize = MediaCodecUtils.getMaxInputBufferSize(videoFormat);

        this.sampleBuffer = ByteBuffer.allocateDirect(maxInputSize).order(ByteOrder.nativeOrder());
    }

    /**
     * Walks from the last chunk to the first, so the last chunk gets offset 0 and each earlier
     * chunk the summed durations of all later ones: durations 1.5 s, 1.2 s and 0.8 s give offsets
     * 2.0 s, 0.8 s and 0.
     */
    public final void assignChunkOffsets(List<VideoChunk> chunks)
    {
        long totalStartTime = chunks.get(0).getStartTimeUs();
        long totalEndTime = chunks.get(chunks.size() - 1).getEndTimeUs();

        long offset = 0;
        for (int i = chunks.size() - 1; i >= 0; i--)
        {
            VideoChunk chunk = chunks.get(i);
            chunk.setChunkOffsetUs(offset);
            offset += chunk.getDuration();
        }
    }

    /**
     * A chunk is flagged when a sample's time is lower than the one read just before it, for
     * example times 0, 80,000 and 40,000 µs.
     */
    public final void flagReorderedChunks(List<VideoChunk> chunks)
    {
        for (VideoChunk chunk : chunks)
        {
            long maxSeenTs = Long.MIN_VALUE;
            outer:
            for (Sample sample : chunk.getSamples())
            {
                if (sample.getTimeUs() < maxSeenTs)
                {
                    chunk.setReorder(true);
                    break outer;
                }

                maxSeenTs = sample.getTimeUs();
            }
        }
    }

    public List<VideoChunk> buildChunks()
    {
        List<VideoChunk> chunks = new LinkedList<>();
        List<Sample> currentChunkSamples = new LinkedList<>();

        while (true)
        {
            long timeUs = extractor.getSampleTime();
            int size = extractor.readSampleData(sampleBuffer, 0);

            boolean isKeyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;

            if (isKeyFrame)
            {
                // Duration is measured before this keyframe is added, so a chunk closes only once
                // its own samples span more than 1,000,000 µs. The keyframe then goes into both
                // the closing chunk and the new one, so adjacent chunks share their boundary
                // keyframe.
                if (!currentChunkSamples.isEmpty() && chunkDuration(currentChunkSamples) > 1_000_000)
                {
                    currentChunkSamples.add(new Sample(timeUs, true, size));
                    chunks.add(new VideoChunk(currentChunkSamples));
                    currentChunkSamples = new LinkedList<>();
                }

                currentChunkSamples.add(new Sample(timeUs, true, size));
            }
            else
            {
                currentChunkSamples.add(new Sample(timeUs, false, size));
            }

            // Reading stops at the first sample past the source end time, or after the track's
            // last sample. A short tail is merged into the previous chunk rather than kept as its
            // own chunk.
            if (timeUs > source.getEndTimeUs() || !extractor.advance())
            {
                // currentChunkSamples always holds the sample just added, so chunkDuration never
                // sees an empty list here, and the returned list always has at least one chunk.
                if (chunks.isEmpty() || chunkDuration(currentChunkSamples) > 1_000_000)
                {
                    chunks.add(new VideoChunk(currentChunkSamples));
                }
                else
                {
                    // An earlier chunk exists here, since an empty list keeps the tail as its own
                    // chunk.
                    VideoChunk lastChunk = chunks.get(chunks.size() - 1);
                    lastChunk.addSamples(currentChunkSamples);
                    trimTrailingNonKeyframes(lastChunk);
                }

                break;
            }
        }

        // Released here, so the splitter cannot read samples after the first call.
        extractor.release();
        assignChunkOffsets(chunks);
        flagReorderedChunks(chunks);

        return chunks;
    }

    public final long chunkDuration(List<Sample> samples)
    {
        return samples.get(samples.size() - 1).getTimeUs() - samples.get(0).getTimeUs();
    }

    /**
     * Counts non-keyframe samples after the last keyframe and drops them only when there are fewer
     * than five. A tail of K, n, n, n loses three samples and ends on K; five or more are kept.
     * The chunk's start and end times are not recomputed.
     */
    public final void trimTrailingNonKeyframes(VideoChunk targetChunk)
    {
        List<Sample> samples = targetChunk.getSamples();
        int consecutiveNonKeyframes = 0;
        for (int index = samples.size() - 1; index >= 0; index--)
        {
            if (samples.get(index).isKeyFrame())
            {
                break;
            }
            consecutiveNonKeyframes++;
        }

        if (consecutiveNonKeyframes < 5)
        {
            for (int i = 0; i < consecutiveNonKeyframes; i++)
            {
                samples.remove(samples.size() - 1);
            }
        }
    }
}
