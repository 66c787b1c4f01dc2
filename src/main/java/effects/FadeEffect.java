package effects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.core.media.video.info.IVideoInfo;

import java.util.Locale;

/**
 * The Fade In / Fade Out Effect.
 */
public class FadeEffect extends FilterEffect
{
    /**
     * The Fade In Label.
     */
    public TextView fadeInLabel = null;

    /**
     * The Fade Out Label.
     */
    public TextView fadeOutLabel = null;

    /**
     * The Length.  Fade In SeekBar
     */
    public SeekBar fadeInSeekBar = null;

    /**
     * The Length Fade OUT SeekBar
     */
    public SeekBar fadeOutSeekBar = null;


    /**
     * The Length in seconds.
     */
    public double fadeInSeconds = 3.0;

    /**
     * The Length in seconds.
     */
    public double fadeOutSeconds = 3.0;

    /**
     * The value restored when the user cancels any changes.
     */
    public int savedFadeInProgress = 30;

    /**
     * The value restored when the user cancels any changes.
     */
    public int savedFadeOutProgress = 30;

    /**
     * Sets the Saved LengthFadeIN Progress.
     *
     * @param savedProgress the value restored when the user cancels any changes
     */
    public static void setFadeInProgress(FadeEffect fadeEffect,int savedProgress) {
        // Stores the fade-in progress that Cancel restores. OK sets it from the slider.
        fadeEffect.savedFadeInProgress = savedProgress;
    }

    /**
     * Gets the Saved LengthFadeIn Progress.
     *
     * @return the value restored when the user cancels any changes
     */
    public static int getFadeInProgress(FadeEffect fadeEffect) {
        return fadeEffect.savedFadeInProgress;
    }

    /**
     * Sets the Saved LengthFadeOUT Progress.
     *
     * @param savedProgress the value restored when the user cancels any changes
     */
    public static void setFadeOutProgress(FadeEffect fadeEffect,int savedProgress) {
        // Stores the fade-out progress that Cancel restores. OK sets it from the slider.
        fadeEffect.savedFadeOutProgress = savedProgress;
    }

    /**
     * Gets the Saved LengthFadeOUT Progress.
     *
     * @return the value restored when the user cancels any changes
     */
    public static int getFadeOutProgress(FadeEffect fadeEffect) {
        return fadeEffect.savedFadeOutProgress;
    }

    /**
     * Updates the fade-in length, and the slider when asked. Does nothing until the panel exists.
     */
    public static void applyFadeIn(FadeEffect fadeEffect,int progress,
                                    boolean setSeekBarProgressAsWell)
    {
        fadeEffect.updateFadeIn(progress, setSeekBarProgressAsWell);
    }


    /**
     * Updates the fade-out length, and the slider when asked. Does nothing until the panel exists.
     */
    public static void applyFadeOut(FadeEffect fadeEffect,int progress,
                                     boolean setSeekBarProgressAsWell)
    {
        fadeEffect.updateFadeOut(progress, setSeekBarProgressAsWell);
    }

    /**
     * Gets the Fade In SeekBar.
     */
    public static SeekBar getFadeInSeekBar(FadeEffect fadeEffect) {
        return fadeEffect.fadeInSeekBar;
    }

    /**
     * Gets the Fade Out SeekBar.
     */
    public static SeekBar getFadeOutSeekBar(FadeEffect fadeEffect) {
        return fadeEffect.fadeOutSeekBar;
    }


    /*
     * (non-Javadoc)
     * @see effects.FilterEffect#getName()
     */
    @Override
    public String getName() {

        return "Fade";
    }

