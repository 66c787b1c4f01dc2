/*
 * Describes an audio-only container for flac. It reports no video codec by returning the string
 * "VideoCodecNull", rejects every video codec, and accepts only an audio codec named exactly
 * "flac".
 */
package media.codec;

public class FlacFormat implements ContainerFormat {

    @Override
    public String getVideoCodecName() {
        return "VideoCodecNull";
    }

    @Override
    public boolean matches(ContainerFormat containerFormat) {
        return "flac".equalsIgnoreCase((containerFormat.getExtension()));
    }

    @Override
    public String getAudioCodecName() {
        return "flac";
    }

    @Override
    public String getExtension() {
        return "flac";
    }

    @Override
    public String selectAudioCodec(VideoCodec videoCodec, int channels) {
        return "flac";
    }

    @Override
    public String selectVideoCodec(int width, int height) {
        return "VideoCodecNull";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        return false;
    }

    @Override
    public String getName() {
        return "flac";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // Requires a non-null codec, and the name check is case-sensitive.
        return audioCodec.getName().equals("flac");
    }
}
