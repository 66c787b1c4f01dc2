/*
 * Describes the 3g2 container, whose defaults are h263 video with amr audio. Video selection tries
 * h263, then h264, then mpeg4 against the frame size. Audio selection then follows the chosen
 * video codec, so callers pick video first and pass the result in. Only those three video codecs
 * and amr or aac audio are accepted.
 */
package media.codec;

public class Format3g2 implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "h263";
    }

    @Override
    public boolean matches(ContainerFormat containerFormat) {
        return "3g2".equalsIgnoreCase((containerFormat.getExtension()));
    }

    @Override
    public String getAudioCodecName() {
        return "amr";
    }

    @Override
    public String getExtension() {
        return "3g2";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        // h263 pairs with amr, h264 and mpeg4 pair with aac, and any other codec falls back to
        // amr; the channel count is not used.
        if (videoCodec.getName().equals("h263")) {
            return "amr";
        } else if (videoCodec.getName().equals("h264") || videoCodec.getName().equals("mpeg4")) {
            return "aac";
        }
        return "amr";
    }

    /**
     * h263 wins only at one of its fixed frame sizes, so 176x144 gives "h263". 640x480 fails that
     * check and moves on to h264, whose check accepts every size, giving "h264".
     */
    @Override
    public String selectVideoCodec(int width, int height) {
        // This start value stands if no candidate accepts the size.
        String videoCodecName = "h263";
        boolean selected  = false;
        VideoCodec videoCodec = VideoCodecFactory.createByName("h263");
        if (videoCodec.isResolutionSupported(width, height)) {
            videoCodecName = videoCodec.getName();
            selected = true;
        }
        if (!selected) {
            videoCodec = VideoCodecFactory.createByName("h264");
            if (videoCodec.isResolutionSupported(width, height)) {
                videoCodecName = videoCodec.getName();
                selected = true;
            }
        }
        if (!selected) {
            videoCodec = VideoCodecFactory.createByName("mpeg4");
            if (videoCodec.isResolutionSupported(width, height)) {
                videoCodecName = videoCodec.getName();
            }
        }
        return videoCodecName;
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        return videoCodec.getName().equals("h263") ||
               videoCodec.getName().equals("mpeg4") ||
               videoCodec.getName().equals("h264");
    }

    @Override
    public String getName() {
        return "3g2";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // A null or isNull codec counts as supported, so video without audio fits.
        return audioCodec == null ||
               audioCodec.isNull() ||
               audioCodec.getName().equals("amr") ||
               audioCodec.getName().equals("aac");
    }
}
