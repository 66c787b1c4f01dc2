/*
 * Describes a fixed, lossy mpeg1video codec: two threads, 24 frames per second, quality level 14,
 * and every resolution accepted.
 */
package media.codec;

public class Mpeg1VideoCodec implements VideoCodec {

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
        // Matching compares names, so another class reporting "mpeg1video" also matches; a null
        // argument returns false before any call.
        return "mpeg1video".equals(codec.getName());
    }

    @Override
    public String getName() {
        return "mpeg1video";
    }
}
