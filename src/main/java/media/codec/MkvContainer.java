/*
 * Describes the Matroska container as accepting every audio and video codec, with mpeg4 video and
 * aac audio as its defaults. matches only compares the other container's extension with "mkv",
 * ignoring case.
 */
package media.codec;

public class MkvContainer implements ContainerFormat {
    @Override
    public String getVideoCodecName() {
        return "mpeg4";
    }

    @Override
    public boolean matches(ContainerFormat other) {
        String otherExt = other.getExtension();
        return "mkv".equalsIgnoreCase(otherExt);
    }

    @Override
    public String getAudioCodecName() {
        return "aac";
    }

    @Override
    public String getExtension() {
        return "mkv";
    }

    @Override
    public String selectAudioCodec(VideoCodec video, int channels) {
        // Picks by channel count alone and ignores the video codec. Example: 6 channels gives ac3,
        // while 2 or 1 gives aac.
        return channels > 2 ? "ac3" : "aac";
    }

    @Override
    public String selectVideoCodec(int channels, int sampleRate) {
        return "mpeg4";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        return true;
    }

    @Override
    public String getName() {
        return "mkv";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        return true;
    }
}
