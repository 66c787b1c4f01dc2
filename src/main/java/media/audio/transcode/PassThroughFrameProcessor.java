/*
 * Returns one shared VideoFrame with action 0, restamped with each decoder time, so each result is
 * overwritten by the next call.
 */
package media.audio.transcode;

public class PassThroughFrameProcessor implements FrameSupplier {
    public final VideoFrame decision = new VideoFrame();

    public PassThroughFrameProcessor() {
        decision.setAction(0);
    }

    @Override
    public VideoFrame frameAt(long currentDecoderOffsetUs) {
        decision.setTimeUs(currentDecoderOffsetUs);
        return decision;
    }
}
