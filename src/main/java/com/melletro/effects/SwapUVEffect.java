/*
 * Builds ffmpeg commands that apply the swapuv filter, which exchanges the U and V chroma planes,
 * to a video or to a single image. Video commands keep audio and add codec, rate and sync options
 * from VideoEffectsTranscodeCommandGenerator. Image commands skip those options and overwrite a
 * file in the temp directory. The effect has no settings, and each call stores the chosen output
 * path in the inherited m_OutputFile.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class SwapUVEffect extends AbstractVideoEffect {
	public static final String NAME = "SwapUV";

	@Override
	public int getBackgroundIconId() {
		return R.drawable.effect_icon_back_for_swapuv;
	}

	@Override
	public View getSettingsView(Activity _context) {
		// The filter takes no parameters, so no settings view is offered.
		return null;
	}

	@Override
	public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {
		List<String> m_Command = new LinkedList<String>();
		m_Command.clear();

		m_Command.add("ffmpeg");
		m_Command.add("-i");
		m_Command.add(inputVideo.m_FullPath);

		// insert filter command
		m_Command.add("-vf");
		// The filter name takes no arguments; audio is kept because the transcode options below
		// are requested with audio enabled.
		m_Command.add("swapuv");

		// for preview
		if (bForPreview) {
			// The preview renders only the first three seconds.
			m_Command.add("-t");
			m_Command.add("3");
		}

		// add transcode commands
		m_Command.addAll(VideoEffectsTranscodeCommandGenerator
				.generateTranscodeCommand(inputVideo, this, true));

		// generate output file name and extension
		if (bForPreview) {
			// The preview lands in the temp directory, while the final output passes null for the
			// directory.
			m_OutputFile = m_OutputFileNameGenerator
					.getOutputFileName(inputVideo.m_FullPath, ConfigurationManager
							.getInstance().getTempDir(), null);
		} else {
			m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(
					inputVideo.m_FullPath, null, null);
		}
		m_Command.add(m_OutputFile);

		return m_Command.toArray(new String[m_Command.size()]);
	}

	@Override
	public String[] getFilterCommandForImage(String inputImage) {
		final ConfigurationManager config = ConfigurationManager.getInstance();

		List<String> m_Command = new LinkedList<String>();
		m_Command.clear();

		m_Command.add("ffmpeg");
		m_Command.add("-i");
		m_Command.add(inputImage);

		// insert filter command
		m_Command.add("-vf");
		m_Command.add("swapuv");

		// generate output file name and extension
		m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputImage,
				config.getTempDir(), null);

		// overwrite output file
		m_Command.add("-y");
		// The path follows -y so that ffmpeg replaces an existing temp image of the same name
		// instead of stopping to ask.
		m_Command.add(m_OutputFile);

		return m_Command.toArray(new String[m_Command.size()]);
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public boolean isAvailableInFreeVersion() {
		return true;
	}

}
