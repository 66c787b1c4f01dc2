/*
 * Fades a sticker out over the last FADE_DURATION ms of its play window and keeps its visibility
 * matched to that window. updateFadeOut pushes the play time into the sticker, shows or hides it,
 * then sets an alpha multiplier that falls toward 0 as play time nears the end time; lastAlpha
 * persists between calls so the multiplier is set only when its scaled value moves.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

/**
 * FadeOut class functionality
 */
public class FadeOut {
    public static final int FADE_DURATION = 1000;
    /**
     * Holds the last scaled alpha in the fade stretch, or the base alpha in the full-opacity
     * stretch; starting at Integer.MIN_VALUE makes the first comparison differ unless the compared
     * value is Integer.MIN_VALUE itself.
     */
    public int lastAlpha = Integer.MIN_VALUE;
    public final ISticker sticker;


    public FadeOut(ISticker sticker) {
        this.sticker = sticker;
    }

    /**
     * Distance to endTime over FADE_DURATION, capped at 1: with endTime 5000 and play time 4500
     * this gives 500/1000 = 0.5, and at 5000 it gives 0.
     */
    public final float elapsedFraction(long endTime, long currentPlayTime) {
        long elapsedTime = Math.abs(currentPlayTime - endTime);
        if (elapsedTime >= FADE_DURATION) {
            return 1.0F;
        }
        return ((float) elapsedTime) / ((float) FADE_DURATION);
    }

    public boolean updateFadeOut(long currentPlayTime) {
        this.sticker.setCurrentPlayTime(currentPlayTime);
        boolean bChanged  = this.sticker.isChanged();
        long startTime = sticker.getPlayStartTime();
        long endTime = sticker.getPlayEndTime();
        boolean bVisible = this.sticker.isVisible();
        if(currentPlayTime >= startTime && currentPlayTime <= endTime)
        {
            // the clip should be visible
            if(!bVisible)
            {
                this.sticker.setVisible(true);
                bChanged = true;
            }
        }
        else if(bVisible)
        {
            // clip should not be visible
            this.sticker.setVisible(false);
            bChanged = true;
        }

        if (this.sticker.isVisible()) {

            // For a play window shorter than FADE_DURATION this lies before startTime, so the
            // whole visible span takes the fade branch.
            long fadeStart =  endTime -  FADE_DURATION;

            if ((currentPlayTime >= fadeStart) && currentPlayTime <= endTime) {
                // Fade out in progress
                // optimisation: only update alpha if there has been a change in alpha
                float fraction = elapsedFraction(endTime, currentPlayTime);
                int currAlpha = (int) (this.sticker.getAlpha() * fraction);
                if (currAlpha != lastAlpha) {
                    this.sticker.setAlphaMultiplier(fraction);
                    lastAlpha = currAlpha;
                    return true;
                }
            }

            else if (currentPlayTime >= startTime && currentPlayTime <= endTime - FADE_DURATION) {
                if (this.sticker.getAlpha() != lastAlpha) {
                    lastAlpha = this.sticker.getAlpha();
                    this.sticker.setAlphaMultiplier(1);
                    return true;

                }
            }
        }
        // Reached when the alpha did not move; reports a visibility switch or the sticker's own
        // isChanged.
        return bChanged;
    }
}
