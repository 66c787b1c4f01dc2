/*
 * Mute effect with no settings: it builds an ffmpeg command that copies the video stream unchanged
 * and drops the audio, and it does not call the transcode generator. Previews keep the first three
 * seconds and go to the temp dir. Images are not handled; that builder returns null.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class RemoveAudioEffect extends AbstractVideoEffect
{
    // Public constants
    static public final String NAME = "Mute";

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back_for_mute;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public boolean isAvailableInFreeVersion() {
        return true;
    }

    @Override
    public View getSettingsView(final Activity aCurrentActivity)
    {
        // Mute effect doesn't have settings
        return null;
    }

    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {

        final List<String> m_Command = new LinkedList<String>();
        m_Command.clear();

        m_Command.add("ffmpeg");
        m_Command.add("-i");
        m_Command.add(inputVideo.m_FullPath);

        // Generate the audio removal command filter
        m_Command.add("-vcodec");
        m_Command.add("copy");
        m_Command.add("-an");

        if (bForPreview) {
            m_Command.add("-t");
            m_Command.add("3");
        }

        // The output file
        if (bForPreview) {
            // Preview output goes under the temp dir; the final render passes a null directory.
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, ConfigurationManager.getInstance().getTempDir(), null);
        } else {
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
        }
        m_Command.add(m_OutputFile);

        return m_Command.toArray(new String[m_Command.size()]);
    }

    @Override
    public String[] getFilterCommandForImage(String inputImage)
    {
        // Not used
        return null;
    }
}
