/*
 * Works out how a media source should be written out: which container format, which video codec
 * and which audio codec. The constructor runs in a fixed order. resolveFormat fills format, and
 * loadCodecs sets the presence flags and the codec objects. Then isFormatUsable and canStreamCopy
 * compute the two final flags. selectPlan then returns a CodecProfile: the source's own format and
 * codecs when a stream copy is possible, otherwise a container from the ContainerFormats lists, or
 * the source or default container with its default codecs.
 */
package app.media.codec;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.io.FileUtils;
import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.CodecProfile;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;
import media.codec.DefaultFormat;
import media.codec.NoVideoCodec;
import media.codec.NullAudioCodec;
import media.codec.VideoCodec;
import media.codec.VideoCodecFactory;

public class CodecPlanner {
    public final IVideoInfo info;
    public final AVInfo avInfo;
    /**
     * True only when decodable is true, the container accepts each present codec, and a source
     * with both streams passes isCompatiblePair.
     */
    public final boolean streamCopy;
    public final boolean decodable;
    /**
     * Not final because loadCodecs assigns it from the stream counts, outside the constructor
     * body.
     */
    public boolean audioPresent;
    public boolean videoPresent;

    /**
     * Stays null when none of the three lookups in resolveFormat finds a container, and
     * isFormatUsable then reports false.
     */
    public ContainerFormat format = null;
    public VideoCodec videoCodec = null;
    public AudioCodec audioCodec = null;

    public CodecPlanner(IVideoInfo info, AVInfo avInfo) {
        this.info = info;
        this.avInfo = avInfo;
        // resolveFormat reads info and avInfo, so they must be assigned first. loadCodecs must
        // come before isFormatUsable, which reads the presence flags and the codec fields.
        // canStreamCopy reads decodable, so it must come last.
        resolveFormat();
        loadCodecs();
        this.decodable = isFormatUsable();
        this.streamCopy = canStreamCopy();
    }

