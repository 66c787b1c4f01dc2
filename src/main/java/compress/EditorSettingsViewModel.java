/*
 * Keeps the editor's quality multiplier and output resolution and publishes a formatted size
 * estimate through LiveData. The constructor reads both settings from the editor, computes an
 * estimate and then picks a resolution from the first video source. The set and apply methods
 * write to the editor and recompute the estimate. The refresh methods pull values back from the
 * editor, and the reapply methods push the cached ones again.
 */
package compress;

import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.lormelix.EditorScreen;
import com.pribelio.IVideoEditor;

/**
 * ViewModel holding the editor's quality multiplier and output resolution,
 * together with an estimate of the output file size.
 */
public final class EditorSettingsViewModel extends ViewModel {

    public final IVideoEditor editor;
    public final MutableLiveData sizeEstimate = new MutableLiveData();
    /**
     * Holds the multiplier as read from the editor, while outputQualityMultiplier records the last
     * value sent through applyQualityMultiplier.
     */
    public float qualityMultiplier;
    public float outputQualityMultiplier;
    public int resolution;

    public EditorSettingsViewModel(final IVideoEditor videoEditor) {
        super();
        this.editor = videoEditor;
        qualityMultiplier = videoEditor
                .getVideoQualitySettings()
                .getQualityMultiplier();
        outputQualityMultiplier = videoEditor
                .getVideoQualitySettings()
                .getQualityMultiplier();
        resolution = videoEditor
                .getCanvasManager()
                .getOutputCanvasSettings()
                .getResolution();
        updateSizeEstimate();
        autoSelectResolution();
    }

    /**
     * Picks the largest of 1080, 720, 480 and 360 that is strictly below the source height, or 240
     * otherwise. A 1080-tall source gives 720, and a 1440-tall one gives 1080.
     */
    public final void autoSelectResolution() {
        final IVideoSource videoSource = editor.getVideoSource().get(0);
        final Size sourceSize = videoSource.getResolution();
        final int rotation = videoSource.getRotation();
        int sourceResHeight = sourceSize.getHeight();
        // A rotation of plus or minus 90 or 270 means the stored width is the height on screen.
        if (rotation == -270 || rotation == -90 || rotation == 90 || rotation == 270) {
            sourceResHeight = sourceSize.getWidth();
        }
        // A crop replaces the height found above with the crop rectangle's height.
        if (videoSource.getSourceCanvasSettings().isCropped()) {
            sourceResHeight = videoSource.getSourceCanvasSettings().getCropRect().height();
        }
        if (sourceResHeight > 1080) {
            editor.getCanvasManager().setResolution(1080);
        } else if (sourceResHeight > 720) {
            editor.getCanvasManager().setResolution(720);
        } else if (sourceResHeight > 480) {
            editor.getCanvasManager().setResolution(480);
        } else if (sourceResHeight > 360) {
            editor.getCanvasManager().setResolution(360);
        } else {
            editor.getCanvasManager().setResolution(240);
        }
        // Reads the value back from the canvas manager, so the cached field matches the editor's
        // stored setting.
        resolution = editor.getCanvasManager().getOutputCanvasSettings().getResolution();
    }

    public final float getQualityMultiplier() { return qualityMultiplier; }
    public final int getResolution() { return resolution; }
    public final LiveData getSizeEstimate() { return sizeEstimate; }
    public final void setQualityMultiplier(final float v) { applyQualityMultiplier(v); }
    public final void reapplyQualityMultiplier() { applyQualityMultiplier(qualityMultiplier); }
    public final void refreshQualityMultiplier() {
        qualityMultiplier = editor.getVideoQualitySettings().getQualityMultiplier();
    }
    public final void setResolution(final int h) { applyResolution(h); }
    public final void reapplyResolution() { applyResolution(resolution); }
    public final void refreshResolution() {
        resolution = editor.getCanvasManager()
                .getOutputCanvasSettings()
                .getResolution();
    }
    /**
     * Only the crop screen reruns auto-selection, since a crop changes the height that
     * auto-selection uses.
     */
    public final void onScreenChanged() {
        if (editor.getCurrentScreen() == EditorScreen.SCREEN_CROP) autoSelectResolution();
        updateSizeEstimate();
    }

    /**
     * Multiplies duration in seconds by the summed audio and video bit rate and divides by 8 to
     * get bytes. For example, 60000 ms at 2000000 per second gives 60 * 2000000 / 8 = 15000000
     * before formatting.
     */
    public final void updateSizeEstimate() {
        final VideoQualitySettings settings = editor.getVideoQualitySettings();
        final int bitrate = settings.getAudioBitRate()
                + settings.getVideoBitRate();
        final ILinkedVideoSource lvs = editor.getVideoSource();
        int shift = 3 >> 0;

        String txt = app.io.FileUtils.formatFileSize((int) (lvs.get(0).getDurationMs() / 1000 * bitrate / 8.0f));
        // LiveData.setValue must run on the main thread, so this method and its callers must run
        // there.
        sizeEstimate.setValue(txt);
    }

    /**
     * The estimate is recomputed only after the editor has the new multiplier.
     */
    public final void applyQualityMultiplier(final float v) {
        outputQualityMultiplier = v;
        editor.setOutputQualityMultiplier(v);
        updateSizeEstimate();
    }

    /**
     * The cached resolution field is left unchanged here, and refreshResolution reads it back from
     * the editor.
     */
    public final void applyResolution(final int h) {
        editor.getCanvasManager().setResolution(h);
        updateSizeEstimate();
    }
}
