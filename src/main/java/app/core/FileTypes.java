package app.core;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File types by extension. Type codes: audio 1..99, video 121..199, image 231..299 (the code
 * compares 123 3gp, 125 wmv, 127 mkv, 129 avi, 130 webm, 132 flv, 232 gif).
 */
public class FileTypes {
    public static class MimeInfo {
        public final int type;
        public final String mimeType;
        public final String name;

        MimeInfo(int type, String mimeType, String name) {
            this.type = type;
            this.mimeType = mimeType;
            this.name = name;
        }
    }

    /**
     * Keyed by lowercase extension; several extensions can share one type, as jpg and jpeg do.
     */
    private static final Map<String, MimeInfo> TYPES = new HashMap<>();

    private static void add(int type, String mimeType, String... extensions) {
        for (String ext : extensions)
            TYPES.put(ext, new MimeInfo(type, mimeType, ext.toUpperCase(Locale.US)));
    }

    static {
        add(1, "audio/mpeg", "mp3");
        add(2, "audio/mp4", "m4a");
        add(3, "audio/x-wav", "wav");
        add(4, "audio/amr", "amr");
        add(5, "audio/ogg", "ogg", "oga");
        add(6, "audio/aac", "aac");
        add(7, "audio/flac", "flac");
        add(8, "audio/x-ms-wma", "wma");
        add(9, "audio/opus", "opus");
        add(121, "video/mp4", "mp4");
        add(122, "video/mp4", "m4v");
        add(123, "video/3gpp", "3gp", "3gpp");
        add(124, "video/3gpp2", "3g2", "3gpp2");
        add(125, "video/x-ms-wmv", "wmv");
        add(126, "video/x-ms-asf", "asf");
        add(127, "video/x-matroska", "mkv");
        add(128, "video/quicktime", "mov");
        add(129, "video/avi", "avi");
        add(130, "video/webm", "webm");
        add(131, "video/mpeg", "mpg", "mpeg");
        add(132, "video/x-flv", "flv");
        add(133, "video/mp2ts", "ts");
        add(134, "video/dvd", "vob");
        add(231, "image/jpeg", "jpg", "jpeg");
        add(232, "image/gif", "gif");
        add(233, "image/png", "png");
        add(234, "image/bmp", "bmp");
        add(235, "image/webp", "webp");
        add(236, "image/heic", "heic");
    }

    /** The type of a file name, path or bare extension; null when unknown. */
    public static MimeInfo getMimeInfo(String pathOrExtension) {
        // A null input gives null.
        if (pathOrExtension == null)
            return null;
        // Only the text after the last dot counts: clip.final.MP4 gives mp4. A name with no dot is
        // taken as a bare extension.
        int dot = pathOrExtension.lastIndexOf('.');
        String ext = dot >= 0 ? pathOrExtension.substring(dot + 1) : pathOrExtension;
        return TYPES.get(ext.toLowerCase(Locale.US));
    }

    public static MimeInfo getMimeInfoByPath(String pathOrExtension) {
        return getMimeInfo(pathOrExtension);
    }

    public static String getMimeType(String fileName) {
        MimeInfo info = getMimeInfo(fileName);
        return info != null ? info.mimeType : null;
    }

    public static boolean isAudioType(int type) {
        // The upper bounds leave gaps (100..120, 200..230) that belong to no kind.
        return type >= 1 && type < 100;
    }

    public static boolean isVideoType(int type) {
        return type >= 121 && type < 200;
    }

    public static boolean isImageType(int type) {
        return type >= 231 && type < 300;
    }

    public static boolean isSupportedType(int type) {
        return isAudioType(type) || isVideoType(type) || isImageType(type);
    }
}
