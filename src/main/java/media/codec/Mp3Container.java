/*
 * Describes the audio-only MP3 container. Only an audio codec named exactly mp3 is accepted, and
 * every video codec is refused. mp3 is the audio default and "VideoCodecNull" is the video name.
 * matches accepts a container whose extension is mp3 in any case.
 */
package media.codec;

public class Mp3Container implements ContainerFormat {
    @Override
    public String getVideoCodecName() {
        return "VideoCodecNull";
    }

    @Override
    public boolean matches(ContainerFormat other) {
        String otherExt = other.getExtension();
        return "mp3".equalsIgnoreCase(otherExt);
    }

    @Override
    public String getAudioCodecName() {
        return "mp3";
    }

    @Override
    public String getExtension() {
        return "mp3";
    }

    @Override
    public String selectAudioCodec(VideoCodec video, int channels) {
        return "mp3";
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
        return "mp3";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // The codec must be non-null, because getName is called on it directly.
        String name = audioCodec.getName();
        return name.equals("mp3");
    }

}
