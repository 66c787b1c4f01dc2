/*
 * Fade effect whose settings view maps two seek bars to fade-in and fade-out lengths in seconds,
 * and whose command builder turns those lengths into ffmpeg fade filters measured in frames.
 * getSettingsView must run before the sliders can change the lengths; until then both stay at
 * DEFAULT_VAL. getFilterCommand clamps the frame counts to the clip and returns null when neither
 * fade spans more than one frame. It records the output path it picks in m_OutputFile.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class FadeEffect extends AbstractVideoEffect
{
    // Constants
    static public final double MIN_VAL = 0.0;
    /**
     * Progress is divided by 100, so progress 100 gives MAX_VAL and progress 0 gives MIN_VAL.
     */
    static public final double MAX_VAL = 10.; 
    static public final double DEFAULT_VAL = 3.;

    // Public constants
    static public final String NAME = "Fade";

    // Private internals
    private TextView m_FadeInLengthTextView = null;
    private TextView m_FadeOutLengthTextView = null;
    /**
     * Lengths in seconds, changed only by the seek bar listeners.
     */
    private double m_FadeInTime = DEFAULT_VAL;
    private double m_FadeOutTime = DEFAULT_VAL;

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back_for_fade;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public boolean isAvailableInFreeVersion() {
        return false;
    }

    @Override
    public View getSettingsView(final Activity aCurrentActivity)
    {
        // Instantiate inner view and return it
        LayoutInflater inflater = LayoutInflater.from(aCurrentActivity);
        m_Container = inflater.inflate(R.layout.video_effect_fade_settings, null);

        // Text views are kept in fields so the listeners can update them.
        m_FadeInLengthTextView = (TextView) m_Container.findViewById(R.id.video_effect_fade_in_length);
        m_FadeOutLengthTextView = (TextView) m_Container.findViewById(R.id.video_effect_fade_out_length);

        // Set up seek bars
        SeekBar fadeInSeekBar = (SeekBar) m_Container.findViewById(R.id.video_effect_fade_in_seekbar);
        fadeInSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Example: progress 35 gives 0 + (10 * 35) / 100 = 3.5 seconds, shown as "Fade In
                // : 3.5 secs".
                m_FadeInTime = MIN_VAL + (((MAX_VAL - MIN_VAL) * progress) / 100.);
                String fadeInText = String.format(Locale.US, "Fade In : %.1f secs", m_FadeInTime);
                m_FadeInLengthTextView.setText(fadeInText);
            }

        });

        SeekBar fadeOutSeekBar = (SeekBar) m_Container.findViewById(R.id.video_effect_fade_out_seekbar);
        fadeOutSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                m_FadeOutTime = MIN_VAL + (((MAX_VAL - MIN_VAL) * progress) / 100.);
                String fadeOutText = String.format(Locale.US, "Fade Out : %.1f secs", m_FadeOutTime);
                m_FadeOutLengthTextView.setText(fadeOutText);
            }

        });

        return m_Container;
    }

    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {

        final List<String> m_Command = new LinkedList<String>();
        m_Command.clear();

        m_Command.add("ffmpeg");
        m_Command.add("-i");
        m_Command.add(inputVideo.m_FullPath);

        // Duration is divided by 1000, so it is taken as milliseconds; for example, 10000 at 30
        // fps gives 300 frames.
        int totalFrameCount = (int) ((inputVideo.getAVInfo().m_Duration * inputVideo.getAVInfo().m_FrameRate) / 1000.);

        // Calculate fade commands
        int fadeInFrameCount = (int) (m_FadeInTime * inputVideo.getAVInfo().m_FrameRate);
        if (fadeInFrameCount > totalFrameCount) {
            fadeInFrameCount = totalFrameCount;
        }

        int fadeOutFrameCount = (int) (m_FadeOutTime * inputVideo.getAVInfo().m_FrameRate);
        // The fade-out may use only the frames the fade-in left, so the two never overlap; with
        // 300 total and 90 fade-in frames, the cap is 210.
        if (fadeOutFrameCount > totalFrameCount - fadeInFrameCount) {
            fadeOutFrameCount = totalFrameCount - fadeInFrameCount;
        }

        int fadeOutStartFrame = 0;
        // With 300 frames and a 90-frame fade-out, the fade-out starts at frame 210; a count of
        // zero keeps the start at 0.
        if (fadeOutFrameCount > 0) {
            fadeOutStartFrame = totalFrameCount - fadeOutFrameCount;
        }

        if (bForPreview) {
            // The preview is cut to fade-in plus fade-out seconds, so the fade-out is placed at
            // the end of that shorter clip: 3 + 3 s at 30 fps gives 180 - 90 = 90.
            fadeOutStartFrame = (int) ((m_FadeInTime + m_FadeOutTime) * inputVideo.getAVInfo().m_FrameRate) - fadeOutFrameCount;
        }

        // Generate the fade command filter
        m_Command.add("-vf");

        String fStr;
        // A fade of one frame or less is dropped; when both are dropped the method returns null
        // instead of a command.
        if (fadeInFrameCount > 1 && fadeOutFrameCount > 1) {
            fStr = String.format(Locale.US, "fade=in:0:%d, fade=out:%d:%d", fadeInFrameCount, fadeOutStartFrame, fadeOutFrameCount);
        } else if (fadeInFrameCount > 1) {
            fStr = String.format(Locale.US, "fade=in:0:%d", fadeInFrameCount);
        } else if (fadeOutFrameCount > 1) {
            fStr = String.format(Locale.US, "fade=out:%d:%d", fadeOutStartFrame, fadeOutFrameCount);
        } else {
            // Nothing to apply
            return null;
        }

        m_Command.add(fStr);

        if (bForPreview) {
            m_Command.add("-t");
            // Given in fractional seconds, e.g. 2.5+2.5 gives 5.000 and 0.4+0.4 gives 0.800.
            m_Command.add(String.format(Locale.US, "%.3f", m_FadeInTime + m_FadeOutTime));
        }

        // The generator's arguments go after the filter and the trim, and before the output path.
        List<String> transcodeArgs = VideoEffectsTranscodeCommandGenerator.generateTranscodeCommand(inputVideo, this, true);
        m_Command.addAll(transcodeArgs);

        // The output file
        if (bForPreview) {
            // Previews are named into the configured temp dir; the final render passes null for
            // the directory.
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, ConfigurationManager.getInstance().getTempDir(), null);
        } else {
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
        }
        m_Command.add(m_OutputFile);

        return m_Command.toArray(new String[m_Command.size()]);
    }

    @Override
    public String[] getFilterCommandForImage(String inputImage) {
        // Not used, since this is only applicable to videos
        return null;
    }
}
