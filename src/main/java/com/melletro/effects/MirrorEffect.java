/*
 * Mirror effect with no settings: it builds ffmpeg commands whose filter graph keeps the left half
 * of each frame and places a horizontally flipped copy of it on the right, for video or image
 * input. The output path chosen on each call is kept in m_OutputFile, where getOutputFile reads
 * it.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class MirrorEffect extends AbstractVideoEffect
{
    // Public constants
    static public final String NAME = "Mirror";

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back_for_mirror;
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
        // Mirror effect doesn't have settings
        return null;
    }

    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {

        final List<String> m_Command = new LinkedList<String>();
        m_Command.clear();
        m_Command.add("ffmpeg");
        m_Command.add("-i");
        m_Command.add(inputVideo.m_FullPath);
        m_Command.add("-vf");

        // Generate the mirror command filter
        String cmdStr = String.format("crop=iw/2:ih:0:0,split[tmp],pad=2*iw[left]; [tmp]hflip[right]; [left][right] overlay=W/2");
        m_Command.add(cmdStr);

        // Previews stop after three seconds.
        if (bForPreview) {
            m_Command.add("-t");
            m_Command.add("3");
        }
        
        List<String> transcodeArgs = VideoEffectsTranscodeCommandGenerator.generateTranscodeCommand(inputVideo, this, true);
        m_Command.addAll(transcodeArgs);

        // The output file
        if (bForPreview) {
            // Previews go to the temp dir; the final render passes null as the directory.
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

        // Generate the mirror command filter
        String cmdStr = String.format("crop=iw/2:ih:0:0,split[tmp],pad=2*iw[left]; [tmp]hflip[right]; [left][right] overlay=W/2");
        aCommand.add(cmdStr);
        
        // The output file
        m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputImage, ConfigurationManager.getInstance().getTempDir(), null);
        // -y overwrites any existing file at the image output path.
        aCommand.add("-y");
        aCommand.add(m_OutputFile);

        return aCommand.toArray(new String[aCommand.size()]);
    }
}
