/*
 * Shows a settings panel with a seek bar for a noise amount and keeps two values: currentProgress
 * follows the bar live, and savedProgress is what Cancel restores. createView must run first,
 * because updateProgress, and so applyProgress, does nothing until the panel exists. Moving the
 * bar calls applyProgress, which calls updateProgress to store the value and relabel, and
 * releasing the thumb notifies the listener. OK copies the bar position into savedProgress, while
 * Cancel pushes savedProgress back through the same path and notifies the listener.
 */
package effects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.core.media.video.info.IVideoInfo;

import java.util.Locale;

public class NoiseEffect extends FilterEffect
{


    /**
     * The Noise Label.
     */
    public TextView noiseLabel;

    /**
     * The Current Progress.
     */
    public int currentProgress = 80;

    /**
     * The Noise SeekBar.
     */
    public SeekBar noiseSeekBar = null;


    /**
     * The value restored when the user cancels any changes.
     */
    public int savedProgress = 80;

    /*
     * (non-Javadoc)
     * @see effects.FilterEffect#getName()
     */
    @Override
    public String getName() {

        return "Noise";
    }

	public static void setSavedProgress(NoiseEffect mutableNoiseEffect, int progress) {
		mutableNoiseEffect.savedProgress = progress;
	}

	public static int getSavedProgress(NoiseEffect mutableNoiseEffect) {
		return mutableNoiseEffect.savedProgress;
	}

	public static void applyProgress(NoiseEffect mutableNoiseEffect,
			int progress, boolean setSeekBarProgressAsWell) {
		mutableNoiseEffect.updateProgress(progress, setSeekBarProgressAsWell);
	}

	public static SeekBar getNoiseSeekBar(
			NoiseEffect mutableNoiseEffect) {
		return mutableNoiseEffect.noiseSeekBar;
	}

	/*
     * (non-Javadoc)
     * @see effects.FilterEffect#createView(android.app.Activity, com.core.media.video.info.IVideoInfo)
     */
    @Override
    public View createView(final Activity activity, IVideoInfo sourceVideoCodec) {
        // The panel is inflated once and cached, so later calls only reshow it with its widgets
        // and listeners already wired.
        if (settingsView != null)
        {
            settingsView.setVisibility(View.VISIBLE);

            return settingsView;
        }

        settingsView = LayoutInflater.from(activity)
                .inflate(LayoutRes.video_effect_noise_settings,
                        null);

        // The Cancel Button
        ImageButton cancel = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsCancelButton);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true also moves the bar back; that move fires onProgressChanged, which
                // applies the same value a second time.
                NoiseEffect.applyProgress(NoiseEffect.this,
                        NoiseEffect.getSavedProgress(NoiseEffect.this), true);
                hideWithFade(activity);
                if (listener != null)
                {
                    // Cancel calls onLoadStarted; the OK handler below does not.
                    listener.onLoadStarted();
                }
            }
        });

        // The OK Button
        ImageButton ok = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsOKButton);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the bar's current position, not currentProgress; the two agree once the
                // change listener has run.
                NoiseEffect.setSavedProgress(NoiseEffect.this,
                        NoiseEffect.getNoiseSeekBar(NoiseEffect.this).getProgress());
                hideWithFade(activity);
            }
        });


        noiseLabel = (TextView) settingsView.findViewById(ViewIds.video_effect_noise_text);

        noiseSeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_effect_noise_setting_seekbar);

        // Set before the change listener is attached, so this move does not go through
        // updateProgress and the label is not rewritten here.
        noiseSeekBar.setProgress(currentProgress);

        noiseSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener()
                {
                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                    		int progress,
                                                  boolean fromUser) {
                        applyProgress(NoiseEffect.this, progress, false);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar)
                    {
                            // NOTHING
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar)
                    {
                        // Fires once when the user lets go of the thumb, not on every step of a
                        // drag.
                        if (listener != null)
                        {
                            listener.onLoadStarted();
                        }
                    }
                }
        );

        return settingsView;
    }

    /**
     * Update Current Progress when the SeekBar Changes.
     */
    public final void updateProgress(int progress, boolean setSeekBarProgressAsWell) {
        if (settingsView == null) {
            // Before createView there is no panel, so the value is dropped and currentProgress
            // keeps its old value.
            return;
        }

        currentProgress = progress;

        /**
         * Also move the SeekBar when requested.
         */
        if (setSeekBarProgressAsWell) {
            noiseSeekBar.setProgress(progress);
        }

        // %2d pads to at least two characters: 5 gives " 5", 80 gives "80", 100 gives "100";
        // Locale.US keeps ASCII digits on any device locale.
        String s = String.format(Locale.US , "%2d", progress);

        noiseLabel.setText(s);
    }

}
