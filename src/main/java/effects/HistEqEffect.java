/*
 * Hist Eq settings panel holding strength and intensity values from 0 to 1, each driven by a seek
 * bar at 0.001 per progress step. createView inflates the panel once and reuses it afterwards;
 * moving a bar updates its value, and releasing it asks the listener to start loading. onConfirm
 * records the bar positions, and onCancel returns the bars and values to the last recorded
 * positions.
 */
package effects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.core.media.video.info.IVideoInfo;

public class HistEqEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Hist Eq";
    }

    // defaults
    public final double strengthMin = 0.0;
    public final double strengthMax = 1.0;
    public final double intensityMin = 0.0;
    public final double intensityMax = 1.0;

    public final double strengthStep = 0.001;
    public final double intensityStep = 0.001;

    public double strength = 0.2;
    public double intensity = 0.21;

    public SeekBar strengthSeekBar = null;
    public SeekBar intensitySeekBar = null;

    /**
     * Progress is the value times 1000, the inverse of the 0.001 step, so 0.2 gives 200 and 0.21
     * gives 210; these initializers rely on strength and intensity being declared above them.
     */
    public int strengthProgress = (int) Math.round((strength - strengthMin) * 1000.0);
    public int intensityProgress = (int) Math.round((intensity - intensityMin) * 1000.0);

    public HistEqEffect() {}

    @Override
    public View createView(Activity activity, IVideoInfo src) {
        // Later calls only show the existing panel again and return it, skipping the restore step
        // and super.createView below.
        if (settingsView != null) {
            settingsView.setVisibility(View.VISIBLE);
            return settingsView;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        settingsView = layoutInflater.inflate(LayoutRes.video_effect_histeq_settings, null);
        strengthSeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_effect_strength_seekbar);
        strengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onLoadStarted();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar already shows this progress, so only the value is updated.
                applyStrength(HistEqEffect.this, progress, false);
            }
        });

        intensitySeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_effect_intensity_seekbar);
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onLoadStarted();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyIntensity(HistEqEffect.this, progress, false);
            }
        });


        // restore last seek bar positions
        setStrength(strengthProgress, true);
        setIntensity(intensityProgress, true);

        return super.createView(activity, src);
    }

    @Override
    public void onConfirm() {
        // Needs createView to have run first, since the bar fields are null until then.
        strengthProgress = strengthSeekBar.getProgress();
        intensityProgress = intensitySeekBar.getProgress();
    }

    @Override
    public void onCancel() {
        // Does nothing before createView has built the panel, because both setters check
        // settingsView.
        setStrength(strengthProgress, true);
        setIntensity(intensityProgress, true);
    }

    public final void setIntensity(int progress, boolean setSeekBar) {
        if (settingsView == null) {
            return;
        }
        if (setSeekBar) {
            intensitySeekBar.setProgress(progress);
        }
        // For example, progress 350 gives 0.0 + 350 × 0.001 = 0.35; progress is not clamped here.
        intensity = intensityMin + progress * intensityStep;
    }

    public final void setStrength(int progress, boolean setSeekBar) {
        if (settingsView == null) {
            return;
        }
        if (setSeekBar) {
            strengthSeekBar.setProgress(progress);
        }
        strength = strengthMin + progress * strengthStep;
    }

    public static void applyIntensity(HistEqEffect histEqEffect, int progress, boolean setSeekBar) {
        histEqEffect.setIntensity(progress, setSeekBar);
    }

    public static void applyStrength(HistEqEffect histEqEffect, int progress, boolean setSeekBar) {
        histEqEffect.setStrength(progress, setSeekBar);
    }


}
