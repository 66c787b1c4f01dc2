/*
 * Drives a repeating pulse on a sticker by pre-concatenating small scale matrices around its
 * center as play time advances. The update method is called with the current play time; it steps a
 * frame counter that cycles through one reset frame, five shrinking frames and five growing
 * frames. The axis flags, fixed at construction, decide which axes the scale matrices touch.
 */
package com.evlalor.anim;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.evlalor.ISticker;

// Pulses the sticker's scale around its center point

public class StickerPulseAnimation {
    private static final float SCALE_UP = 1.05f;
    /**
     * The exact inverse of SCALE_UP, about 0.952, so five down steps followed by five up steps
     * bring the size back to where it started.
     */
    private static final float SCALE_DOWN = 1f / SCALE_UP;
    public final ISticker sticker;
    public final boolean horizontal;
    public final boolean vertical;

    public StickerPulseAnimation(ISticker sticker, boolean horizontal, boolean vertical) {
        this.sticker = sticker;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Play time of the last applied step, used to space steps more than 50 units apart.
     */
    public long lastPlayTime = 0L;

    public final PointF centerPoint = new PointF();
    public final Matrix scaleUpMatrix = new Matrix();
    public final Matrix scaleDownMatrix = new Matrix();

    public final void updateScaleMatrices() {
        // The center is re-read on every call, so the pivot follows the sticker if it has moved
        // since the last step.
        sticker.getCenterPoint(centerPoint);

        if((horizontal) && (vertical)) {
            // scale in both X and Y direction
            scaleUpMatrix.setScale(SCALE_UP, SCALE_UP, centerPoint.x, centerPoint.y);
            scaleDownMatrix.setScale(SCALE_DOWN, SCALE_DOWN, centerPoint.x, centerPoint.y);
        } else if((!horizontal) && (vertical)) {
            // scale in Y direction only
            scaleUpMatrix.setScale(1.0F, SCALE_UP, centerPoint.x, centerPoint.y);
            scaleDownMatrix.setScale(1.0F, SCALE_DOWN, centerPoint.x, centerPoint.y);
        } else if((horizontal) && (!vertical)) {
            // scale in X direction only
            scaleUpMatrix.setScale(SCALE_UP, 1.0F, centerPoint.x, centerPoint.y);
            scaleDownMatrix.setScale(SCALE_DOWN, 1.0F, centerPoint.x, centerPoint.y);
        } else {
            scaleUpMatrix.setScale(1.0F, 1.0F, centerPoint.x, centerPoint.y);
            scaleDownMatrix.setScale(1.0F, 1.0F, centerPoint.x, centerPoint.y);
        }
    }

    public float[] matrixValues = new float[9];

    public boolean getHorizontal() {
        return horizontal;
    }

    public boolean getVertical() {
        return vertical;
    }

    public final void resetScale() {
        sticker.getCenterPoint(centerPoint);
        sticker.matrixResetScaleToBaseValues();
    }

    /**
     * Counts 0 to 10 and wraps; 0 resets, 1 to 5 shrink, 6 to 10 grow.
     */
    public long frameCounter = 0L;

    /**
     * Returns true when the sticker reports a change or when a pulse step ran during this call.
     */
    public boolean update(long playTime) {
        sticker.setCurrentPlayTime(playTime);

        boolean isChanged = sticker.isChanged();

        // The absolute difference means seeking backwards by more than 50 also triggers a step.
        if((sticker.isVisible()) &&
            (Math.abs(playTime - lastPlayTime) > 50L)) {
            isChanged = true;
            if(frameCounter == 0L) {
                resetScale();
            } else if(frameCounter < 6) {
                updateScaleMatrices();
                sticker.matrixPreConcat(scaleDownMatrix, false);
            } else {
                updateScaleMatrices();
                sticker.matrixPreConcat(scaleUpMatrix, false);
            }
            // Example: at 10, (10 + 1) % 11 = 0, so the next step resets the scale.
            frameCounter = (frameCounter + 1L) % 11L;
            lastPlayTime = playTime;
        }
        return(isChanged);
    }
}
