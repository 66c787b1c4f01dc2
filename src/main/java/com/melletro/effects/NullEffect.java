/*
 * Pass-through effect labelled Original, free in every build, with no settings view. Both of its
 * command builders return null, so callers get no ffmpeg command and this class never sets
 * m_OutputFile.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.R;
import com.melletro.videokit.VideoInfo;

public class NullEffect extends AbstractVideoEffect
{
    // Public constants
    static public final String NAME = "Original";

    @Override
    public int getBackgroundIconId() {
        return R.drawable.effect_icon_back;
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
        // Null effect doesn't have settings
        return null;
    }

    /**
     * Null here means there is nothing to run for the input.
     */
    @Override
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview)
    {
        // NA
        return null;
    }

    @Override
    public String[] getFilterCommandForImage(String inputImage)
    {
        // NA
        return null;
    }
}
