/*
 * Picks an output container and audio codec from the source video codec, then hands them with the
 * volumes to MergeUtils to build an action that adds music to a video. generateAddMusicAction
 * calls initializeCodecInformation first, because the format and audioCodec fields it sets are
 * what the MergeUtils calls receive.
 */
package app.ffmpeg;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.playback.PlaybackController;
import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.ContainerFormat;
import media.codec.Format3gp;
import media.codec.Mp4Format;
import media.codec.VideoCodec;
import media.codec.VideoCodecFactory;

public class VideoAudioMixer
{

    public final String tag = null;
    public ContainerFormat format = null;
    public VideoCodec videoCodec = null;
    public AudioCodec audioCodec = null;

    public VideoAudioMixer()
    {
    }

    public PlaybackController generateAddMusicAction(IVideoInfo videoInfo, IAudioInfo audioInfo,
            AVInfo videoAVInfo, AVInfo musicAVInfo, float originalAudioVolume,
            float addedAudioVolume, int width, int height)
    {
        Logger.debug("VideoAddMusicCommandGenerator.generateAddMusicAction");
        PlaybackController task = null;

        initializeCodecInformation(videoAVInfo, audioInfo);

        // An original volume below 0.01 on a source with exactly one audio stream is raised to
        // 0.01 and still mixed at two volumes. A source with no audio stream uses only the added
        // volume, and any other case keeps both volumes as given.
        if (originalAudioVolume < 0.01f && videoAVInfo.m_NumOfAudioStreams == 1)
        {
            originalAudioVolume = 0.01f;
            task = MergeUtils.generateVideoMusicDualVolumeAction(videoInfo, audioInfo,
                    videoAVInfo, musicAVInfo, originalAudioVolume, addedAudioVolume, width, height, audioCodec, format);
        }
        else if (videoAVInfo.m_NumOfAudioStreams == 0)
        {
            task = MergeUtils.generateVideoMusicMixAction(videoInfo, audioInfo,
                    videoAVInfo, musicAVInfo, addedAudioVolume, width, height, audioCodec, format);
        }
        else
        {
            task = MergeUtils.generateVideoMusicDualVolumeAction(videoInfo, audioInfo,
                    videoAVInfo, musicAVInfo, originalAudioVolume, addedAudioVolume, width, height, audioCodec, format);
        }
        return task;
    }

    public final void initializeCodecInformation(AVInfo videoAVInfo, IAudioInfo audioInfo)
    {
        Logger.debug("VideoAddMusicCommandGenerator.initializeCodecInformation");
        String videoCodecName = CodecNameMapper.fromFfmpegName(videoAVInfo.m_VideoCodecName);

        videoCodec = VideoCodecFactory.createByName(videoCodecName);
        // Only an h263 source codec, compared without regard to case, selects 3gp.
        if (videoCodec.getName().equalsIgnoreCase("h263"))
        {
            // use 3gp for h263 codecs
            format = new Format3gp();
        }
        else
        {
            // use mp4 by default
            format = new Mp4Format();
        }

        // The audio codec is the container's choice for this video codec with two channels.
        audioCodec = AudioCodecFactory.createByName(format.selectAudioCodec(videoCodec, 2));
    }
}
