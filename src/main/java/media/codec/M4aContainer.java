/*
 * Describes the audio-only M4A container. AAC is the only audio codec it accepts, every video
 * codec is refused, and "VideoCodecNull" is reported as its video codec. matches treats another
 * container as equal if its extension is m4a or aac, in any case.
 */
package media.codec;

public class M4aContainer implements ContainerFormat {
    @Override
    public String getVideoCodecName() {
        return "VideoCodecNull";
    }

    @Override
    public boolean matches(ContainerFormat other) {
        String otherExt = other.getExtension();
        return "m4a".equalsIgnoreCase(otherExt) || "aac".equalsIgnoreCase(otherExt);
    }

    @Override
    public String getAudioCodecName() {
        return "aac";
    }

    @Override
    public String getExtension() {
        return "m4a";
    }

    @Override
    public String selectAudioCodec(VideoCodec video, int channels) {
        return "aac";
    }

    @Override
    public String selectVideoCodec(int channels, int sampleRate) {
        return "VideoCodecNull";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        return false;
    }

    @Override
    public String getName() {
        return "m4a";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // The codec must be non-null, because getName is called on it directly. The name
        // comparison is case-sensitive.
        String name = audioCodec.getName();
        return name.equals("aac");
    }
}
