/*
 * Describes the flv container: video is always flv and audio always mp3, whatever size, codec or
 * channel count is passed in.
 */
package media.codec;

public class FlvFormat implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "flv";
    }

    @Override
    public boolean matches(ContainerFormat containerFormat) {
        return "flv".equalsIgnoreCase((containerFormat.getExtension()));
    }

    @Override
    public String getAudioCodecName() {
        return "mp3";
    }

    @Override
    public String getExtension() {
        return "flv";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        return "mp3";
    }

    @Override
    public String selectVideoCodec(int width, int height) {
        return "flv";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        // Requires a non-null codec, and only a codec named exactly "flv" passes; the name "flv1"
        // would be rejected here.
        return videoCodec.getName().equals("flv");
    }

    @Override
    public String getName() {
        return "flv";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // A null codec, or one whose isNull is true, counts as supported, so a stream without
        // audio still fits; otherwise only mp3 does.
        return audioCodec == null || audioCodec.isNull() || audioCodec.getName().equals("mp3");
    }
}
