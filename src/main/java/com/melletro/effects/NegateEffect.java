/*
 * Negate effect with no settings: it builds ffmpeg commands that apply the negate filter, which
 * inverts the colours of a video or an image. Video previews are limited to three seconds and
 * named into the temp dir. The image command always uses the temp dir and forces overwrite. Each
 * call stores its output path in m_OutputFile, which getOutputFile returns.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class NegateEffect extends AbstractVideoEffect
{
    // Public constants
    static public final String NAME = "Negate";

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back_for_negate;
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
        // Negate effect doesn't have settings
        return null;
    }

    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {

        final List<String> m_Command = new LinkedList<String>();
        m_Command.clear();

        m_Command.add("ffmpeg");
        m_Command.add("-i");
        m_Command.add(inputVideo.m_FullPath);

        // Generate the negate command filter
        m_Command.add("-vf");
        String cmdStr = String.format("negate");
        m_Command.add(cmdStr);

        if (bForPreview) {
            m_Command.add("-t");
            m_Command.add("3");
        }

        // The generator's arguments come after the filter and the optional trim, and ahead of the
        // output path, which goes last.
        List<String> transcodeArgs = VideoEffectsTranscodeCommandGenerator.generateTranscodeCommand(inputVideo, this, true);
        m_Command.addAll(transcodeArgs);
        
        // The output file
        if (bForPreview) {
            // The preview path goes under the configured temp dir; otherwise the directory is
            // passed as null.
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
        List<String> aCommand = new LinkedList<String>();
        aCommand.clear();

        aCommand.add("ffmpeg");
        aCommand.add("-i");
        aCommand.add(inputImage);
        aCommand.add("-vf");

        // Generate the negate command filter
        String cmdStr = String.format("negate");
        aCommand.add(cmdStr);
        
        // The output file
        m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputImage, ConfigurationManager.getInstance().getTempDir(), null);
        // Image output always goes to the temp dir, and -y lets ffmpeg replace an earlier file
        // there.
        aCommand.add("-y");
        aCommand.add(m_OutputFile);

        return aCommand.toArray(new String[aCommand.size()]);
    }
}
