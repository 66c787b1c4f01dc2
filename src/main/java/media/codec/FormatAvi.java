/*
 * Describes the avi container, where mpeg4 video is always selected. The audio codec is chosen
 * from the video codec and the channel count, and any audio codec is accepted.
 */
package media.codec;

public class FormatAvi implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "mpeg4";
    }

    @Override
    public boolean matches(ContainerFormat containerFormat) {
        return "avi".equalsIgnoreCase((containerFormat.getExtension()));
    }

    @Override
    public String getAudioCodecName() {
        return "mp2";
    }

    @Override
    public String getExtension() {
        return "avi";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        // The channel test must run before the plain mpeg4 test, or multichannel mpeg4 would get
        // mp2. For example, mpeg4 with 6 channels gives "ac3", and with 2 channels gives "mp2".
        // Rawvideo gives "pcm_s16le", mjpeg gives "pcm_u8", and anything else gives "mp2".
        if (videoCodec.getName().equals("mpeg4")  && channels > 2) {
            return "ac3";
        } else if (videoCodec.getName().equals("mpeg4")) {
            return "mp2";
        } else if (videoCodec.getName().equals("rawvideo")) {
            return "pcm_s16le";
        } else if (videoCodec.getName().equals("mjpeg")) {
            return "pcm_u8";
        }
        return "mp2";
    }

    @Override
    public String selectVideoCodec(int width, int height) {
        return "mpeg4";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        // Only mpeg4, mjpeg and rawvideo video are allowed, and the codec must be non-null.
        return videoCodec.getName().equals("mpeg4")  ||
               videoCodec.getName().equals("mjpeg")  ||
               videoCodec.getName().equals("rawvideo");
    }

    @Override
    public String getName() {
        return "avi";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        return true;
    }
}
