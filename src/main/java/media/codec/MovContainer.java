/*
 * Describes the MOV container. Video must be mpeg4 or h264, audio must be aac or pcm_s16le, and
 * mpeg4 and aac are the defaults. selectAudioCodec returns aac whatever video codec it is given.
 * matches compares the other container's extension with "mov", ignoring case.
 */
package media.codec;

public class MovContainer implements ContainerFormat {
    @Override
    public String getVideoCodecName() {
        return "mpeg4";
    }

    @Override
    public boolean matches(ContainerFormat other) {
        String otherExt = other.getExtension();
        return "mov".equalsIgnoreCase(otherExt);
    }

    @Override
    public String getAudioCodecName() {
        return "aac";
    }

    @Override
    public String getExtension() {
        return "mov";
    }

    @Override
    public String selectAudioCodec(VideoCodec video, int channels) {
        if(!video.getName().equals("h264")) {
            video.getName().equals("mpeg4");
        }

        return "aac";
    }

    @Override
    public String selectVideoCodec(int channels, int sampleRate) {
        return "mpeg4";
    }

    @Override
    public boolean supportsVideoCodec(VideoCodec videoCodec) {
        // Exact, case-sensitive name match: for example "H264" or hevc is refused.
        return videoCodec.getName().equals("mpeg4") || videoCodec.getName().equals(("h264"));
    }

    @Override
    public String getName() {
        return "mov";
    }

    @Override
    public boolean supportsAudioCodec(AudioCodec audioCodec) {
        // A null codec, or one whose isNull reports true, is accepted. Only a real codec is
        // checked against aac and pcm_s16le.
        if(audioCodec != null && !audioCodec.isNull()) {
            String name = audioCodec.getName();
            return name.equals("aac") || name.equals("pcm_s16le");
        } else {
            return true;
        }
    }
}
