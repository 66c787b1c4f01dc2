package com.evlalor.anim;

import app.core.Logger;
import com.evlalor.ISticker;

public class FadeIn {

    /**
     * Fade length in milliseconds, the same unit as the play times.
     */
    public static final int FADE_DURATION = 1000;
    /**
     * Starts at MIN_VALUE so the first alpha that is computed always differs from it and gets
     * applied.
     */
    public int lastAlpha = Integer.MIN_VALUE;
    public final ISticker sticker;


    public FadeIn(ISticker sticker) {
        this.sticker = sticker;
        Logger.debug("FaderIn constructor: " + sticker.getBundleName());
    }

    /**
     * Fraction of the fade that has elapsed, clamped to 1. For example, a time 250 ms after the
     * start gives 0.25. Math.abs makes a time 250 ms before the start also give 0.25.
     */
    public final float elapsedFraction(long playstartTimeMills, long currentPlayTime) {
        long elapsedTime = Math.abs(currentPlayTime - playstartTimeMills);
        if (elapsedTime >= FADE_DURATION) {
            return 1.0F;
        }
        return ((float) elapsedTime) / ((float) FADE_DURATION);
    }


    /**
     * Advances the wrapped sticker, makes it visible only within the closed range from start to
     * end, then applies the fade-in multiplier. Returns true if anything visible changed.
     */
    public boolean updateFadeIn(long currentPlayTime) {

        this.sticker.setCurrentPlayTime(currentPlayTime);

        boolean bChanged  = this.sticker.isChanged();

        long startTime = sticker.getPlayStartTime();
        long endTime = sticker.getPlayEndTime();

       boolean bVisible = this.sticker.isVisible();

       if(currentPlayTime >= startTime && currentPlayTime <= endTime) {
           // the clip should be visible
           if(!bVisible)
           {
               this.sticker.setVisible(true);
               bChanged = true;
           }
       } else if(bVisible) {
           // clip should not be visible
           this.sticker.setVisible(false);
           bChanged = true;
       }


        //after the modifications above, verify if current element is visible
        if (this.sticker.isVisible()) {
            // Within the first FADE_DURATION milliseconds the multiplier ramps from 0 to 1. A clip
            // shorter than FADE_DURATION ends before the ramp completes.
            if (currentPlayTime >= startTime && currentPlayTime <= startTime + FADE_DURATION) {
                //fade In in progress
                    // optimisation: only update alpha if there has been a change in alpha
                    float fraction = elapsedFraction(startTime, currentPlayTime);
                    // The base alpha is scaled here only to detect changes. With alpha 255 and a fraction of
                    // 0.5 this gives 127, and setAlphaMultiplier runs only when that integer value
                    // moves.
                    int currAlpha = (int) (this.sticker.getAlpha() * fraction);
                    if (currAlpha != lastAlpha) {
                        this.sticker.setAlphaMultiplier(fraction);
                        lastAlpha = currAlpha;
                        return true;
                    }

            }
            else if (currentPlayTime >= startTime + FADE_DURATION && currentPlayTime <= endTime) {
                // fade in finished: restore the full alpha
                if (this.sticker.getAlpha() != lastAlpha) {
                    // Stores the unscaled alpha, so the full-alpha restore runs once and is
                    // skipped on later frames.
                    lastAlpha = this.sticker.getAlpha();
                    this.sticker.setAlphaMultiplier(1);
                    return true;

                }
            }
        }

        return bChanged;
    }

}
