/*
 * Represents the absence of video under the name "VideoCodecNull", the same name the audio-only
 * containers report as their video codec. It reports lossless, accepts any resolution, and gives 1
 * for threads, frame rate and quality. matches is true only for a codec with that exact name, and
 * false for null.
 */
package media.codec;

public class NoVideoCodec implements VideoCodec {
    @Override
    public boolean isLossless() {
        return true;
    }

    @Override
    public int getMaxThreads() {
        return 1;
    }

    @Override
    public int getMaxFrameRate() {
        return 1;
    }

    @Override
    public int getQualityLevel() {
        return 1;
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
        return "VideoCodecNull".equals(val);
    }

    @Override
    public String getName() {
        return "VideoCodecNull";
    }
}
