/*
 * Builds an ffmpeg command that changes how fast a video plays, with the speed picked on a seek
 * bar in the settings view. getSettingsView inflates the layout and attaches a listener that turns
 * each slider position into a speed held in m_Speed and shows that speed as text. getFilterCommand
 * later reads m_Speed, so it uses whatever speed the slider last set, or 0.5 if the slider was
 * never moved. Audio is dropped, and images are not handled.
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

public class SlowMotionEffect extends AbstractVideoEffect {
	public static final String NAME = "Slow / Fast";

	private SeekBar m_SeekBar = null;
	private TextView m_PercentText = null;
	private final double SLOW_MIN_VAL = 0.2;
	private final double FAST_MIN_VAL = 1;
	private final double SLOW_PROGRESS_MULTIPLIER = 0.01;
	private final double FAST_PROGRESS_MULTIPLIER = 0.025;
	/**
	 * Slider position where the slow range ends: at 80 the slow formula gives 0.2 + 80 * 0.01 =
	 * 1.0, which is also where the fast range starts, so the speed does not jump at this point.
	 */
	private final int SLIDER_POS_MID_VALUE = 80;
	private double m_Speed = 0.5;

	@Override
	public int getBackgroundIconId() {
		return R.drawable.effect_icon_back_speed;
	}

	@Override
	public View getSettingsView(Activity _context) {
		m_Container = LayoutInflater.from(_context).inflate(
				R.layout.video_effect_slowmotion_settings, null);

		m_PercentText = (TextView) m_Container
				.findViewById(R.id.video_effect_slowmotion_text);
		m_SeekBar = (SeekBar) m_Container
				.findViewById(R.id.video_effect_slowmotion_setting_seekbar);
		m_SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Two linear ranges: positions 0..80 step 0.01 up from 0.2, and higher positions
				// step 0.025 up from 1.0; e.g. position 100 gives 1 + 20 * 0.025 = 1.5.
				if (progress <= SLIDER_POS_MID_VALUE)
					m_Speed = SLOW_MIN_VAL + progress * SLOW_PROGRESS_MULTIPLIER;
				else {
					int p = progress - SLIDER_POS_MID_VALUE;
					m_Speed = FAST_MIN_VAL + p * FAST_PROGRESS_MULTIPLIER;
				}

				String speedText = String.format(Locale.US, "Speed X %.2f",
						m_Speed);
				m_PercentText.setText(speedText);
			}
		});

		return m_Container;
	}

	@Override
	public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {
		List<String> m_Command = new LinkedList<String>();
		m_Command.clear();

		m_Command.add("ffmpeg");
		m_Command.add("-i");
		m_Command.add(inputVideo.m_FullPath);

		// The filter retimes only the video, so audio is removed with -an further down and the
		// transcode options are requested without audio.
		m_Command.add("-vf");
		String fStr = "setpts=(1/";
		// Locale.US keeps the decimal separator a '.', which the ffmpeg expression needs; speed
		// 0.5 yields setpts=(1/0.50)*PTS, which doubles every timestamp so the clip plays at half
		// speed.
		fStr += String.format(Locale.US, "%.2f", m_Speed);
		fStr += ")*PTS";
		m_Command.add(fStr);

		// for preview
		if (bForPreview) {
			// Limits the preview output to three seconds.
			m_Command.add("-t");
			m_Command.add("3");
		}

		// No audio
		m_Command.add("-an");

		// add transcode command
		m_Command.addAll(VideoEffectsTranscodeCommandGenerator
				.generateTranscodeCommand(inputVideo, this, false));

		// generate output file name and extension
		if (bForPreview) {
			// Previews go to the configured temp directory, while the final file passes null for
			// the directory and leaves the choice to the name generator.
			m_OutputFile = m_OutputFileNameGenerator
					.getOutputFileName(inputVideo.m_FullPath, ConfigurationManager
							.getInstance().getTempDir(), null);
		} else {
			m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(
					inputVideo.m_FullPath, null, null);
		}
		// The output path must come last, after all options, because ffmpeg treats the final bare
		// argument as the output file; it is also stored in the inherited m_OutputFile.
		m_Command.add(m_OutputFile);

		return m_Command.toArray(new String[m_Command.size()]);
	}

	@Override
	public String[] getFilterCommandForImage(String inputImage) {
		// A speed change has no meaning for a still image, so no command is returned.
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public boolean isAvailableInFreeVersion() {
		return false;
	}

}
