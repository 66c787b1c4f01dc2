package app.core;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Media file types by extension. Type numbers are grouped: audio below 100, video 100-199, image
 * 200-299 (app.media3.MediaType tests the numbers of GIF, WEBM, 3GP, MKV, WMV, AVI and FLV).
 */
public abstract class FileTypes {

  public static class MimeInfo {
    public final int type;
    public final String mimeType;
    /** The extension the type is registered under, e.g. "mp4". */
    public final String name;

    MimeInfo(int type, String mimeType, String name) {
      this.type = type;
      this.mimeType = mimeType;
      this.name = name;
    }
  }

  private static final Map<String, MimeInfo> TYPES = new HashMap<>();

  private static void add(String ext, int type, String mimeType) {
    TYPES.put(ext, new MimeInfo(type, mimeType, ext));
  }

  static {
    add("mp3", 1, "audio/mpeg");
    add("m4a", 2, "audio/mp4");
    add("wav", 3, "audio/x-wav");
    add("amr", 4, "audio/amr");
    add("awb", 5, "audio/amr-wb");
    add("wma", 6, "audio/x-ms-wma");
    add("ogg", 7, "audio/ogg");
    add("oga", 7, "audio/ogg");
    add("opus", 7, "audio/ogg");
    add("aac", 8, "audio/aac");
    add("mka", 9, "audio/x-matroska");
    add("flac", 10, "audio/flac");

    add("mp4", 121, "video/mp4");
    add("m4v", 122, "video/mp4");
    add("3gp", 123, "video/3gpp");
    add("3gpp", 123, "video/3gpp");
    add("3g2", 124, "video/3gpp2");
    add("3gpp2", 124, "video/3gpp2");
    add("wmv", 125, "video/x-ms-wmv");
    add("asf", 126, "video/x-ms-asf");
    add("mkv", 127, "video/x-matroska");
    add("ts", 128, "video/mp2ts");
    add("avi", 129, "video/avi");
    add("webm", 130, "video/webm");
    add("mov", 131, "video/quicktime");
    add("flv", 132, "video/x-flv");

    add("jpg", 231, "image/jpeg");
    add("jpeg", 231, "image/jpeg");
    add("gif", 232, "image/gif");
    add("png", 233, "image/png");
    add("bmp", 234, "image/x-ms-bmp");
    add("wbmp", 235, "image/vnd.wap.wbmp");
    add("webp", 236, "image/webp");
    add("heic", 237, "image/heic");
    add("heif", 238, "image/heif");
  }

  /**
   * Accepts a path, a file name or a bare extension ("mp4", "a/b.MP4"); null when the extension
   * is unknown.
   */
  public static MimeInfo getMimeInfo(String pathOrExtension) {
    if (pathOrExtension == null) {
      return null;
    }
    String name = pathOrExtension.substring(pathOrExtension.lastIndexOf('/') + 1);
    String ext = name.substring(name.lastIndexOf('.') + 1);
    return TYPES.get(ext.toLowerCase(Locale.US));
  }

  public static MimeInfo getMimeInfoByPath(String path) {
    return getMimeInfo(path);
  }

  public static String getMimeType(String path) {
    MimeInfo info = getMimeInfo(path);
    return info != null ? info.mimeType : null;
  }

  public static boolean isAudioType(int type) {
    return type > 0 && type < 100;
  }

  public static boolean isVideoType(int type) {
    return type >= 100 && type < 200;
  }

  public static boolean isImageType(int type) {
    return type >= 200 && type < 300;
  }

  public static boolean isSupportedType(int type) {
    return isAudioType(type) || isVideoType(type) || isImageType(type);
  }
}
