/*
 * Holds an image orientation edit (a rotation plus horizontal and vertical flips) alongside
 * optional EXIF data, and turns it into an android.graphics.Matrix. The constructor calls reset(),
 * so a new instance starts unrotated and unflipped, and isModified() reports false until a setter
 * changes one of those three fields.
 */
package com.lormelix;

import android.graphics.Matrix;

import com.core.media.image.data.ExifData;

import gpu.filter.RotationData;

public class AldaTroData {



    public RotationData rotation;
    public boolean flippedHorizontal;
    public boolean flippedVertical;

    /**
     * reset() does not touch this field, so EXIF data survives a reset of the transform.
     */
    public ExifData exifData = null;

    public AldaTroData() {
        reset();
    }

    public Matrix buildMatrix() {
        Matrix result = new Matrix();
        // Post-concatenation applies the rotation first and the flips after it, about the origin.
        // If getDegrees() gives 90, the point (0,1) rotates to (-1,0) and the horizontal flip then
        // maps it to (1,0); flipping first would give (-1,0) instead.
        if (rotation != RotationData.NORMAL) {
            result.postRotate(rotation.getDegrees());
        }
        if (flippedHorizontal) {

            result.postScale(-1, 1);
        }
        if (flippedVertical) {
            result.postScale(1, -1);
        }
        return result;
    }

    public boolean isModified() {
        return rotation != RotationData.NORMAL || flippedVertical || flippedHorizontal;
    }

    public void reset() {
        rotation = RotationData.NORMAL;
        flippedHorizontal = false;
        flippedVertical = false;
    }

    public void setFlippedHorizontal(boolean v) {
        flippedHorizontal = v;
    }

    public void setFlippedVertical(boolean v) {
        flippedVertical = v;
    }

    public void setRotation(RotationData rotation) {
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "AldaTroData{" +
                "rotation=" + rotation +
                ", flippedHorizontal=" + flippedHorizontal +
                ", flippedVertical=" + flippedVertical +
                ", exifData=" + exifData +
                '}';
    }
}
