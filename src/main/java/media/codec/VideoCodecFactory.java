/*
 * Turns a codec name into a VideoCodec instance, reusing one instance per recognized name through
 * a lazily created static cache. The formats' selectVideoCodec methods call it to test frame sizes
 * against each candidate. A null or unrecognized name yields a fresh NoVideoCodec and an error log
 * entry. Those results are never cached, so each such call builds a new one.
 */
package media.codec;

import app.core.Logger;
import java.util.HashMap;
import java.util.Map;

public abstract class VideoCodecFactory {

    /**
     * Keyed by codec name. It stays null until the first non-null lookup creates it, and each
     * entry holds the instance returned for that name.
     */
    public static Map codecCache;
    public static VideoCodec createByName(String videoCodecName) {
        // Checked before the cache, so a null key is never looked up or stored.
        if (videoCodecName == null) {
            NoVideoCodec codec = new NoVideoCodec();
            Logger.error("VideoCodecFactory.createByName - codecName is Null creating default...");
            return codec;
        }
        // Created here rather than at declaration, so the map exists only once a real name has
        // been requested.
        if (codecCache == null) codecCache = new HashMap();
        VideoCodec videoCodec;
        // A hit returns the same instance as earlier calls, so callers share codec objects.
        if(codecCache.containsKey(videoCodecName)) {
            videoCodec = (VideoCodec) codecCache.get(videoCodecName);
        } else {
            if (videoCodecName.equals("h263")) {
                videoCodec = new H263VideoCodec();
                codecCache.put("h263", videoCodec);
            } else  if (videoCodecName.equals("h264")) {
                videoCodec = new H264VideoCodec();
                codecCache.put("h264", videoCodec);
            } else  if (videoCodecName.equals("mpeg4")) {
                videoCodec = new Mpeg4VideoCodec();
                codecCache.put("mpeg4", videoCodec);
            } else if (videoCodecName.equals("mpeg2video")) {
                videoCodec = new Mpeg2VideoCodec();
                codecCache.put("mpeg2video", videoCodec);
            } else if (videoCodecName.equals("mpeg1video")) {
                videoCodec = new Mpeg1VideoCodec();
                codecCache.put("mpeg1video", videoCodec);
            } else if (videoCodecName.equals("flv") || videoCodecName.equals("flv1")) {
                videoCodec = new FlvVideoCodec();
                codecCache.put("flv", videoCodec);
            } else if (videoCodecName.equals("mjpeg")) {
                videoCodec = new MjpegVideoCodec();
                codecCache.put("mjpeg", videoCodec);
            } else if (videoCodecName.equals("wmv")) {
                videoCodec = new WmvCodec();
                codecCache.put("wmv", videoCodec);
            } else if (videoCodecName.equals("theora")) {
                videoCodec = new TheoraVideoCodec();
                codecCache.put("theora", videoCodec);
            } else if (videoCodecName.equals("vp8")) {
                videoCodec = new Vp8Codec();
                codecCache.put("vp8", videoCodec);
            } else if (videoCodecName.equals("vp9")) {
                videoCodec = new Vp9Codec();
                codecCache.put("vp9", videoCodec);
            } else if (videoCodecName.equals("png")) {
                videoCodec = new PngVideoCodec();
                codecCache.put("png", videoCodec);
            } else if (videoCodecName.equals("bmp")) {
                videoCodec = new BmpCodec();
                codecCache.put("bmp", videoCodec);
            } else if (videoCodecName.equals("hevc")) {
                videoCodec = new HevcVideoCodec();
                codecCache.put("hevc", videoCodec);
            } else if (videoCodecName.equals("rawvideo")) {
                videoCodec = new RawVideoCodec();
                codecCache.put("rawvideo", videoCodec);
            } else {
                videoCodec = new NoVideoCodec();
                Logger.error("VideoCodecFactory.createByName - Codec not FOUND : "+ videoCodecName+" Creating default...");
            }
        }
        return videoCodec;
    }
}
