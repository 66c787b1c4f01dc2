/*
 * Describes the theora video codec with isLossless false, at most 2 threads, 24 as maximum frame
 * rate and quality level 14, and it accepts any width and height. matches compares the other
 * codec's name with "theora" exactly, case included, and returns false for null.
 */
package media.codec;

public class TheoraVideoCodec implements VideoCodec {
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
        return 14;
    }

    @Override
    public boolean isResolutionSupported(int width, int height) {
        return true;
    }

    @Override
    public boolean matches(VideoCodec other) {
        if(other == null) {
            return false;
        }
        String val = other.getName();
        return "theora".equals(val);
    }

    @Override
    public String getName() {
        return "theora";
    }
}
