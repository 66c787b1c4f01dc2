/*
 * Turns a sticker by a fixed 10 degrees about its center each time more than ROTATE_INCREMENT ms
 * of play time have passed, so it spins in steps rather than smoothly.
 */
package com.evlalor.anim;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.evlalor.ISticker;

/**
 * Composition supporting Rotating sticker config state
 */
public class Rotator {

    public static final int ROTATE_INCREMENT = 50;

    public long lastRotateTime = 0;
    public final PointF center = new PointF();
    public final Matrix rotateMatrix = new Matrix();
    public final ISticker sticker;


    public Rotator(ISticker theSticker) {
        this.sticker = theSticker;
        // The center is read once here, so the pivot stays at the center the sticker had at
        // construction.
        this.sticker.getCenterPoint(center);
        rotateMatrix.setRotate(10,center.x, center.y); //10 degrees clockwise
    }

    public boolean updateRotation(long currentPlayTime) {
        boolean bChanged = false;
        sticker.setCurrentPlayTime(currentPlayTime);
        bChanged = this.sticker.isChanged();
        if (this.sticker.isVisible()) {
            //rotate at intervals of 50 milliseconds
           if ((Math.abs(currentPlayTime - lastRotateTime) > ROTATE_INCREMENT)) {
               this.sticker.matrixPreConcat(rotateMatrix, false);
               lastRotateTime = currentPlayTime;
               bChanged = true;
           }
        }
        return bChanged;
    }
}
