/*
 * Records one compressed sample as ChunkSplitter reads it: presentation time, keyframe flag and
 * size in bytes. outputTimeUs and outputIndex start at -1 and are not set here.
 */
package video.reverse;

public class Sample
{
    public final long timeUs;
    public final boolean keyFrame;
    public      int     size;
    public long outputTimeUs = -1;
    public int outputIndex = -1;

    public Sample(long presentationTimeUs, boolean isKeyFrame, int size)
    {
        this.timeUs = presentationTimeUs;
        this.keyFrame = isKeyFrame;
        this.size = size;
    }

    public int getSize()
    {
        return size;
    }

    public long getTimeUs()
    {
        return timeUs;
    }

    public boolean isKeyFrame()
    {
        return keyFrame;
    }
}
