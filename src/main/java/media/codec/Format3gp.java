/*
 * Describes the 3gp container, which also answers to the "3gpp" extension, with mpeg4 video and
 * aac audio as defaults. Video selection tries h263, then mpeg4, then h264 for the frame size.
 * Audio selection depends on the chosen video codec and the channel count.
 */
package media.codec;

public class Format3gp implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "mpeg4";
    }

    @Override
    public boolean matches(ContainerFormat containerFormat) {
        // Both checks ignore letter case, so "3GPP" matches too.
        if ("3gp".equalsIgnoreCase((containerFormat.getExtension())) ||
            "3gpp".equalsIgnoreCase((containerFormat.getExtension()))) {
            return true;
        }
        return false;
    }

    @Override
    public String getAudioCodecName() {
        return "aac";
    }

    @Override
    public String getExtension() {
        return "3gp";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        // Only mono h263 gets amr. Stereo h263, h264, mpeg4 and every other codec get aac; for
        // example, h263 with 2 channels gives "aac".
        if (videoCodec.getName().equals("h263") && channels == 1) {
            return "amr";
        } else if (videoCodec.getName().equals("h263") && channels > 1 ||
                   videoCodec.getName().equals("h264") ||
                   videoCodec.getName().equals("mpeg4")) {
            return "aac";
        }
        return "aac";
    }

    /**
     * Here mpeg4 is tried before h264, unlike in 3g2. So 176x144 gives "h263", while 640x480 fails
     * h263 and is accepted by mpeg4, whose check passes every size.
     */
    @Override
    public String selectVideoCodec(int width, int height) {
        String videoCodecName = "mpeg4";
        boolean selected  = false;
        VideoCodec videoCodec = VideoCodecFactory.createByName("h263");
        if (videoCodec.isResolutionSupported(width, height)) {
            videoCodecName = videoCodec.getName();
            selected = true;
        }
        if (!selected) {
            videoCodec = VideoCodecFactory.createByName("mpeg4");
            if (videoCodec.isResolutionSupported(width, height)) {
                videoCodecName = videoCodec.getName();
                selected = true;
            }
        }
        if (!selected) {
            videoCodec = VideoCodecFactory.createByName("h264");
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
        return "3gp";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // A null or isNull codec is accepted, so output without audio is allowed.
        return audioCodec == null ||
               audioCodec.isNull() ||
               audioCodec.getName().equals("amr") ||
               audioCodec.getName().equals("aac");
    }
}
