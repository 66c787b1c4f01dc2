/*
 * Gray effect with no settings: it builds ffmpeg commands that set both chroma planes to a fixed
 * value through lutyuv, which removes colour from a video or an image. For video, previews are cut
 * to three seconds and written to the temp dir. The image command always writes to the temp dir
 * and adds -y. Each call stores its output path in m_OutputFile.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.VideoInfo;

import java.util.LinkedList;
import java.util.List;

public class GrayScaleEffect extends AbstractVideoEffect
{
    // Public constants
    static public final String NAME = "Gray";

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back_for_gray;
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
        // Gray effect doesn't have settings
        return null;
    }

    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview) {

        // A new list is built on each call, so repeated calls share no arguments.
        List<String> aCommand = new LinkedList<String>();
        aCommand.clear();

        aCommand.add("ffmpeg");
        aCommand.add("-i");
        aCommand.add(inputVideo.m_FullPath);
        aCommand.add("-vf");

        // Generate the gray scale command filter
        String cmdStr = String.format("lutyuv=u=128:v=128");
        aCommand.add(cmdStr);

        // Preview output is limited to the first three seconds.
        if (bForPreview) {
            aCommand.add("-t");
            aCommand.add("3");
        }
        
        List<String> transcodeArgs = VideoEffectsTranscodeCommandGenerator.generateTranscodeCommand(inputVideo, this, true);
        aCommand.addAll(transcodeArgs);

        // The output file
        if (bForPreview) {
            // Preview files go under the temp dir; the final render passes null as the directory.
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, ConfigurationManager.getInstance().getTempDir(), null);
        } else {
            m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputVideo.m_FullPath, null, null);
        }
        aCommand.add(m_OutputFile);

        return aCommand.toArray(new String[aCommand.size()]);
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

        // Generate the gray scale command filter
        String cmdStr = String.format("lutyuv=u=128:v=128");
        aCommand.add(cmdStr);
        
        // The output file
        m_OutputFile = m_OutputFileNameGenerator.getOutputFileName(inputImage, ConfigurationManager.getInstance().getTempDir(), null);
        // -y lets ffmpeg overwrite an existing file at the output path without asking.
        aCommand.add("-y");
        aCommand.add(m_OutputFile);

        return aCommand.toArray(new String[aCommand.size()]);
    }
}
