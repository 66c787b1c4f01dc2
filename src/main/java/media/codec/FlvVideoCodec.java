/*
 * Describes a fixed, lossy flv video codec: two threads, 24 frames per second, quality level 14,
 * and every resolution accepted.
 */
package media.codec;

public class FlvVideoCodec implements VideoCodec {

    @Override
    public boolean isLossless() {
        return false;
    }

    @Override
    public int getMaxThreads() {
        return 2;
    }

    @Override
    public int getMaxFrameRate() {
        return 24;
    }

    @Override
    public int getQualityLevel() {
        return  14;
    }

    @Override
    public boolean isResolutionSupported(int width, int height) {
        return true;
    }

    @Override
    public boolean matches(VideoCodec codec) {
        if (codec == null) {
            return false;
        }
        // Matches by name, so any codec reporting "flv" matches, not only instances of this class;
        // null never matches.
        return "flv".equals(codec.getName());
    }

    @Override
    public String getName() {
        return "flv";
    }
}
