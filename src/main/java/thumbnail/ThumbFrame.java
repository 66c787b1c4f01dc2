package thumbnail;

import android.graphics.Bitmap;

/**
 * One thumbnail of a video timeline: the span of playback time it stands for, its size on screen,
 * the clip it shows, and its bitmap once loaded.
 */
public class ThumbFrame {

    /**
     * Start of the span in playback time; the span runs durationMs from here.
     */
    public final long playbackStartMs;
    public final long durationMs;
    public final int width;
    public final int height;
    public final int sourceIndex;
    /**
     * Null until loaded, and null again after release().
     */
    public Bitmap bitmap = null;
    /**
     * -1 until setPosition places the frame in the timeline.
     */
    public int position = -1;

    public ThumbFrame(long playbackStartMs, long durationMs, int width, int height, int sourceIndex) {
        this.playbackStartMs = playbackStartMs;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.sourceIndex = sourceIndex;
    }

    public long getPlaybackStartMs() {
        return playbackStartMs;
    }

    /* the same start, as the timeline views name it */
    public long getPlaybackTimeMs() {
        return playbackStartMs;
    }

    /* its place in the timeline, counted over all clips */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getWidth() {
        return width;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /* drops the bitmap; the timeline draws a placeholder until it is loaded again */
    public void release() {
        // Only this frame's reference is dropped; the bitmap itself is not recycled here.
        bitmap = null;
    }
}
