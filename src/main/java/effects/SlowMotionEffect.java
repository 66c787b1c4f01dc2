/*
 * Changes playback speed: buildArgs turns the current speed into an ffmpeg command that retimes
 * the video with setpts and, within limits, the audio with atempo. createView builds a panel whose
 * seek bar maps progress to speed in two linear pieces that meet at 1.0 at progress 80. Moving the
 * bar updates speed and its label; OK saves the bar position in progress, while Cancel restores
 * the saved position and asks the listener to load.
 */
package effects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.io.OutputFileNameGenerator;
import app.player.helpers.VideoPlaylist;
import app.util.TimeUtils;
import rating.DirectoryConfig;

public class SlowMotionEffect extends FilterEffect {

    public final VideoPlaylist prober;

    public SeekBar speedSeekBar = null;
    public TextView speedText = null;

    public final double minSpeed = 0.2;
    public final double maxSpeed = 1.0;

    public final double lowStep = 0.01;
    public final double highStep = 0.025;
    /**
     * At or below this progress, each step adds lowStep to minSpeed, so 0 gives 0.2 and 80 gives
     * 1.0; above it, each step adds highStep to 1.0, so 120 gives 2.0.
     */
    public final int speedThreshold = 80;

    /**
     * speed stays 0.5 until setSpeed first runs, which createView does with the saved progress.
     */
    public double speed = 0.5;
    /**
     * Last confirmed bar position, 80 at first, which maps to speed 1.0.
     */
    public int progress = speedThreshold;

    public SlowMotionEffect(VideoPlaylist prober) {
        this.prober = prober;
    }

    @Override
    public String getName() {
        return "Slow / Fast";
    }

    @Override
    public String[] buildArgs(IVideoInfo src, boolean preview) {

        String infile = src.getFilePath().getAbsolutePath();

        AVInfo avInfo = prober.getVideoAVInfo(src);

        List<String> cmd = new LinkedList<>();

        cmd.clear();
        cmd.add("ffmpeg");

        cmd.add("-i");
        cmd.add(infile);

        cmd.add("-vf");
        // Dividing PTS by speed stretches timestamps for slower speeds: speed 0.50 gives
        // setpts=(1/0.50)*PTS, which doubles durations; Locale.US keeps the decimal point a dot.
        cmd.add("setpts=(1/" + String.format(Locale.US, "%.2f", speed) + ")*PTS");

        if (preview) {
            cmd.add("-t");
            // The limit counts output time, so slow previews scale it to still cover 3 seconds of
            // source: speed 0.5 gives round(3000 / 0.5) = 6000 ms.
            if (speed < 1.0)
                cmd.add(TimeUtils.formatMillis((int) Math.round((1000.0 * 3.0) / speed)));
            else {
                cmd.add("3");
            }
        }

        // Audio is retimed only for speeds from 0.5 to 2.0 and only when the source has audio
        // streams; otherwise it is dropped, as for progress 20, which gives speed 0.4.
        if (speed < 0.5 || speed > 2.0) {
            cmd.add("-an");
        } else if (avInfo.m_NumOfAudioStreams > 0) {
            cmd.add("-af");
            cmd.add("atempo=" + String.format(Locale.US, "%.2f", speed));
        } else {
            cmd.add("-an");
        }

        cmd.addAll(FfmpegArgs.buildFfmpegArgs(src, avInfo, this));

        // Output is always mp4, written to the temp directory for previews, and the path is kept
        // in outputFilename.
        if (preview) {
            outputFilename = OutputFileNameGenerator.generateFileName(infile, DirectoryConfig.getInstance().getTempDirPath(), "mp4");
        } else {
            outputFilename = OutputFileNameGenerator.generateFileName(infile,  null, "mp4");
        }

        cmd.add("-y");
        cmd.add(outputFilename);

        return cmd.toArray(new String[cmd.size()]);
    }

    @Override
    public View createView(final Activity activity, IVideoInfo src) {
        if (settingsView != null) {
            settingsView.setVisibility(View.VISIBLE);
            return settingsView;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        settingsView = layoutInflater.inflate(LayoutRes.video_effect_slowmotion_settings, null);

        ImageButton imageButton;
        imageButton = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsCancelButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true moves the bar as well, which also fires the bar listener with that
                // progress.
                applySpeedProgress(SlowMotionEffect.this, getProgress(SlowMotionEffect.this), true);
                hideWithFade(activity);
                if (listener != null) {
                    listener.onLoadStarted();
                }
            }
        });
        imageButton = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsOKButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK records the bar position without notifying the listener.
                setProgress(SlowMotionEffect.this, getSpeedSeekBar(SlowMotionEffect.this).getProgress());
                hideWithFade(activity);
            }
        });

        speedText = (TextView) settingsView.findViewById(ViewIds.video_effect_slowmotion_text);

        speedSeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_toolbox_audio_level_setting_seekbar);
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applySpeedProgress(SlowMotionEffect.this, progress, false);
            }
        });

        // Restores the saved bar position and recomputes speed and its label; this must come after
        // the bar and text views are found.
        setSpeed(progress, true);

        return settingsView;
    }

    public final void setSpeed(int progress, boolean setSeekBar) {
        // Before createView has run, this does nothing and leaves speed unchanged.
        if (settingsView == null) {
            return;
        }
        if (setSeekBar) {
            speedSeekBar.setProgress(progress);
        }

        // progress <= speedThreshold  => speed <= 1.0
        if (progress <= speedThreshold) {
            speed = this.minSpeed + (progress) * this.lowStep;
        } else { // progress > speedThreshold => speed > 1.0
            speed = 1.0 + (progress - speedThreshold) * this.highStep;
        }

        String s = String.format(Locale.US,"Speed X %.2f", speed);
        speedText.setText(s);
    }

    public static void applySpeedProgress(SlowMotionEffect slowMotionEffect, int progress, boolean setSeekBar) {
        slowMotionEffect.setSpeed(progress, setSeekBar);
    }


    public static void setProgress(SlowMotionEffect slowMotionEffect, int progress) {
        slowMotionEffect.progress = progress;
    }

    public static int getProgress(SlowMotionEffect slowMotionEffect) {
        return slowMotionEffect.progress;
    }

    public static SeekBar getSpeedSeekBar(SlowMotionEffect slowMotionEffect) {
        return slowMotionEffect.speedSeekBar;
    }
}