    // Rejects video/audio codec pairs that are treated as incompatible
    public final boolean isCompatiblePair(VideoCodec video, AudioCodec audio) {
        // Only amr is rejected for mpeg4 and h264. vp9 and vp8 accept only vorbis or opus, so vp8
        // with aac returns false. Any other video codec accepts any audio codec.
        if (video.getName().equals("mpeg4")) {
            if (audio.getName().equals("amr")) {
                return false;
            }
        } else if (video.getName().equals("h264")) {
            if (audio.getName().equals("amr")) {
                return false;
            }
        } else if (video.getName().equals("vp9") || video.getName().equals("vp8")) {
            if (!audio.getName().equals("vorbis")) {
                if (!audio.getName().equals("opus")) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isFormatUsable() {
        if (format == null) {
            return false;
        }
        // A container named default counts as unusable. So does a present audio stream whose codec
        // is null or reports isNull, and a present video stream whose codec is null or lossless.
        if (format.getName().equals("default")) {
            return false;
        }
        if (audioPresent) {
            if (audioCodec == null) {
                return false;
            }
            if (audioCodec.isNull()) {
                return false;
            }
        }
        if (videoPresent) {
            if (videoCodec == null) {
                return false;
            }
            if (videoCodec.isLossless()) {
                return false;
            }
        }
        return true;
    }

    public final boolean canStreamCopy() {
        // Every false result of isFormatUsable, including the one for a null format, stops here,
        // so the format calls below never run on a null format.
        if (!this.decodable) {
            return false;
        }
        if (videoPresent && !format.supportsVideoCodec(videoCodec)) {
            return false;
        }
        if (audioPresent && !format.supportsAudioCodec(audioCodec)) {
            return false;
        }
        // The pair rule applies only when both streams exist, so audio-only and video-only sources
        // skip it.
        if (videoPresent && audioPresent) {
            return isCompatiblePair(videoCodec, audioCodec);
        }
        return true;
    }

    public final void loadCodecs() {
        // Presence is any nonzero stream count. Both flags are used by isFormatUsable,
        // canStreamCopy and selectPlan.
        audioPresent = avInfo.m_NumOfAudioStreams != 0;
        videoPresent = avInfo.m_NumOfVideoStreams != 0;

        if (videoPresent) {
            // The ffmpeg codec name is mapped and then looked up by the factory. Null results from
            // either factory are replaced below, so after this method both codec fields are
            // non-null.
            videoCodec = VideoCodecFactory.createByName(
                    CodecNameMapper.fromFfmpegName(avInfo.m_VideoCodecName));
        } else {
            videoCodec = new NoVideoCodec();
        }
        if (audioPresent) {
            audioCodec = AudioCodecFactory.createByName(
                    CodecNameMapper.fromFfmpegName(avInfo.m_AudioCodecName));
        } else {
            audioCodec = new NullAudioCodec();
        }

        if (videoCodec == null) {
            videoCodec = new NoVideoCodec();
        }
        if (audioCodec == null) {
            audioCodec = new NullAudioCodec();
        }
    }

    public final void resolveFormat() {
        // Lookup order is the AVInfo, then the MIME type, then the file extension. Each later step
        // runs only when the earlier ones left format null.
        format = ContainerFormats.createByAVInfo(avInfo);
        if (format == null && info.hasMimeType()) {
            format = ContainerFormats.createByMimeType(info.getMimeType());
        }
        if (format == null && info.hasFilePath()) {
            String ext = FileUtils.getFileExtension(info.getFilePath().getAbsolutePath());
            format = ContainerFormats.createContainer(ext, avInfo);
        }
    }

    /**
     * Takes the first audio container that accepts the current codec. Otherwise it keeps the
     * source container with that container's default audio codec, or the default container when
     * the source's is unknown.
     */
    public final CodecProfile selectAudioFallback() {
        NoVideoCodec noVideo = new NoVideoCodec();

        ContainerFormat selectedFormat = null;
        // Scans getAllContainers in list order, so the first container that accepts the audio
        // codec wins. The other plans scan getFallbackContainers instead.
        for (ContainerFormat candidate : ContainerFormats.getAllContainers()) {
            if (candidate.supportsAudioCodec(audioCodec)) {
                selectedFormat = candidate;
                break;
            }
        }

        if (selectedFormat != null) {
            return new CodecProfile(selectedFormat, noVideo, audioCodec);
        }

        ContainerFormat source = sourceFormat();
        // No container took the codec, so the audio is re-encoded with the codec named by the
        // container's default audio codec name.
        AudioCodec codec = AudioCodecFactory.createByName(source.getAudioCodecName());
        return new CodecProfile(source, noVideo, codec);
    }

    /**
     * Order: a stream copy first, then audio-only and video-only cases, then the first video
     * container that accepts both codecs as a compatible pair. After that it re-encodes audio only
     * (selectAudioCodec with 2) if the source container keeps the video codec, and finally it uses
     * the container's default codecs. When the source container is unknown, the default container
     * stands in for it in these fallbacks.
     */
    public CodecProfile selectPlan() {
        if (streamCopy) {
            return new CodecProfile(format, videoCodec, audioCodec);
        }

        // Checked before audio, so a source with neither stream also goes to selectAudioFallback.
        if (!videoPresent) {
            return selectAudioFallback();
        }
        if (!audioPresent) {
            return selectVideoOnlyPlan();
        }

        ContainerFormat selectedFormat = null;
        // An incompatible pair skips the container scan and goes straight to the source-container
        // fallback.
        if (isCompatiblePair(videoCodec, audioCodec)) {
            for (ContainerFormat candidate : ContainerFormats.getFallbackContainers()) {
                if (candidate.supportsVideoCodec(videoCodec)
                        && candidate.supportsAudioCodec(audioCodec)) {
                    selectedFormat = candidate;
                    break;
                }
            }
        }

        if (selectedFormat != null) {
            return new CodecProfile(selectedFormat, videoCodec, audioCodec);
        }

        ContainerFormat source = sourceFormat();
        // The source container keeps the video codec, so only the audio codec is replaced, using
        // the name returned by selectAudioCodec for this video codec and 2.
        if (source.supportsVideoCodec(videoCodec)) {
            String acName = source.selectAudioCodec(videoCodec, 2);
            AudioCodec ac = AudioCodecFactory.createByName(acName);
            return new CodecProfile(source, videoCodec, ac);
        }

        // The source container rejects the video codec, so both codecs are replaced by the
        // container's default codecs.
        AudioCodec ac = AudioCodecFactory.createByName(source.getAudioCodecName());
        VideoCodec vc = VideoCodecFactory.createByName(source.getVideoCodecName());
        return new CodecProfile(source, vc, ac);
    }

    /**
     * Takes the first video container that accepts the video codec. Otherwise it falls back to the
     * source container's default video codec (the default container's when the source's is
     * unknown), with no audio in both cases.
     */
    public final CodecProfile selectVideoOnlyPlan() {
        NullAudioCodec noAudio = new NullAudioCodec();
        ContainerFormat selectedFormat = null;

        // Only video support is tested, because the resulting profile carries no audio.
        for (ContainerFormat candidate : ContainerFormats.getFallbackContainers()) {
            if (candidate.supportsVideoCodec(videoCodec)) {
                selectedFormat = candidate;
                break;
            }
        }

        if (selectedFormat != null) {
            return new CodecProfile(selectedFormat, videoCodec, noAudio);
        }

        ContainerFormat source = sourceFormat();
        VideoCodec codec = VideoCodecFactory.createByName(source.getVideoCodecName());
        return new CodecProfile(source, codec, noAudio);
    }

    /** The source's container, or the default container when the source's is unknown. */
    private ContainerFormat sourceFormat() {
        // A new DefaultFormat is made on each call when format is null; it is not stored back into
        // format.
        return format != null ? format : new DefaultFormat();
    }

    public ContainerFormat getFormat() {
        return format;
    }

    public VideoCodec getVideoCodec() {
        return videoCodec;
    }

    public AudioCodec getAudioCodec() {
        return audioCodec;
    }

    public boolean hasAudio() {
        return audioPresent;
    }

    public boolean isStreamCopy() {
        return streamCopy;
    }
}
