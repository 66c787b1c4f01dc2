/*
 * Audio-volume effect that offers a settings panel for choosing a volume or muting, then turns
 * that choice into an ffmpeg argument array. The panel's slider and its mute and tune buttons
 * write the shared fields volume and muted through setVolumeValue, which also signals the listener
 * that loading started. buildArgs later reads those fields to choose between a volume-filter
 * command and a mute command. Both command builders set the inherited outputFilename as a side
 * effect, so it reflects the most recent call. OK attaches this effect to the listener, while
 * Cancel reports that loading finished.
 */
package app.audioeffect;

import android.app.Activity;
import android.media.audiofx.AudioEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.gui.audio.AudioVolumeAdjusterView;
import com.zaldeto.LayoutRes;
import com.zaldeto.ViewIds;

import effects.FilterEffect;

import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;

import app.player.helpers.VideoPlaylist;
import app.io.FileUtils;
import app.io.OutputFileNameGenerator;

import effects.AudioEffectSupport;

import rating.DirectoryConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AudioLevelEffect extends FilterEffect {

    /**
     * Supplies the AVInfo for the input file in buildArgs, which drives the container and audio
     * codec choice.
     */
    public final VideoPlaylist callback;

    public final double minVolume = 0.01;
    public AudioVolumeAdjusterView volumeAdjuster;
    /**
     * Linear gain for the ffmpeg volume filter; 1 leaves the level unchanged, and the mute button
     * sets it to 0.
     */
    public float volume = 1f;
    public TextView titleText = null;
    /**
     * When true, buildArgs drops the audio stream entirely instead of scaling it.
     */
    public boolean muted = false;

    public AudioLevelEffect(VideoPlaylist callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "Audio Level";
    }

    @Override
    public View createView(Activity activity, IVideoInfo file) {

        // The panel is inflated and wired only once; later calls just show the cached view again,
        // keeping the current volume and button state.
        if (settingsView != null) {
            settingsView.setVisibility(View.VISIBLE);
            return settingsView;
        }
        settingsView = LayoutInflater.from(activity).inflate(LayoutRes.video_effect_audio_level_settings, null);

        ImageButton cancelButton = settingsView.findViewById(ViewIds.effectSettingsCancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
                hideWithFade(activity);
                if (listener != null) {
                    listener.onLoadFinished();
                }
            }
        });

        TextView title = settingsView.findViewById(ViewIds.effect_settings_filter_name);
        title.setText(getName());

        ImageButton okButton = settingsView.findViewById(ViewIds.effectSettingsOKButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
                hideWithFade(activity);
                if (listener != null) {
                    listener.attach(AudioLevelEffect.this);
                }
            }
        });

        titleText = settingsView.findViewById(ViewIds.video_effect_slowmotion_text);

        volumeAdjuster = settingsView.findViewById(ViewIds.toolbox_video_sound_volume_adjuster);
        // The slider's extra effect is enabled only when the device supports the loudness enhancer
        // audio effect.
        volumeAdjuster.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));
        volumeAdjuster.setVolume(volume);
        volumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(float _volume) {
                setVolumeValue(_volume);
            }
        });

        final Button muteButton = settingsView.findViewById(ViewIds.btn_audio_level_effect_mute_video_volume);
        final Button tuneButton = settingsView.findViewById(ViewIds.btn_audio_level_effect_tune_video_volume);

        // Tune starts selected to match the default unmuted state; this initial selection is
        // applied only when the panel is first built.
        muteButton.setSelected(false);
        tuneButton.setSelected(true);

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muteButton.setSelected(true);
                tuneButton.setSelected(false);
                muted = true;
                setVolumeValue(0f);

                //Hide audio volume control bar
                volumeAdjuster.setVisibility(View.INVISIBLE);
            }
        });

        tuneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when coming out of mute, resetting the volume to 1 and syncing the
                // slider; a tap while already tuning leaves the chosen volume untouched.
                if(muteButton.isSelected()) {
                    muteButton.setSelected(false);
                    tuneButton.setSelected(true);
                    muted = false;
                    setVolumeValue(1f);
                    volumeAdjuster.setVolume(volume);

                    //Show audio volume control bar
                    volumeAdjuster.setVisibility(View.VISIBLE);
                }
            }
        });

        return super.createView(activity, file);
    }

    @Override
    public String[] buildArgs(IVideoInfo iVideoInfo, boolean isPreview) {
        // The AVInfo may be null; the codec selection below falls back when it is.
        AVInfo avInfo = callback.getVideoAVInfo(iVideoInfo);
        //Check if mute sound is enabled
        if(muted) {
            return buildMuteCommand(iVideoInfo, avInfo, isPreview);
        } else {
            List<String> cmd = new LinkedList();
            cmd.clear();
            // Locale.US forces a dot as the decimal separator so ffmpeg can parse the filter; for
            // example volume 1.5 becomes volume=1.50 and 0.004 rounds to volume=0.00.
            String commandParam1 = String.format(Locale.US, "volume=%.2f", volume);

            cmd.add("ffmpeg");
            cmd.add("-i");
            cmd.add(iVideoInfo.getFilePath().getAbsolutePath());

            cmd.add("-af");
            cmd.add(commandParam1);

            // Previews whose duration exceeds 10 * 1000 are cut by -t to 10 seconds of output;
            // shorter inputs are converted whole.
            if (isPreview && iVideoInfo.getDuration() > 10 * 1000) {
                cmd.add("-t");
                cmd.add("10");
            }

            // The video stream is copied without re-encoding, so only the audio passes through the
            // filter and is re-encoded.
            cmd.add("-vcodec");
            cmd.add("copy");

            String audioCodecName = null;
            // The container comes from the input file's extension and AVInfo, and its extension
            // names the output file.
            ContainerFormat containerFormat = ContainerFormats.createContainer(FileUtils.getFileExtension(iVideoInfo.getFilePath().getAbsolutePath()), avInfo);

            if (avInfo != null) {
                audioCodecName = avInfo.m_AudioCodecName;
            }

            // Audio encoder choice, in order: the encoder name mapped from a codec the factory
            // recognises, else the input's own codec name as reported, else the container's
            // default audio codec when no codec name is known.
            String ffmpegEncoderName = CodecNameMapper.fromFfmpegName(audioCodecName);
            AudioCodec ffmpegAudioCodec = AudioCodecFactory.createByName(ffmpegEncoderName);


            cmd.add("-acodec");
            if (!ffmpegAudioCodec.isNull()) {
                //Use audio encoder from declared codec name
                cmd.add(CodecNameMapper.toEncoderName(ffmpegAudioCodec.getName()));
            } else {
                if (audioCodecName != null) {
                    cmd.add(audioCodecName);
                } else {
                    //Use default audio encoder/codec
                    cmd.add(containerFormat.getAudioCodecName());
                }
            }


            cmd.add("-q:a");
            cmd.add("255");

            // -strict -2 lets ffmpeg use encoders it marks experimental.
            cmd.add("-strict");
            cmd.add("-2");

            // Previews are written into the temporary directory, while final output passes a null
            // directory to the generator; either way the name is kept in the inherited
            // outputFilename field.
            if (isPreview) {
                outputFilename = OutputFileNameGenerator.generateFileName(iVideoInfo.getFilePath().getAbsolutePath(), DirectoryConfig.getInstance().getTempDirPath(), containerFormat.getExtension());
            } else {
                outputFilename = OutputFileNameGenerator.generateFileName(iVideoInfo.getFilePath().getAbsolutePath(), null, containerFormat.getExtension());
            }
            // -y lets ffmpeg overwrite an existing file of that name.
            cmd.add("-y");
            cmd.add(outputFilename);

            return cmd.toArray(new String[cmd.size()]);
        }
    }

    /**
     * Command used when muted: -an drops every audio stream and the video is copied, so no codec
     * selection is needed; unlike the volume path, previews are not shortened to 10 seconds.
     */
    public final String[] buildMuteCommand(IVideoInfo iVideoInfo, AVInfo avInfo, boolean isPreview) {
        List<String> cmd = new LinkedList();
        cmd.clear();

        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(iVideoInfo.getFilePath().getAbsolutePath());

        cmd.add("-an"); //Disable audio

        cmd.add("-vcodec");
        cmd.add("copy");

        ContainerFormat containerFormat = ContainerFormats.createContainer(FileUtils.getFileExtension(iVideoInfo.getFilePath().getAbsolutePath()), avInfo);

        if (isPreview) {
            outputFilename = OutputFileNameGenerator.generateFileName(iVideoInfo.getFilePath().getAbsolutePath(), DirectoryConfig.getInstance().getTempDirPath(), containerFormat.getExtension());
        } else {
            outputFilename = OutputFileNameGenerator.generateFileName(iVideoInfo.getFilePath().getAbsolutePath(), null, containerFormat.getExtension());
        }
        cmd.add("-y");
        cmd.add(outputFilename);
        return cmd.toArray(new String[cmd.size()]);
    }

    /**
     * Only stores the value; the ffmpeg command picks it up on the next buildArgs call.
     * onLoadStarted fires on every slider change as well as on mute and unmute.
     */
    public final void setVolumeValue(float volume) {
        this.volume = volume;
        if (listener != null) {
            listener.onLoadStarted();
        }
    }
}
