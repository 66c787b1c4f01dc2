/*
 * Bundles one container format with the video and audio codec chosen for it. The three references
 * are set once in the constructor and exposed both as public final fields and through getters.
 */
package media.codec;

public class CodecProfile {

    public final ContainerFormat containerFormat;
    public final VideoCodec videoCodec;
    public final AudioCodec audioCodec;

    public CodecProfile(ContainerFormat containerFormat, VideoCodec videoCodec, AudioCodec audioCodec) {
        this.containerFormat = containerFormat;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
    }

    public AudioCodec getAudioCodec() {
        return audioCodec;
    }

    public ContainerFormat getContainerFormat() {
        return containerFormat;
    }

    public VideoCodec getVideoCodec() {
        return videoCodec;
    }
}
