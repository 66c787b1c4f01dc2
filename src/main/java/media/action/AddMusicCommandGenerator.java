/*
 * Builds the command arguments for mixing a music track into a video. generateCommand reads the
 * volumes, the audio time range and the audio info from the extras, and probes both media. It then
 * has VideoAudioMixer build an action and keeps that action so getOutputFile can read its output
 * path afterwards.
 */
package media.action;

import android.content.Context;
import android.os.Bundle;

import app.ffmpeg.VideoAudioMixer;
import app.playback.PlaybackController;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

public class AddMusicCommandGenerator implements CommandGenerator {
    public PlaybackController action;

    public AddMusicCommandGenerator() {
        action = null;
    }
    
    @Override
    public String getOutputFile() {
        // Throws NullPointerException until generateCommand has run, because action is still null.
        return action.getArtist();
    }

    @Override
    public String[] generateCommand(Context context, String nativePath, AVInfo videoInfo, Bundle actionExtras, VideoPlaylist videoPlaylist, AudioPlaylist audioPlaylist) {
        float fVideoVolume;
        float fAudioVolume;
        // Random id from -2147483647 to 0 for the temporary VideoInfo built from the path.
        int videoId = (int)(-1.0 * 2147483647.0 * Math.random());
        IAudioInfo audioInfo;
        VideoAudioMixer generator;

        VideoInfo videoInfoX = new VideoInfo.Builder()
                .setId(videoId)
                .setFilePath(new File(nativePath))
                .build();

        // Absent keys read as 0.0f or 0, which gives a silent volume or a zero time.
        fVideoVolume = actionExtras.getFloat("fVideoVolumeLevel");
        fAudioVolume = actionExtras.getFloat("fAudioVolumeLevel");
        int startTime = actionExtras.getInt("audioStartTime");
        int endTime = actionExtras.getInt("audioEndTime");
        audioInfo = new AudioInfo.AudioInfoBuilder().build();
        audioInfo.restoreInstance(context, actionExtras);
        generator = new VideoAudioMixer();
        action = generator.generateAddMusicAction(videoInfoX, audioInfo, videoPlaylist.getVideoAVInfo(videoInfoX), audioPlaylist.probeAVInfo(audioInfo), fVideoVolume, fAudioVolume, startTime, endTime);
        return action.getTrackIds();
    }
}
