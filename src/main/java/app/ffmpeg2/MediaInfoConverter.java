/*
 * Maps an FFprobeKit MediaInformation onto the flat fields of AVInfo. Only the first video stream
 * and the first audio stream are read, so each stream count is set to 1 or 0. The getter helpers
 * parse FFprobe's string and number properties; on failure they log it and return a default
 * instead of throwing.
 */
package app.ffmpeg2;

import app.core.Logger;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.StreamInformation;

import com.core.media.av.AVInfo;

import java.util.List;

import org.json.JSONArray;

public abstract class MediaInfoConverter {
    public static AVInfo convert(MediaInformation media) {
        AVInfo info = new AVInfo();
        info.m_FullPath = media.getFilename();
        // Duration arrives as a string in seconds and is stored in milliseconds, so 12.5 becomes
        // 12500. This line is outside any try, so a null or unparsable duration throws out of
        // convert.
        info.m_Duration = (int) (Float.valueOf(media.getDuration()).floatValue() * 1000);
        info.m_ContainerName = media.getFormat();
        List<StreamInformation> streams = media.getStreams();
        StreamInformation videoStream = findVideoStream(streams);
        if (videoStream != null) {
            // All video fields share this one try. A failure logs the message, keeps the fields
            // already set and leaves the rest unset. A stream without side_data_list makes
            // getJSONArray throw after the bit rate has been stored.
            try {
                info.m_Width = videoStream.getWidth().intValue();
                info.m_Height = videoStream.getHeight().intValue();
                info.m_VideoCodecName = videoStream.getCodec();
                // The codec id is the hash of the codec_tag when one is present, and of the codec
                // name otherwise.
                String tag = videoStream.getTag("codec_tag");
                if (tag != null && !tag.isEmpty()) {
                    info.m_VideoCodecId = tag.hashCode();
                } else {
                    info.m_VideoCodecId = info.m_VideoCodecName.hashCode();
                }
                // Aspect ratios arrive as num:den strings, so 16:9 stores 16 and 9. A value
                // without a colon leaves both fields untouched.
                String spar = videoStream.getSampleAspectRatio();
                if (spar != null && spar.contains(":")) {
                    String[] parts = spar.split(":");
                    int sar_num = Integer.parseInt(parts[0].trim());
                    int sar_den = Integer.parseInt(parts[1].trim());
                    info.m_SARNum = sar_num;
                    info.m_SARDen = sar_den;
                }
                String dpar = videoStream.getDisplayAspectRatio();
                if (dpar != null && dpar.contains(":")) {
                    String[] parts = dpar.split(":");
                    int dar_num = Integer.parseInt(parts[0].trim());
                    int dar_den = Integer.parseInt(parts[1].trim());
                    info.m_DARNum = dar_num;
                    info.m_DARDen = dar_den;
                }
                info.m_FrameRate = getFrameRate(videoStream);
                info.m_PixelFormat = videoStream.getFormat();
                info.m_VideoStreamIndex = videoStream.getIndex().intValue();
                info.m_NumOfVideoStreams = 1;
                info.m_VideoBitRate = getBitRate(videoStream);
                JSONArray side_data_list = videoStream.getAllProperties().getJSONArray("side_data_list");
                // Takes the rotation from the first side data entry that has one and adds 360 to a
                // negative angle, so -90 is stored as 270.
                for (int ix = 0; ix < side_data_list.length(); ix++) {
                    if (side_data_list.getJSONObject(ix).has("rotation")) {
                        int rotation = side_data_list.getJSONObject(ix).getInt("rotation");
                        if (rotation < 0) rotation += 360;
                        info.m_RotationAngle = rotation;
                        break;
                    }
                }
            } catch (Throwable e) {
                Logger.error(e.getMessage());
            }
        } else
            info.m_NumOfVideoStreams = 0;
        StreamInformation audioStream = findAudioStream(streams);
        // Unlike the video block, this part has no try. An exception here, such as a null codec
        // name with no codec_tag, reaches the caller.
        if (audioStream != null) {
            info.m_AudioCodecName = audioStream.getCodec();
            String tag = audioStream.getTag("codec_tag");
            if (tag != null && !tag.isEmpty()) {
                info.m_AudioCodecId = tag.hashCode();
            } else {
                info.m_AudioCodecId = info.m_AudioCodecName.hashCode();
            }
            info.m_AudioStreamIndex = audioStream.getIndex().intValue();
            info.m_AudioBitRate = getBitRate(audioStream);
            info.m_AudioChannelCount = getAudioChannelCount(audioStream);
            info.m_AudioSampleRate = getAudioSampleRate(audioStream);
            info.m_NumOfAudioStreams = 1;
        } else {
            info.m_NumOfAudioStreams = 0;
        }
        return info;
    }
    /**
     * Returns the first stream whose type is exactly audio, or null; any later audio streams are
     * ignored.
     */
    public static StreamInformation findAudioStream(List<StreamInformation> streams) {
        for (StreamInformation streamInfo : streams) {
            if (streamInfo.getType().equals("audio")) {
                return streamInfo;
            }
        }
        return null;
    }
    public static StreamInformation findVideoStream(List<StreamInformation> streams) {
        for (StreamInformation streamInfo : streams) {
            if (streamInfo.getType().equals("video")) {
                return streamInfo;
            }
        }
        return null;
    }
    public static int getAudioChannelCount(StreamInformation media) {
        // Falls back to 2 channels when the channels property is missing or cannot be read.
        int result = 2;
        try {
            result = media.getNumberProperty("channels").intValue();
        } catch (Throwable e) {
            Logger.error("MediaInformationToAvInfoConverter.getAudioChannelCount: " + e);
        }
        return result;
    }
    public static int getAudioSampleRate(StreamInformation media) {
        int result = 0;
        try {
            String sampleRate = media.getSampleRate();
            if(sampleRate != null && !sampleRate.isEmpty()) {
                result = Integer.parseInt(sampleRate);
            }
        } catch(Throwable e) {
            Logger.error("MediaInformationToAvInfoConverter.getAudioSampleRate: " + e);
        }
        return result;
    }
    public static int getBitRate(StreamInformation media) {
        int av_bitrate = 0;
        try {
            // FFprobe reports bits per second, and integer division by 1000 gives kilobits, so
            // 128000 becomes 128. A missing value fails to parse and leaves 0.
            av_bitrate = Integer.parseInt(media.getBitrate()) / 1000;
        } catch (Throwable e) {
            Logger.error("MediaInformationToAvInfoConverter.getBitRate: " + e);
        }
        return av_bitrate;
    }
    public static double parseFrameRate(String value) {
        double rate;
        // 30000/1001 gives about 29.97 and 25/1 gives 25. Without a slash the result is 0. Because
        // the division is done on doubles, 0/0 yields NaN rather than throwing.
        if (value != null && value.contains("/")) {
            String[] parts = value.split("/");
            rate = (double) Integer.parseInt(parts[0].trim()) / (double) Integer.parseInt(parts[1].trim());
        } else {
            rate = 0;
        }
        return rate;
    }
    public static double getFrameRate(StreamInformation media) {
        double frame_rate = 0;
        try {
            String avg_frame_rate = media.getAverageFrameRate();
            // The average frame rate is preferred. Only when it lacks a slash is the rate derived
            // from r_frame_rate, duration_ts and nb_frames.
            if (avg_frame_rate != null && avg_frame_rate.contains("/")) {
                frame_rate = parseFrameRate(avg_frame_rate);
            } else {
                double r_frame_rate = parseFrameRate(media.getRealFrameRate());
                // Unboxing a missing duration_ts or nb_frames throws; that is caught and leaves
                // the result at 0.
                long duration_ts = media.getNumberProperty("duration_ts");
                long frames_num = media.getNumberProperty("nb_frames");
                frame_rate = 1 / ((double)duration_ts/(double)frames_num * r_frame_rate);
            }
        } catch (Throwable e) {
            Logger.error("MediaInformationToAvInfoConverter.getFrameRate: " + e);
        }
        return frame_rate;
    }
}
