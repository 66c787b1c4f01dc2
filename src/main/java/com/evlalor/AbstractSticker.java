/*
 * Base class for a sticker drawn over a host view. It keeps two transforms: a live matrix that
 * gestures change, and a base matrix that changes only when a caller asks for it, so resetMatrix
 * can return to it. Geometry comes from getWidth and getHeight, and painting from a draw that
 * takes a Matrix; this class calls those but does not define them. A play window decides
 * visibility through setCurrentPlayTime, and all state other than visibility, editing mode and
 * icons goes through saveInstance and restoreInstance with matching Bundle keys. Several float
 * arrays are kept as fields and reused on every call instead of being allocated.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import persist.PersistUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSticker
        implements ISticker {

    private static final String TAG = "AbstractSticker";

    /**
     * Scratch buffers for contains(): the eight corner values, the point after unrotation, the raw
     * and mapped corners, and the box they span.
     */
    private final float[] unrotatedWrapperCorner = new float[8];
    private final float[] unrotatedPoint = new float[2];
    private final float[] boundPoints = new float[8];
    private final float[] mappedBounds = new float[8];
    private final RectF trappedRect = new RectF();
    /**
     * Shared buffer for reading and writing matrix entries, used by getMatrixValue,
     * matrixResetScaleToBaseValues and matrixSetTranslation; any call to one of these overwrites
     * what another left here.
     */
    protected final float[] matrixValues = new float[9];
    /**
     * Live transform from sticker-local coordinates to host-view coordinates; every mapped bound,
     * point, angle and scale is read from it.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Reference transform that resetMatrix copies back into matrix; it follows matrix only through
     * setMatrix, resize and matrix operations called with their flag set.
     */
    private final Matrix baseMatrix = new Matrix();
    private long id;

    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;

    protected int alpha = 255;
    protected float alphaMultiplier = 1f;

    protected boolean bChanged = false;

    /**
     * The default window spans every long value, so isDynamic stays false and setCurrentPlayTime
     * always shows the sticker until either end is set.
     */
    private long playStartTime = Long.MIN_VALUE;
    private long playEndTime = Long.MAX_VALUE;

    private boolean watermark = false;
    private boolean locked = false;
    protected boolean inEditingMode = false;

    private boolean visible = true;

    /**
     * Icons returned by getStickerIcons while the sticker is unlocked or is a watermark; the
     * setters store the given list itself.
     */
    private List<BitmapStickerIcon> stickerIcons = new ArrayList<>(4);

    private List<BitmapStickerIcon> lockedStateStickerIcons = new ArrayList<>(4);


    public AbstractSticker() {
        // The cast truncates a random fraction of the current time, e.g. 0.25 of 1000 gives 250; a
        // result of 0 is replaced by the time itself, so the id is positive.
        id = (long) (Math.random() * System.currentTimeMillis());
        if (id == 0) {
            id = System.currentTimeMillis();
        }
    }

    private void logMatrix(@NonNull Matrix matrixToLog) {
        Logger.warn("STICKER MATRIX: " + matrixToLog.toShortString());
    }

    @Override
    public boolean contains(float x, float y) {
        return contains(new float[]{x, y});
    }

    /**
     * Rotates the sticker's mapped corners and the query point by the negative current angle, both
     * about the origin, so the sticker becomes axis-aligned while the point keeps its place
     * relative to it; a plain rectangle test then gives the hit result.
     */
    @Override
    public boolean contains(@NonNull float[] point) {
        Matrix appliedMatrix = new Matrix();
        appliedMatrix.setRotate(-getCurrentAngle());

        getBoundPoints(boundPoints);
        getMappedPoints(mappedBounds, boundPoints);

        appliedMatrix.mapPoints(unrotatedWrapperCorner, mappedBounds);
        appliedMatrix.mapPoints(unrotatedPoint, point);

        // Fills trappedRect from the eight unrotated corner values, which gives the axis-aligned
        // box that the point is tested against.
        PointBounds.fillBounds(trappedRect, unrotatedWrapperCorner);
        return trappedRect.contains(unrotatedPoint[0], unrotatedPoint[1]);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull View hostView) {
        // Converts from host-view coordinates to canvas pixels, e.g. a 500-wide view and a
        // 1000-wide canvas give wFactor 2; a host view of zero width or height gives an infinite
        // or NaN factor.
        float wFactor = (float) canvas.getWidth() / hostView.getWidth();
        float hFactor = (float) canvas.getHeight() / hostView.getHeight();
        final Matrix matrix = getMatrix();
        // The scale goes onto a copy, so the live matrix used for touch and hit tests keeps view
        // coordinates.
        Matrix matrixClone = new Matrix(matrix);
        matrixClone.postScale(wFactor, hFactor);
        draw(canvas, matrixClone);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    @NonNull
    public RectF getBaseMappedBound() {
        RectF baseMappedBound = new RectF();
        // Maps the local bound through baseMatrix instead of matrix, which gives where the sticker
        // sits after a reset.
        getBaseMappedBound(baseMappedBound, getBound());
        return baseMappedBound;
    }

    @Override
    public void getBaseMappedBound(@NonNull RectF dest, @NonNull RectF src) {
        baseMatrix.mapRect(dest, src);
    }

    @Override
    @NonNull
    public float[] getBaseMappedBoundPoints() {
        float[] baseMappedBoundPoints = new float[8];
        getBaseMappedPoints(baseMappedBoundPoints, getBoundPoints());
        return baseMappedBoundPoints;
    }

    @Override
    public void getBaseMappedPoints(@NonNull float[] dest, @NonNull float[] src) {
        baseMatrix.mapPoints(dest, src);
    }

    @Override
    @NonNull
    public float[] getBaseMappedPoints(@NonNull float[] src) {
        float[] mappedPoints = new float[src.length];
        baseMatrix.mapPoints(mappedPoints, src);
        return mappedPoints;
    }

    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    @Override
    @NonNull
    public RectF getBound() {
        RectF bound = new RectF();
        getBound(bound);
        return bound;
    }

    @Override
    public void getBound(@NonNull RectF bound) {
        bound.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Writes the corners in the order top-left, top-right, bottom-left, bottom-right as seen after
     * flipping: a horizontal flip swaps the x values, so for width 100 points[0] becomes 100, and
     * a vertical flip swaps the y values. Callers must pass at least eight slots.
     */
    @Override
    public void getBoundPoints(@NonNull float[] points) {
        if (!isFlippedHorizontally) {
            if (!isFlippedVertically) {
                points[0] = 0;
                points[1] = 0;

                points[2] = getWidth();
                points[3] = 0;

                points[4] = 0;
                points[5] = getHeight();

                points[6] = getWidth();
                points[7] = getHeight();
            } else {
                points[0] = 0;
                points[1] = getHeight();

                points[2] = getWidth();
                points[3] = getHeight();

                points[4] = 0;
                points[5] = 0;

                points[6] = getWidth();
                points[7] = 0;
            }
        } else {
            if (!isFlippedVertically) {
                points[0] = getWidth();
                points[1] = 0;

                points[2] = 0;
                points[3] = 0;

                points[4] = getWidth();
                points[5] = getHeight();

                points[6] = 0;
                points[7] = getHeight();
            } else {
                points[0] = getWidth();
                points[1] = getHeight();

                points[2] = 0;
                points[3] = getHeight();

                points[4] = getWidth();
                points[5] = 0;

                points[6] = 0;
                points[7] = 0;
            }
        }
    }

    @Override
    public float[] getBoundPoints() {
        float[] points = new float[8];
        getBoundPoints(points);
        return points;
    }

    @Override
    public abstract String getBundleName();

    @Override
    @NonNull
    public PointF getCenterPoint() {
        PointF centerPoint = new PointF();
        getCenterPoint(centerPoint);
        return centerPoint;
    }

    @Override
    public void getCenterPoint(@NonNull PointF centerPoint) {
        // 1f makes the division floating point, so a width of 5 gives a centre x of 2.5 instead of
        // 2; the point is local and not mapped.
        int width = getWidth();
        int height = getHeight();
        centerPoint.set(1f * width / 2, 1f * height / 2);
    }

    @Override
    public float getCurrentAngle() {
        return getMatrixAngle(matrix);
    }

    @Override
    public float getCurrentHeight() {
        // Uses the one scale from getMatrixScale for both sides, so a matrix scaled differently on
        // x and y still reports height times the x-axis scale.
        return getMatrixScale(matrix) * getHeight();
    }

    @Override
    public float getCurrentScale() {
        return getMatrixScale(matrix);
    }

    @Override
    public float getCurrentWidth() {
        return getMatrixScale(matrix) * getWidth();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    @NonNull
    public RectF getMappedBound() {
        RectF mappedBound = new RectF();
        getMappedBound(mappedBound, getBound());
        return mappedBound;
    }

    @Override
    public void getMappedBound(@NonNull RectF dest, @NonNull RectF src) {
        matrix.mapRect(dest,src);
    }

    @Override
    @NonNull
    public float[] getMappedBoundPoints() {
        float[] mappedBoundPoints = new float[8];
        getMappedPoints(mappedBoundPoints, getBoundPoints());
        return mappedBoundPoints;
    }

    @Override
    @NonNull
    public PointF getMappedCenterPoint() {
        // The PointF from getCenterPoint is reused as the destination, so the caller gets the
        // mapped point, not the local one.
        PointF centerPoint = getCenterPoint();
        float[] mappedPoints = new float[2];
        float[] centerPoints = new float[2];
        getMappedCenterPoint(centerPoint, mappedPoints, centerPoints);
        return centerPoint;
    }

    @Override
    public void getMappedCenterPoint(@NonNull PointF dest, @NonNull float[] mappedPoints, @NonNull float[] centerPoints) {
        getCenterPoint(dest);
        centerPoints[0] = dest.x;
        centerPoints[1] = dest.y;
        getMappedPoints(mappedPoints, centerPoints);
        dest.set(mappedPoints[0], mappedPoints[1]);
    }

    @Override
    public void getMappedPoints(@NonNull float[] dest, @NonNull float[] src) {
        matrix.mapPoints(dest,src);
    }

    @Override
    @NonNull
    public float[] getMappedPoints(@NonNull float[] src) {
        float[] mappedPoints = new float[src.length];
        matrix.mapPoints(mappedPoints, src);
        return mappedPoints;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public float getMatrixAngle(@NonNull Matrix matrix) {
        // For a rotation by t with uniform scale s, MSCALE_X is s·cos t and MSKEW_X is -s·sin t,
        // so negating atan2 gives t back; at 90 degrees the entries are 0 and -s, atan2 gives -90
        // and the result is 90.
        return (float) -Math.toDegrees(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    @Override
    public float getMatrixScale(@NonNull Matrix matrix) {
        // Length of the transformed x axis: with scale 2 rotated 90 degrees MSCALE_X is 0 and
        // MSKEW_Y is 2, giving 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    @Override
    public float getMatrixValue(@NonNull Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    @Override
    public long getPlayEndTime() {
        return playEndTime;
    }

    @Override
    public long getPlayStartTime() {
        return playStartTime;
    }

    @Override
    public List<BitmapStickerIcon> getStickerIcons() {
        // A locked sticker shows the locked icon set, except a watermark, which keeps the normal
        // icons.
        if (!isWatermark() && isLocked()) {
            return lockedStateStickerIcons;
        }
        return stickerIcons;
    }

    @Override
    public boolean isChanged() {
        return bChanged;
    }

    public boolean isDynamic() {
        // True once either end of the play window differs from its default.
        return playStartTime != Long.MIN_VALUE || playEndTime != Long.MAX_VALUE;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    @Override
    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    @Override
    public boolean isInEditingMode() {
        return inEditingMode;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isVisible() {
        // A watermark counts as visible even when its play window or setVisible has hidden it.
        if (isWatermark()) {
            return true;
        }
        return visible;
    }

    @Override
    public boolean isWatermark() {
        return watermark;
    }

    @Override
    public void matrixCopyBaseMatrixTo(Matrix dest) {
        dest.set(this.baseMatrix);
    }

    /**
     * Every matrix operation below changes matrix and applies the same change to baseMatrix only
     * when the flag is true; without it, a later resetMatrix undoes the change.
     */
    @Override
    public void matrixPostConcat(Matrix matrix, boolean concatBaseMatrix) {
        this.matrix.postConcat(matrix);
        if(concatBaseMatrix) baseMatrix.postConcat(matrix);
    }

    @Override
    public void matrixPostScale(float sx, float sy, float px, float py, boolean scaleBaseMatrix) {
        matrix.postScale(sx,sy,px,py);
        if(scaleBaseMatrix) baseMatrix.postScale(sx,sy,px,py);
    }

    @Override
    public void matrixPostTranslate(float dx, float dy, boolean translateBaseMatrix) {
        matrix.postTranslate(dx,dy);
        if(translateBaseMatrix) baseMatrix.postTranslate(dx,dy);
    }

    @Override
    public void matrixPreConcat(Matrix matrix, boolean concatBaseMatrix) {
        this.matrix.preConcat(matrix);
        if (concatBaseMatrix) baseMatrix.preConcat(matrix);
    }

    @Override
    public void matrixPreScale(float sx, float sy, float px, float py, boolean scaleBaseMatrix) {
        matrix.preScale(sx, sy, px, py);
        if (scaleBaseMatrix)baseMatrix.preScale(sx, sy, px, py);
    }

    @Override
    public void matrixResetScaleToBaseValues() {
        // The base scale is copied into locals first because the next getValues reuses
        // matrixValues and would overwrite it.
        baseMatrix.getValues(matrixValues);
        float baseScaleX = matrixValues[Matrix.MSCALE_X];
        float baseScaleY = matrixValues[Matrix.MSCALE_Y];
        // keep the current translation and skew, only restore the base scale
        matrix.getValues(matrixValues);
        matrixValues[Matrix.MSCALE_X] = baseScaleX;
        matrixValues[Matrix.MSCALE_Y] = baseScaleY;
        matrix.setValues(matrixValues);
    }

    @Override
    public void matrixSetTranslation(float x, float y, boolean isBaseTranslation) {
        // Sets an absolute translation and leaves every other entry of the matrix as it is; with
        // isBaseTranslation the base matrix gets the same absolute values.
        matrix.getValues(matrixValues);
        matrixValues[Matrix.MTRANS_X] = x;
        matrixValues[Matrix.MTRANS_Y] = y;
        matrix.setValues(matrixValues);
        if (isBaseTranslation) {
            baseMatrix.getValues(matrixValues);
            matrixValues[Matrix.MTRANS_X] = x;
            matrixValues[Matrix.MTRANS_Y] = y;
            baseMatrix.setValues(matrixValues);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean processTouchEvent() {
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public void resetMatrix() {
        // Drops every change made to matrix since baseMatrix last changed.
        matrix.set(baseMatrix);
    }

    @Override
    public void resize(float scaleSpan) {
        // Scales about the sticker's centre in view coordinates, so the centre stays put; a
        // scaleSpan of 1.5 makes a 100-wide sticker 150 wide, and since baseMatrix gets the same
        // scale, resetMatrix keeps the new size.
        PointF mappedCenteredPointF = getMappedCenterPoint();
        matrix.postScale(scaleSpan, scaleSpan, mappedCenteredPointF.x, mappedCenteredPointF.y);

        baseMatrix.postScale(scaleSpan, scaleSpan, mappedCenteredPointF.x, mappedCenteredPointF.y);
    }


    @Override
    public void restoreInstance(Context context, File cacheDir, Bundle bundle) {
        // Reads the keys that saveInstance writes; the matrix arrays are passed straight to
        // setValues, which reads nine values.
        float[] matrixValues = PersistUtils.restoreFloatArray(bundle, "AbstractSticker.matrix");
        matrix.setValues(matrixValues);

        float[] baseMatrixValues = PersistUtils.restoreFloatArray(bundle, "AbstractSticker.baseMatrix");
        baseMatrix.setValues(baseMatrixValues);

        isFlippedHorizontally = bundle.getBoolean("AbstractSticker.isFlippedHorizontally");
        isFlippedVertically = bundle.getBoolean("AbstractSticker.isFlippedVertically");

        alpha = bundle.getInt("AbstractSticker.alpha", 255);
        // Falls back to the current multiplier when the key is missing, unlike alpha, which falls
        // back to 255.
        alphaMultiplier = bundle.getFloat("AbstractSticker.alphaMultiplier", alphaMultiplier);

        // The id is taken only when positive; a missing key gives -1, which keeps the id from the
        // constructor.
        long aId = bundle.getLong("AbstractSticker.id", -1);
        if (aId > 0) {
            id = aId;
        }

        // These reads have no default, so a bundle without the keys gives a window of 0 to 0
        // instead of the unlimited default.
        playStartTime = bundle.getLong("AbstractSticker.playStartTime");
        playEndTime = bundle.getLong("AbstractSticker.playEndTime");

        watermark = bundle.getBoolean("AbstractSticker.watermark", false);

        locked = bundle.getBoolean("AbstractSticker.locked", false);
    }

    @Override
    public void saveInstance(Context context, File cacheDir, Bundle bundle) {
        // The name from getBundleName is stored under a key outside the AbstractSticker prefix,
        // next to the fields below.
        bundle.putString("class_name_key", getBundleName());

        // Local arrays are used so that saving does not overwrite the shared matrixValues buffer.
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PersistUtils.saveFloatArray(bundle, "AbstractSticker.matrix", matrixValues);

        float[] baseMatrixValues = new float[9];
        baseMatrix.getValues(baseMatrixValues);
        PersistUtils.saveFloatArray(bundle, "AbstractSticker.baseMatrix", baseMatrixValues);

        bundle.putBoolean("AbstractSticker.isFlippedHorizontally", isFlippedHorizontally);
        bundle.putBoolean("AbstractSticker.isFlippedVertically", isFlippedVertically);

        bundle.putInt("AbstractSticker.alpha", alpha);
        bundle.putFloat("AbstractSticker.alphaMultiplier", alphaMultiplier);

        bundle.putLong("AbstractSticker.id", id);

        bundle.putLong("AbstractSticker.playStartTime", playStartTime);
        bundle.putLong("AbstractSticker.playEndTime", playEndTime);

        bundle.putBoolean("AbstractSticker.watermark", watermark);

        bundle.putBoolean("AbstractSticker.locked", locked);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setAlphaMultiplier(float alphaMultiplier) {
        this.alphaMultiplier = alphaMultiplier;
    }

    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        // bChanged is cleared on every call and set only when visibility actually flips, so it
        // reports a change made by this call alone.
        bChanged = false;
        // Both ends count as inside: with a window of 1000 to 2000, time 2000 shows the sticker
        // and 2001 hides it.
        if (currentPlayTime >= playStartTime && currentPlayTime <= playEndTime) {
            if (!visible) {
                visible = true;
                bChanged = true;
            }
        } else {
            if (visible) {
                visible = false;
                bChanged = true;
            }
        }
    }

    @Override
    @NonNull
    public ISticker setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
        return this;
    }

    @Override
    @NonNull
    public ISticker setFlippedVertically(boolean flippedVertically) {
        isFlippedVertically = flippedVertically;
        return this;
    }

    @Override
    public void setInEditingMode(boolean aValue) {
        inEditingMode = aValue;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void setLockedStateStickerIcons(List<BitmapStickerIcon> aIcons) {
        lockedStateStickerIcons = aIcons;
    }

    @Override
    public ISticker setMatrix(@Nullable Matrix matrix) {
        // Sets both transforms to the same value, making it the new reset point; Matrix.set with
        // null resets to identity.
        this.matrix.set(matrix);
        baseMatrix.set(matrix);
        return this;
    }

    @Override
    public void setPlayEndTime(long aValue) {
        playEndTime = aValue;
    }

    @Override
    public void setPlayStartTime(long aValue) {
        playStartTime = aValue;
    }

    @Override
    public void setStickerIcons(List<BitmapStickerIcon> stickerIcons) {
        this.stickerIcons = stickerIcons;
    }

    @Override
    public void setVisible(boolean aValue) {
        visible = aValue;
    }

    @Override
    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }
}
