package media.audio.transcode;

/**
 * A frame decision: action 0 draws the frame once at the first time, 1 skips it, 2 draws it twice
 * (at the first and the second time). Times are in microseconds.
 */
public class VideoFrame {
    public int action;
    public long firstTimeUs;
    public long secondTimeUs;

    public VideoFrame() {
    }

    public VideoFrame(int action, long timeUs) {
        this(action, timeUs, timeUs);
    }

    public VideoFrame(int action, long firstTimeUs, long secondTimeUs) {
        this.action = action;
        this.firstTimeUs = firstTimeUs;
        this.secondTimeUs = secondTimeUs;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setTimeUs(long timeUs) {
        this.firstTimeUs = timeUs;
        this.secondTimeUs = timeUs;
    }

    public int getFrameCount() {
        return action;
    }

    public long getFirstTimeUs() {
        return firstTimeUs;
    }

    public long getSecondTimeUs() {
        return secondTimeUs;
    }

}
