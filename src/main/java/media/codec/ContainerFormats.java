/*
 * Maps a MIME type, a file extension or probed stream info to a ContainerFormat instance, and
 * keeps two lists of containers that are built on first use. createByMimeType asks Android's
 * MimeTypeMap for an extension, falls back to the table in mimeTypeToExtension, and then passes
 * the extension to createByExtension. createContainer calls both createByExtension and
 * createByAVInfo and picks between the two results by comparing them and checking codec support.
 * findByAudioCodec scans getAllContainers, so that list's order decides which container wins. Each
 * list is created once, and the same list object is returned on every later call.
 */
package media.codec;

import android.webkit.MimeTypeMap;

import app.core.Logger;

import com.core.media.av.AVInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContainerFormats {
    /**
     * Cached by getFallbackContainers; null until that method first runs.
     */
    public static List fallbackContainers;
    /**
     * Cached by getAllContainers; null until that method first runs, and read through it by
     * findByAudioCodec.
     */
    public static List allContainers;

    // Prefers a container whose default audio codec is the given codec, else the first one that supports it.
    public static ContainerFormat findByAudioCodec(AudioCodec audioCodec) {
        List supportedContainers = getAllContainers();
        ArrayList containersSupportingCodec = new ArrayList();
        Iterator containerIterator = supportedContainers.iterator();

        ContainerFormat format;
        while(containerIterator.hasNext()) {
            format = (ContainerFormat)containerIterator.next();
            if (format.supportsAudioCodec(audioCodec)) {
                containersSupportingCodec.add(format);
            }
        }

        // When no container supports the codec, a DefaultFormat is returned rather than null, so
        // this method never returns null.
        if (containersSupportingCodec.isEmpty()) {
            return new DefaultFormat();
        } else {
            String codecName = audioCodec.getName();
            Iterator candidateIterator = containersSupportingCodec.iterator();

            // Second pass: returns the first candidate whose default audio codec name equals the
            // codec's name. If the iterator runs out, the first supporting container in list order
            // is used. Example: for aac, M4aContainer is first in the list and its default is aac,
            // so it is returned; for mp3, Mp3Container is returned even though MkvContainer also
            // supports mp3.
            do {
                if (!candidateIterator.hasNext()) {
                    return (ContainerFormat)containersSupportingCodec.get(0);
                }

                format = (ContainerFormat)candidateIterator.next();
            } while(!format.getAudioCodecName().equals(codecName));

            return format;
        }
    }

    /**
     * Builds the list once, on the first call. Its order matters, because findByAudioCodec falls
     * back to the first supporting entry.
     */
    public static List<ContainerFormat> getAllContainers() {
        if (allContainers == null) {
            allContainers = new ArrayList();
            allContainers.add(new M4aContainer());
            allContainers.add(new Mp3Container());
            allContainers.add(new FlacFormat());
            allContainers.add(new WavFormat());
            allContainers.add(new Mp4Format());
            allContainers.add(new WebmFormat());
            allContainers.add(new OggFormat());
            allContainers.add(new Format3gp());
            allContainers.add(new MkvContainer());
        }

        return allContainers;
    }

    /**
     * Built once, like getAllContainers, but as a separate list: it includes MpgFormat, which the
     * full list lacks, and leaves out the M4a, Mp3, Flac, Wav and Ogg containers.
     */
    public static List<ContainerFormat> getFallbackContainers() {
        if (fallbackContainers == null) {
            fallbackContainers = new ArrayList();
            fallbackContainers.add(new Mp4Format());
            fallbackContainers.add(new WebmFormat());
            fallbackContainers.add(new Format3gp());
            fallbackContainers.add(new MpgFormat());
            fallbackContainers.add(new MkvContainer());
        }

        return fallbackContainers;
    }

    /**
     * Local MIME-to-extension table, used when MimeTypeMap gives no answer. Comparisons ignore
     * case, and a null or unlisted type gives null. Example: "AUDIO/MP4" returns "m4a", and
     * "video/x-flv" returns "flv".
     */
    public static String mimeTypeToExtension(String mimeType) {
        if (mimeType == null) {
            return null;
        } else if (mimeType.equalsIgnoreCase("video/mp4")) {
            return "mp4";
        } else if (mimeType.equalsIgnoreCase("video/webm")) {
            return "webm";
        } else if (mimeType.equalsIgnoreCase("video/x-matroska")) {
            return "mkv";
        } else if (mimeType.equalsIgnoreCase("video/3gpp")) {
            return "3gp";
        } else if (mimeType.equalsIgnoreCase("video/3gpp2")) {
            return "3g2";
        } else if (mimeType.equalsIgnoreCase("video/mpeg")) {
            return "mpg";
        } else if (mimeType.equalsIgnoreCase("video/mp2ts")) {
            return "vob";
        } else if (mimeType.equalsIgnoreCase("video/mp4")) {
            return "mov";
        } else if (mimeType.equalsIgnoreCase("video/x-flv")) {
            return "flv";
        } else if (mimeType.equalsIgnoreCase("video/avi")) {
            return "avi";
        } else if (mimeType.equalsIgnoreCase("video/x-ms-wmv")) {
            return "wmv";
        } else if (mimeType.equalsIgnoreCase("audio/mpeg")) {
            return "mp3";
        } else if (mimeType.equalsIgnoreCase("audio/mp4")) {
            return "m4a";
        } else if (mimeType.equalsIgnoreCase("video/ogg")) {
            return "ogg";
        } else if (mimeType.equalsIgnoreCase("audio/x-ms-wma")) {
            return "wma";
        } else if (mimeType.equalsIgnoreCase("audio/flac")) {
            return "flac";
        } else {
            return mimeType.equalsIgnoreCase("audio/x-ms-wma") ? "wav" : null;
        }
    }

    public static ContainerFormat createByMimeType(String mimeType) {
        // A null MIME type returns null without touching MimeTypeMap.
        if (mimeType == null) {
            return null;
        } else {
            String extension = null;

            // Any Throwable from the framework lookup is printed and treated as no match, so the
            // local table is consulted instead of the call failing.
            try {
                MimeTypeMap mtm = MimeTypeMap.getSingleton();
                extension = mtm.getExtensionFromMimeType(mimeType);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (extension == null) {
                extension = mimeTypeToExtension(mimeType);
            }

            // An extension found in neither source gives null. A found extension that
            // createByExtension does not list also gives null.
            return extension != null ? createByExtension(extension) : null;
        }
    }

    /**
     * Chooses a container by prefix of the demuxer name in m_ContainerName, so a name such as
     * "mov,mp4,m4a" takes the first branch and yields Mp4Format. Returns null for null info, a
     * null name or an unlisted prefix. An error is logged only in the two null cases.
     */
    public static ContainerFormat createByAVInfo(AVInfo avInfo) {
        Logger.info("ContainerFactory.createByAVInfo");
        if (avInfo == null) {
            Logger.error("ContainerFactory.createByAVInfo, AVInfo is null!");
            return null;
        } else if (avInfo.m_ContainerName == null) {
            Logger.error("ContainerFactory.createByAVInfo, AVInfo.m_ContainerName is null!");
            return null;
        } else {
            ContainerFormat ret = null;
            if (avInfo.m_ContainerName.startsWith("mov")) {
                ret = new Mp4Format();
            } else if (avInfo.m_ContainerName.startsWith("matroska,webm")) {
                // The demuxer reports Matroska and WebM alike; WebM is chosen when the codecs are VP8/VP9 or Vorbis.
                selectFormat: {
                    // Both codecs are resolved from their FFmpeg names, and getName is then called
                    // on each, so the factories must return non-null objects here.
                    AudioCodec audioCodec = AudioCodecFactory.createByName(CodecNameMapper.fromFfmpegName(avInfo.m_AudioCodecName));
                    VideoCodec videoCodec = VideoCodecFactory.createByName(CodecNameMapper.fromFfmpegName(avInfo.m_VideoCodecName));
                    // Example: if the resolved video name is vp9, this block is skipped and
                    // WebmFormat is chosen. If the names are h264 and aac, both checks pass and
                    // MkvContainer is chosen.
                    if (!videoCodec.getName().equals("vp8") && !videoCodec.getName().equals("vp9")) {
                        if (!audioCodec.getName().equals("vorbis")) {
                            ret = new MkvContainer();
                            break selectFormat;
                        }
                    }

                    ret = new WebmFormat();
                }
            } else if (avInfo.m_ContainerName.startsWith("flv")) {
                ret = new FlvFormat();
            } else if (avInfo.m_ContainerName.startsWith("asf")) {
                ret = new WmvFormat();
            } else if (avInfo.m_ContainerName.startsWith("mpeg")) {
                ret = new MpgFormat();
            }

            return ret;
        }
    }

    /**
     * Matching ignores case, and some extensions share a container: 3gp and 3gpp, mp4 and m4v, ogg
     * and ogv. A null or unlisted extension gives null.
     */
    public static ContainerFormat createByExtension(String extension) {
        ContainerFormat format = null;
        if (extension == null) {
            return null;
        } else {
            if (!extension.equalsIgnoreCase("3gp") && !extension.equalsIgnoreCase("3gpp")) {
                if (extension.equalsIgnoreCase("3g2")) {
                    format = new Format3g2();
                } else if (extension.equalsIgnoreCase("vob")) {
                    format = new VobFormat();
                } else if (!extension.equalsIgnoreCase("mp4") && !extension.equalsIgnoreCase("m4v")) {
                    if (extension.equalsIgnoreCase("mpg")) {
                        format = new MpgFormat();
                    } else if (extension.equalsIgnoreCase("mov")) {
                        format = new MovContainer();
                    } else if (extension.equalsIgnoreCase("flv")) {
                        format = new FlvFormat();
                    } else if (extension.equalsIgnoreCase("avi")) {
                        format = new FormatAvi();
                    } else if (extension.equalsIgnoreCase("mkv")) {
                        format = new MkvContainer();
                    } else if (extension.equalsIgnoreCase("wmv")) {
                        format = new WmvFormat();
                    } else if (extension.equalsIgnoreCase("mp3")) {
                        format = new Mp3Container();
                    } else if (!extension.equalsIgnoreCase("ogg") && !extension.equalsIgnoreCase("ogv")) {
                        if (extension.equalsIgnoreCase("webm")) {
                            format = new WebmFormat();
                        } else if (extension.equalsIgnoreCase("wma")) {
                            format = new WmaFormat();
                        } else if (extension.equalsIgnoreCase("flac")) {
                            format = new FlacFormat();
                        } else if (extension.equalsIgnoreCase("m4a")) {
                            format = new M4aContainer();
                        } else if (extension.equalsIgnoreCase("wav")) {
                            format = new WavFormat();
                        }
                    } else {
                        format = new OggFormat();
                    }
                } else {
                    format = new Mp4Format();
                }
            } else {
                format = new Format3gp();
            }

            return format;
        }
    }

    // Reconciles the container guessed from the extension with the one probed from the stream info,
    // falling back to whichever one supports both codecs, then to the default format.
    public static ContainerFormat createContainer(String extension, AVInfo avInfo) {
        ContainerFormat fCon;
        // Without stream info, only the extension decides, so the result can be null.
        if (avInfo == null) {
            fCon = createByExtension(extension);
        } else {
            ContainerFormat fByExt = createByExtension(extension);
            ContainerFormat fByAVInfo = createByAVInfo(avInfo);
            // If the extension gives nothing but the probe gives a container, the probed container
            // is returned directly.
            if (fByExt != null || fByAVInfo == null) {
                // Reached when the extension produced a container, or when both results are null.
                // The extension's container is kept as is when the probe gave null or
                // fByExt.matches accepts the probed one; otherwise codec support decides. Example:
                // extension "xyz" and a probed "avi" both give null, so the codec checks fail and
                // a DefaultFormat is returned with an error logged.
                if ((fByExt == null || fByAVInfo != null) && (fByExt == null || !fByExt.matches(fByAVInfo))) {
                    // Codec names are mapped from FFmpeg naming before the support checks. The
                    // probed container is tested first, so it wins when both containers accept
                    // both codecs.
                    AudioCodec audioCodec = AudioCodecFactory.createByName(CodecNameMapper.fromFfmpegName(avInfo.m_AudioCodecName));
                    VideoCodec videoCodec = VideoCodecFactory.createByName(CodecNameMapper.fromFfmpegName(avInfo.m_VideoCodecName));
                    if (fByAVInfo != null && fByAVInfo.supportsAudioCodec(audioCodec) && fByAVInfo.supportsVideoCodec(videoCodec)) {
                        fCon = fByAVInfo;
                    } else if (fByExt != null && fByExt.supportsAudioCodec(audioCodec) && fByExt.supportsVideoCodec(videoCodec)) {
                        fCon = fByExt;
                    } else {
                        fCon = new DefaultFormat();
                        Logger.error("ContainerFactory.createContainer failed!");
                    }
                } else {
                    fCon = fByExt;
                }
            } else {
                fCon = fByAVInfo;
            }
        }

        return fCon;
    }
}
