/*
 * Contract for an effect: it names itself, supplies gallery visuals, an optional settings view and
 * a free-build flag, and builds ffmpeg argument arrays for video or image input. getOutputFile
 * then returns the output path of the last build.
 */
package com.melletro.effects;

import android.app.Activity;
import android.view.View;

import com.melletro.videokit.VideoInfo;

public interface IVideoEffect
{
    public boolean isAvailableInFreeVersion();

    public int getBackgroundIconId();
    public String[] getFilterCommand(VideoInfo inputVideo, boolean bForPreview);

    public String getName();
    public String getOutputFile();

    // Image specific
    public String[] getFilterCommandForImage(String inputImage);

    // Settings View support
    public View getSettingsView(Activity aCurrentActivity);

    // Gallery View support
    public View getGalleryItemView(Activity aCurrentActivity);
    public void clearGalleryItemView();

    /**
     * Receives the effect whose gallery icon was clicked.
     */
    public static interface IEffectGalleryEventListener {
        public void onClickGalleryEffectIcon(IVideoEffect anEffect);
    }
    public void setEffectGalleryEventListener(IEffectGalleryEventListener aListener);

    public void highlightBackground(boolean bHighlight, Activity aCurrentActivity);
}
