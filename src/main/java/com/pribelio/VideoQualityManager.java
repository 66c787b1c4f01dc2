/*
 * Keeps the output video quality settings for an editing session and keeps them in step with
 * canvas and source changes. The settings object is built from the primary store. init and
 * onVideoSourceUpdated rebuild it by copying the current values and overriding the linked source
 * and flags. Output canvas changes and quality multipliers instead modify it in place. Its state
 * is saved to and restored from a nested Bundle. Camcorder profiles for 1080p, 720p and 480p can
 * be read and matched against a resolution by pixel area.
 */
package com.pribelio;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.util.Size;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.lormelix.ICanvasManager;

import app.core.CoreLibrary;
import app.core.CrashReporter;

import persist.Persistable;

import editor.VideoSourceListener;

public class VideoQualityManager implements Persistable,
        ICanvasManager.CanvasSettingsChangeListener,
        VideoSourceListener
{
    public static final String BUNDLE_NAME = "VideoQualityManager";

    /**
     * Replaced with a new instance by init and onVideoSourceUpdated, so a reference obtained
     * earlier from getVideoQualitySettings may be stale after either call.
     */
    private VideoQualitySettings vqs = null;

    /**
     * Each profile stays null when the device lacks that quality or when reading profiles throws.
     */
    private CamcorderProfile camProfile1080p = null;
    private CamcorderProfile camProfile720p = null;
    private CamcorderProfile camProfile480p = null;

    public VideoQualityManager()
    {
        vqs = new VideoQualitySettings.QualitySettingsBuilder(CoreLibrary.getPrimaryStore()).build();
    }

    @Override
    public String getBundleName()
    {
        return BUNDLE_NAME;
    }

    /**
     * hasProfile is checked before each get so missing qualities are skipped; if one read throws,
     * profiles read before it are kept and later ones stay null.
     */
    private void readCamcorderProfiles()
    {
        try
        {
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P))
            {
                camProfile1080p = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
            }

            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P))
            {
                camProfile720p = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
            }

            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P))
            {
                camProfile480p = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            }
        }
        catch (Throwable t)
        {
            CrashReporter.reportException(t);
        }
    }

    public void init(ILinkedVideoSource videoSource,
                     boolean bitRateEnabled,
                     boolean videoAudioEnabled)
    {
        // copyFrom(vqs) carries over the existing settings, such as the quality multiplier and
        // resolution; only the source and the two flags are replaced.
        vqs = new VideoQualitySettings.QualitySettingsBuilder(CoreLibrary.getPrimaryStore())
                .copyFrom(vqs)
                .setLinkedSource(videoSource)
                .setBitRateEnabled(bitRateEnabled)
                .setAudioEnabled(videoAudioEnabled)
                .build();
    }

    private CamcorderProfile selectBestComcorderProfile(Size videoResolution)
    {
        CamcorderProfile selectedProfile = null;

        // Thresholds are the pixel areas of 1920x1080 and 1280x720
        int requiredArea = videoResolution.getWidth() * videoResolution.getHeight();
        // Example: 1920x1080 = 2073600 selects 1080p; 1280x800 = 1024000 selects 720p; 1280x720 =
        // 921600 is not above the threshold and falls to 480p. A missing higher profile falls
        // through to the next lower one, and null is returned when none was read.
        if (requiredArea >= 2073600 && camProfile1080p != null)
        {
            selectedProfile = camProfile1080p;
        }
        else if (requiredArea > 921600 && camProfile720p != null)
        {
            selectedProfile = camProfile720p;
        }
        else if (camProfile480p != null)
        {
            selectedProfile = camProfile480p;
        }

        return selectedProfile;
    }

    public void setQualityMultiplier(float qualityMultiplier)
    {
        // Mutates the current settings object in place rather than rebuilding it.
        vqs.setQualityMultiplier(qualityMultiplier);
    }

    public VideoQualitySettings getVideoQualitySettings()
    {
        return vqs;
    }

    @Override
    public void onSourceCanvasSettingsChanged(IVideoSource videoSource)
    {

    }

    @Override
    public void onOutputCanvasSettingsChanged(OutputCanvasSettings outputCanvasSettings)
    {
        // The output resolution is copied into the existing settings so bitrate and quality follow
        // the output canvas.
        vqs.setVideoResolution(outputCanvasSettings.getOutputVideoResolution());
    }

    @Override
    public void onVideoSourceUpdated(ILinkedVideoSource videoSource)
    {
        // Rebuilt like init but keeps the previous bit-rate and audio flags, changing only the
        // linked source.
        vqs = new VideoQualitySettings.QualitySettingsBuilder(CoreLibrary.getPrimaryStore())
                .copyFrom(vqs)
                .setLinkedSource(videoSource)
                .build();
    }

    @Override
    public void saveInstance(Bundle outBundle)
    {
        Bundle settingsBundle = new Bundle();
        vqs.saveInstance(settingsBundle);

        // The settings are nested under the class's simple name; restoreInstance reads the same
        // key.
        outBundle.putBundle(VideoQualitySettings.class.getSimpleName(), settingsBundle);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceBundle)
    {
        Bundle settingsBundle = savedInstanceBundle.getBundle(VideoQualitySettings.class.getSimpleName());
        // A missing nested bundle leaves the current settings, built in the constructor,
        // unchanged.
        if (settingsBundle != null)
        {
            vqs.restoreInstance(context, settingsBundle);
        }
    }
}
