package media.audio.transcode;

/**
 * Decides, for each decoded frame time, whether the frame is drawn once, skipped or drawn twice,
 * and at which output times.
 */
public interface FrameSupplier {
    VideoFrame frameAt(long decoderTimeUs);
}
