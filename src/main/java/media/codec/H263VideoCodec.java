/*
 * Describes a fixed, lossy h263 codec whose distinguishing rule is a short list of allowed frame
 * sizes; its other limits match the other video codecs here.
 */
package media.codec;

public class H263VideoCodec  implements VideoCodec {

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
        // Only five exact width-height pairs pass, from 128x96 up to 1408x1152. For example,
        // 176x144 passes but 144x176 or 640x480 does not, which makes the 3g2 and 3gp selectors
        // move on to the next candidate.
        boolean supported = false;
        if (width == 128 && height == 96 ||
            width == 176 && height == 144 ||
            width == 352 && height == 288 ||
            width == 704 && height == 576 ||
            width == 1408 && height == 1152) {
            supported = true;
        }
        return supported;
    }

    @Override
    public boolean matches(VideoCodec codec) {
        if (codec == null) {
            return false;
        }
        return "h263".equals(codec.getName());
    }

    @Override
    public String getName() {
        return "h263";
    }
}
