/*
 * Provides a volume control whose seek bar position is mapped to a gain factor and back, shown as
 * a plain ratio or, in effect mode, as decibels tinted from green to red. Each progress change,
 * whether from a drag or from setVolume, runs progressToVolume, refreshes the text and notifies
 * the listener. The effectEnabled flag is shared state that selects the curve, the text format and
 * the color, so both mapping directions must be read under the same flag value. An optional icon
 * and tint come from XML attributes read in init.
 */
package com.gui.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CrashReporter;
import app.resources3.LayoutIds;
import com.melletro.R;
import app.resources3.ViewIds;

import java.util.Locale;

public class AudioVolumeAdjusterView extends LinearLayout {

    //======================================================================================================================
    public interface VolumeChangeListener {
        /**
         * Called with the mapped volume on every progress change, because the seek bar callback
         * ignores fromUser, so programmatic setVolume calls reach it too.
         */
        public void onVolumeChanged(float volume);
    }

    //======================================================================================================================
    public AudioVolumeAdjusterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public AudioVolumeAdjusterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public SeekBar seekBar;
    public TextView volumeText;
    public VolumeChangeListener volumeChangeListener = null;
    /**
     * Selects the effect curve (progress 0 to 400 gives 0.01 to 4.0 with a flat unity band) and
     * the dB display, instead of the linear 0.01 to 1.0 curve and the ratio display.
     */
    public boolean effectEnabled = false;

    //----------------------------------------------------------------------------------------------------------------------
    public final void init(Context context, AttributeSet attrs) {
        inflate(context, LayoutIds.audio_volume_adjuster_view, this);

        volumeText = findViewById(ViewIds.gui_audio_volume_text);

        seekBar = findViewById(ViewIds.gui_audio_volume_seekbar);
        // The listener is attached before setVolume below so the initial position can refresh the
        // text; volumeChangeListener is still null then, so no one is notified during
        // construction.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float newVolume = progressToVolume(progress);
                refreshDisplay(newVolume);
                if (volumeChangeListener != null)
                    volumeChangeListener.onVolumeChanged(newVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // effectEnabled is always false at this point, so the linear curve places the thumb at
        // progress 400, where 1 - 0 * 0.002475 = 1.0.
        setVolume(1.0f);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AudioVolumeAdjusterView,
                0, 0);
        try {
            if (styledAttributes != null) {

                // Integer.MIN_VALUE is a not-set sentinel, so the layout's own icon is kept when
                // the attribute is absent.
                int drawableId = styledAttributes.getResourceId(R.styleable.AudioVolumeAdjusterView_iconDrawable, Integer.MIN_VALUE);
                ImageView iconView = findViewById(ViewIds.gui_audio_volume_icon);
                if (drawableId != Integer.MIN_VALUE) {
                    iconView.setImageResource(drawableId);
                }
                // The same sentinel leaves the icon untinted; SRC_ATOP paints the color only over
                // the drawable's opaque pixels.
                int overlayColor = styledAttributes.getColor(R.styleable.AudioVolumeAdjusterView_iconOverlayColor, Integer.MIN_VALUE);
                if (overlayColor != Integer.MIN_VALUE) {
                    iconView.getDrawable().setColorFilter(overlayColor, PorterDuff.Mode.SRC_ATOP);
                }

                styledAttributes.recycle();
            }
        } catch (Throwable t) {
            CrashReporter.reportException(t);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final int volumeColor(float volume) {
        if (!effectEnabled)
            return Color.WHITE;

        // Blend from green (quiet) to red (loud)
        float x = volume < 1.0f ? (volume / 2.0f) : (0.5f + (volume - 1.0f) / 6.0f);
        float r = Color.red(Color.RED) * x + Color.red(Color.GREEN) * (1.0f - x);
        float g = Color.green(Color.RED) * x + Color.green(Color.GREEN) * (1.0f - x);
        float b = Color.blue(Color.RED) * x + Color.blue(Color.GREEN) * (1.0f - x);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final float progressToVolume(int progress) {
        return effectEnabled ? progressToVolumeEffect(progress) : progressToVolumeLinear(progress);
    }

    //----------------------------------------------------------------------------------------------------------------------
    // Progress 190..210 snaps to unity gain; below attenuates, above amplifies
    public final float progressToVolumeEffect(int progress) {
        // Example: progress 0 gives 1 - 200 * 0.00495 = 0.01, 189 gives about 0.9456, 211 gives
        // 1.165 and 400 gives 1 + 200 * 0.015 = 4.0, so the curve steps at both edges of the flat
        // band.
        if (progress >= 190 && progress <= 210)
            return 1.0f;
        else if (progress < 190) {
            progress = 200 - progress;
            return (1.0f - progress * 0.00495f);
        } else {
            progress = progress - 200;
            return (1.0f + progress * 0.015f);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final float progressToVolumeLinear(int progress) {
        // Measured down from 400: progress 400 gives 1.0 and progress 0 gives 1 - 400 * 0.002475 =
        // 0.01.
        progress = 400 - progress;
        return (1.0f - progress * 0.002475f);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final void refreshDisplay(float volume) {
        if (effectEnabled) {
            updateDbDisplay(volume);
        } else {
            updateRatioDisplay(volume);
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final void updateDbDisplay(float volume) {
        // Example: 0.01 gives -40.0 dB, 1.0 gives 0.0 dB and 4.0 gives about 12.04, shown as 12.0
        // dB; Locale.US keeps the decimal point whatever the device locale.
        double dbVolume = 20.0 * Math.log10(volume);
        volumeText.setText(String.format(Locale.US, "%.1f dB", dbVolume));
        int volumeColor = volumeColor(volume);
        volumeText.setTextColor(volumeColor);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final void updateRatioDisplay(float volume) {
        volumeText.setText(String.format(Locale.US, "%.1f", volume));
        int volumeColor = volumeColor(volume);
        volumeText.setTextColor(volumeColor);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final int volumeToProgress(float volume) {
        return effectEnabled ? volumeToProgressEffect(volume) : volumeToProgressLinear(volume);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final int volumeToProgressEffect(float volume) {
        int progress = 0;
        if (volume <= 1.0f) {
            // Inverse with truncation: 0.5 gives (int) 101.01 = 101, so progress 99, which maps
            // back to 0.50005; 1.0 always lands on 200, the middle of the unity band.
            progress = (int) ((1.0f - volume) / 0.00495f);
            progress = 200 - progress;
        } else {
            progress = (int) ((volume - 1.0f) / 0.015f);
            progress = progress + 200;
        }
        return progress;
    }

    //----------------------------------------------------------------------------------------------------------------------
    public final int volumeToProgressLinear(float volume) {
        // Example: 0.5 gives (int) 202.02 = 202, so progress 198, which maps back to 0.50005.
        int progress = (int) ((1.0f - volume) / 0.002475f);
        progress = 400 - progress;
        return progress;
    }

    //----------------------------------------------------------------------------------------------------------------------
    public void setEffectEnabled(boolean b) {
        // Only stores the flag; the thumb and text keep their old values until the next setVolume
        // or drag recomputes them under the new mapping.
        effectEnabled = b;
    }

    //----------------------------------------------------------------------------------------------------------------------
    public void setVolume(float volume) {
        if (volume < 0.01f)
            volume = 0.01f;
        else if (volume > 4.0f)
            volume = 4.0f;
        int progress = volumeToProgress(volume);
        // Moving the thumb fires onProgressChanged, which refreshes the text and notifies the
        // listener, so setVolume updates the display only when the position actually changes.
        seekBar.setProgress(progress, true);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }


}