    /*
     * (non-Javadoc)
     * @see effects.FilterEffect#createView(android.app.Activity, com.core.media.video.info.IVideoInfo)
     */
    @Override
    public View createView(final Activity activity,
                           IVideoInfo sourceVideoCodec)
    {
        // Reuses the panel built earlier, so listeners are attached only once and the sliders keep
        // their last positions.
        if (settingsView != null)
        {
            settingsView.setVisibility(View.VISIBLE);

            return settingsView;
        }

        // The panel is inflated with no parent, so the caller attaches the returned view.
        settingsView = LayoutInflater.from(activity)
                .inflate(LayoutRes.video_effect_fade_settings,
                        null);

        // The Cancel Button
        ImageButton cancel = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsCancelButton);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores both saved values and moves both sliders back, then notifies the
                // listener so the preview reloads.
                applyFadeIn(FadeEffect.this, getFadeInProgress(FadeEffect.this), true);
                applyFadeOut(FadeEffect.this,
                		getFadeOutProgress(FadeEffect.this), true);
                hideWithFade(activity);
                if (listener != null)
                {
                    listener.onLoadStarted();
                }

            }
        });

        // The OK Button
        ImageButton ok = (ImageButton) settingsView.findViewById(ViewIds.effectSettingsOKButton);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK saves both current slider positions as the values to restore on a later
                // Cancel. Unlike Cancel, it does not notify the listener.
                setFadeInProgress(FadeEffect.this,
                		getFadeInSeekBar(FadeEffect.this).getProgress());
                setFadeOutProgress(FadeEffect.this,
                		getFadeOutSeekBar(FadeEffect.this).getProgress());
                hideWithFade(activity);

            }
        });

        // The labels must be found before the updates at the end of this method, because those
        // updates write to them.
        fadeInLabel = (TextView) settingsView.findViewById(ViewIds.video_effect_fade_in_length);

        fadeOutLabel = (TextView) settingsView.findViewById(ViewIds.video_effect_fade_out_length);

        fadeInSeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_effect_fade_in_seekbar);

        fadeInSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener()
                {
                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                    		int progress,
                                                  boolean fromUser) {
                        // Passes false because the slider has already moved. Unlike the noise
                        // panel, releasing the slider triggers no reload.
                        applyFadeIn(FadeEffect.this, progress, false);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar)
                    {
                        // NOTHING
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar)
                    {

                    }
                }
        );

        fadeOutSeekBar = (SeekBar) settingsView.findViewById(ViewIds.video_effect_fade_out_seekbar);

        fadeOutSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener()
                {
                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                    		int progress,
                                                  boolean fromUser) {
                        applyFadeOut(FadeEffect.this, progress, false);

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar)
                    {
                        // NOTHING
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar)
                    {

                    }
                }
        );

        // These calls run after the sliders and labels are assigned. Otherwise they would
        // dereference null fields. They start each slider at its saved value, 30, which shows as
        // 3.0 secs.
        updateFadeOut(savedFadeOutProgress, true);
        updateFadeIn(savedFadeInProgress, true);

        return settingsView;
    }

    /**
     * Update the fade in length and its label when the SeekBar Changes.
     */
    public final void updateFadeIn(int progress, boolean setSeekBarProgressAsWell) {
        // The widgets do not exist before createView, so calls made earlier are dropped and
        // fadeInSeconds keeps its value.
        if (settingsView == null) {
            return;
        }

        /**
         * Also move the SeekBar when requested.
         */
        if (setSeekBarProgressAsWell) {
            fadeInSeekBar.setProgress(progress);
        }


        // Each progress step is a tenth of a second. For example, 30 gives 3.0 s and 100 gives
        // 10.0 s.
        fadeInSeconds = 0.0 + (((double) progress) * 10.0 / 100.0);

        // Uses the US locale so the decimal point is always a dot, giving for example "Fade In :
        // 3.0 secs".
        String s = String.format(Locale.US , "Fade In : %.1f secs",
                                 fadeInSeconds);

        fadeInLabel.setText(s);
    }

    /**
     * Update the fade out length and its label when the SeekBar Changes.
     */
    public final void updateFadeOut(int progress, boolean setSeekBarProgressAsWell) {
        // The widgets do not exist before createView, so calls made earlier are dropped and
        // fadeOutSeconds keeps its value.
        if (settingsView == null) {
            return;
        }

        /**
         * Also move the SeekBar when requested.
         */
        if (setSeekBarProgressAsWell) {
            fadeOutSeekBar.setProgress(progress);
        }


        // Uses the same scale as fade in: progress 45 gives 4.5 s.
        fadeOutSeconds = 0.0 + (((double) progress) * 10.0 / 100.0);

        // Uses the US locale so the decimal separator does not vary by device.
        String s = String.format(Locale.US , "Fade Out : %.1f secs",
                                 fadeOutSeconds);

        fadeOutLabel.setText(s);
    }

}
