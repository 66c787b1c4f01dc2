/*
 * Acts as a container fallback that always answers mp4 with mpeg4 video and aac audio, ignoring
 * the codec, channel and size arguments it is given. It declares every video and audio codec
 * supported.
 */
package media.codec;

public class DefaultFormat implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "mpeg4";
    }

    /**
     * Matches any container whose extension is "mp4" in any letter case, for example "MP4".
     */
    @Override
    public boolean matches(ContainerFormat containerFormat) {
        return "mp4".equalsIgnoreCase((containerFormat.getExtension()));
    }

    @Override
    public String getAudioCodecName() {
        return "aac";
    }

    @Override
    public String getExtension() {
        return "mp4";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        return "aac";
    }

    @Override
    public String selectVideoCodec(int width, int height) {
        return "mpeg4";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        return true;
    }

    @Override
    public String getName() {
        return "default";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        return true;
    }
}
