/*
 * Holds a run of samples and keeps their time range and largest size current as samples are added,
 * along with the offset and reorder flag ChunkSplitter assigns.
 */
package video.reverse;

import java.util.List;

public class VideoChunk
{
    public final List<Sample> samples;
    /**
     * These start at the opposite extremes so the first sample sets them. They use the long range,
     * so any sample timestamp can set them.
     */
    public long startTimeUs = Long.MAX_VALUE;
    public long endTimeUs = Long.MIN_VALUE;
    public long chunkOffsetUs;
    /**
     * Largest sample size in bytes seen by updateBounds.
     */
    public int maxSize = Integer.MIN_VALUE;
    public boolean reorder = false;

    public VideoChunk(List<Sample> samples)
    {
        this.samples = samples;
        updateBounds();
    }

    public void addSamples(List<Sample> samples)
    {
        this.samples.addAll(samples);
        updateBounds();
    }

    /**
     * Rescans every sample, old and new, and only widens the bounds, so start and end are the
     * lowest and highest times rather than the first and last in the list: times 0, 80,000 and
     * 40,000 give start 0 and end 80,000.
     */
    public final void updateBounds()
    {
        for (Sample sample : samples)
        {
            if (sample.getSize() > maxSize)
            {
                maxSize = sample.getSize();
            }
            if (sample.getTimeUs() < startTimeUs)
            {
                startTimeUs = sample.getTimeUs();
            }
            if (sample.getTimeUs() > endTimeUs)
            {
                endTimeUs = sample.getTimeUs();
            }
        }
    }

    /**
     * Zero for a chunk with a single sample.
     */
    public long getDuration()
    {
        return endTimeUs - startTimeUs;
    }

    public long getEndTimeUs()
    {
        return endTimeUs;
    }

    public long getStartTimeUs()
    {
        return startTimeUs;
    }

    public List<Sample> getSamples()
    {
        return samples;
    }

    public void setChunkOffsetUs(long chunkOffsetUs)
    {
        this.chunkOffsetUs = chunkOffsetUs;
    }

    public void setReorder(boolean reorder)
    {
        this.reorder = reorder;
    }

    @Override
    public String toString()
    {
        return "VideoChunk{startTime=" + startTimeUs +
                ", endTime=" + endTimeUs +
                ", chunkOffsetUs=" + chunkOffsetUs +
                ", reorder=" + reorder + '}';
    }
}
