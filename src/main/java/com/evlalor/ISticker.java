/*
 * Defines what every sticker offers its container: a type code and id, transforms on its matrix,
 * and drawing onto a Canvas. It also covers visibility, alpha, lock and watermark flags, bounds
 * and points mapped through the matrix, touch handling, a play window and current play time.
 * Saving to and restoring from a Bundle comes through FilePersistable. The implementations shown
 * draw a drawable into local bounds after concatenating the matrix, and when saving they write
 * their bundle name under class_name_key.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import persist.FilePersistable;

import java.io.File;
import java.util.List;

public interface ISticker extends FilePersistable {

    //region Identifiers
    int STICKER_TYPE_DRAWABLE   = 0;
    int STICKER_TYPE_BRUSH      = 1;
    int STICKER_TYPE_TEXT       = 2;
    int STICKER_TYPE_SVG        = 3;
    int STICKER_TYPE_GIF        = 4;
    int STICKER_TYPE_LOTTIE     = 5;
    /**
     * These values are what getStickerType returns and what DrawableSticker stores in its bundle,
     * so renumbering one changes how saved stickers are read back.
     */
    int STICKER_TYPE_FOREGROUND = 6;

    long getId();
    //endregion

    //region Sticker modifiers

    int getStickerType();

    void setLockedStateStickerIcons(List<BitmapStickerIcon> icons);

    List<BitmapStickerIcon> getStickerIcons();

    void setStickerIcons(List<BitmapStickerIcon> icons);

    void setPlayStartTime(long startTime);

    void setPlayEndTime(long endTime);

    long getPlayStartTime();

    long getPlayEndTime();

    void matrixPreConcat(Matrix matrix, boolean base);

    void matrixPostConcat(Matrix matrix, boolean base);

    void matrixPreScale(float sx, float sy, float px, float py, boolean base);

    void matrixPostScale(float sx, float sy, float px, float py, boolean base);

    void matrixPostTranslate(float dx, float dy, boolean base);

    void matrixSetTranslation(float dx, float dy, boolean base);

    void matrixResetScaleToBaseValues();

    void matrixCopyBaseMatrixTo(Matrix matrix);

    boolean isFlippedHorizontally();

    boolean isFlippedVertically();

    @NonNull
    ISticker setFlippedHorizontally(boolean flipped);

    @NonNull
    ISticker setFlippedVertically(boolean flipped);
    //endregion

    //region Rendering

    void draw(@NonNull Canvas canvas);

    void draw(@NonNull Canvas canvas, @NonNull View view);

    /**
     * Implementations draw with the given matrix instead of getMatrix(); the one-argument form
     * passes getMatrix().
     */
    void draw(@NonNull Canvas canvas, @NonNull Matrix matrix);

    @NonNull
    Drawable getDrawable();

    /**
     * In the implementations shown, width and height are the drawable's intrinsic size, or 0
     * without a drawable. getIntrinsicWidth and getIntrinsicHeight return the same values.
     */
    int getWidth();

    int getHeight();

    int getIntrinsicWidth();

    int getIntrinsicHeight();

    /**
     * GifSticker always answers true, whatever frame state it holds.
     */
    boolean isChanged(); // if rendering desired
    //endregion

    //region Sticker state
    void setAlpha(int alpha);

    int getAlpha();

    void setAlphaMultiplier(float multiplier);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isLocked();

    boolean isWatermark();

    void setWatermark(boolean watermark);

    void setLocked(boolean locked);

    boolean isEditable();

    boolean isInEditingMode();

    void setInEditingMode(boolean inEditingMode);
    //endregion

    //region Drawables and Matrices

    ISticker setDrawable(@NonNull Drawable drawable);

    ISticker setMatrix(@Nullable Matrix matrix);

    @NonNull
    Matrix getMatrix();

    float getMatrixAngle(@NonNull Matrix matrix);

    float getMatrixScale(@NonNull Matrix matrix);

    float getMatrixValue(@NonNull Matrix matrix, int valueIndex);

    void resetMatrix();
    //endregion

    //region Bounds
    float[] getBoundPoints();

    void getBound(@NonNull RectF bound);

    @NonNull
    RectF getBound();

    void getBoundPoints(@NonNull float[] dst);

    @NonNull
    float[] getMappedBoundPoints();

    @NonNull
    RectF getMappedBound();

    void getMappedBound(@NonNull RectF dst, @NonNull RectF boundPoints);

    @NonNull
    float[] getBaseMappedBoundPoints();

    @NonNull
    RectF getBaseMappedBound();

    void getBaseMappedBound(@NonNull RectF dst, @NonNull RectF boundPoints);
    //endregion

    //region Mapped points for rotation and dragging and scaling
    @NonNull
    PointF getCenterPoint();

    void getCenterPoint(@NonNull PointF dst);

    @NonNull
    PointF getMappedCenterPoint();

    void getMappedCenterPoint(@NonNull PointF dst, @NonNull float[] dstPoints, @NonNull float[] mappedBounds);

    void getMappedPoints(@NonNull float[] dst, @NonNull float[] src);

    @NonNull
    float[] getMappedPoints(@NonNull float[] src);

    void getBaseMappedPoints(@NonNull float[] dst, @NonNull float[] src);

    @NonNull
    float[] getBaseMappedPoints(@NonNull float[] src);
    //endregion

    // Touch

    boolean contains(float x, float y);

    boolean contains(@NonNull float[] downPoints);

    boolean onTouchEvent(@NonNull MotionEvent event);

    boolean processTouchEvent();

    //Animation

    void setCurrentPlayTime(long playTime);

    /**
     * Both implementations shown return null because they wrap no underlying sticker.
     */
    ISticker getBaseSticker();

    /**
     * Frees drawing resources, so draw must then cope with a missing drawable. DrawableSticker
     * keeps a watermark's drawable, while GifSticker recycles its GIF.
     */
    void release();

    float getCurrentAngle();

    float getCurrentWidth();

    float getCurrentHeight();

    float getCurrentScale();

    void resize(float newSc);

    /**
     * Implementations call the inherited saveInstance first, then add their own keys, and finish
     * with getBundleName under class_name_key.
     */
    @Override
    void saveInstance(Context ctx, File bundleDir, Bundle bundle);

    /**
     * Implementations read the same keys back, use defaults for missing ones, and reload the
     * drawable from the saved source.
     */
    @Override
    void restoreInstance(Context ctx, File bundleDir, Bundle bundle);

    @Override
    String getBundleName();
}
