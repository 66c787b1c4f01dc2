/*
 * Base for sticker decorators: it holds one wrapped ISticker and passes most calls straight to it,
 * so subclasses override only the few methods an effect needs. Decorators can stack, each exposing
 * the next layer through getBaseSticker, and the static helpers walk that chain until a layer
 * returns null to find the innermost sticker or test whether some layer carries a given effect.
 * Saving nests state one bundle per layer, and restoring unwraps the nested bundle before handing
 * it inward.
 */
package com.evlalor.anim;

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

import com.evlalor.BitmapStickerIcon;
import com.evlalor.ISticker;
import com.evlalor.ITextSticker;

import java.io.File;
import java.util.List;

import app.core.Logger;

public class StickerDecorator implements ISticker {

    /**
     * Name written under class_name_key when a bare StickerDecorator is saved; subclasses override
     * getBundleName so their own constant is written instead.
     */
    public static final String BUNDLE_NAME = "StickerDecorator";
    /**
     * The next layer inward, returned by getBaseSticker; every forwarding method dereferences it.
     */
    protected ISticker sticker;

    /**
     * No null check is made, so a null argument makes the forwarding methods throw
     * NullPointerException later; only saveInstance tolerates it.
     */
    public StickerDecorator(ISticker s) {
        this.sticker = s;
    }

    /**
     * Recurses through getBaseSticker until a layer returns null and returns that layer; for
     * FadingInSticker(RotatingSticker(x)) it logs both decorator names and returns x, provided x
     * reports no base. The argument must be non-null.
     */
    public static ISticker getInnerSticker(ISticker s) {
        if (s.getBaseSticker() == null) {
            return s;
        } else {
            Logger.debug("StickerDecorator.getInnerSticker, s: " + s.getClass().getSimpleName());
            return getInnerSticker(s.getBaseSticker());
        }
    }

    /**
     * Checks s first, then each layer inward, returning true as soon as any layer implements
     * FadingIn and false once the chain ends.
     */
    public static boolean isFadingIn(ISticker s) {
        if (s instanceof FadingIn) {
            return true;
        } else if (s.getBaseSticker() != null) {
            return isFadingIn(s.getBaseSticker());
        }
        return false;
    }

    /**
     * Same walk as isFadingIn, matching the FadingOut interface.
     */
    public static boolean isFadingOut(ISticker s) {
        if (s instanceof FadingOut) {
            return true;
        } else if (s.getBaseSticker() != null) {
            return isFadingOut(s.getBaseSticker());
        }
        return false;
    }

    /**
     * Same walk as isFadingIn, matching the Rotating interface.
     */
    public static boolean isRotating(ISticker s) {
        if (s instanceof Rotating) {
            return true;
        } else if (s.getBaseSticker() != null) {
            return isRotating(s.getBaseSticker());
        }
        return false;
    }

    /**
     * The walk stops at the first Scalable layer and decides from its flags alone, so a deeper
     * Scalable layer is never consulted; an outer layer reporting x only returns false here even
     * if an inner one scales both axes.
     */
    public static boolean isScalingBoth(ISticker s) {
        if (s instanceof Scalable) {
            var scalable = (Scalable) s;
            return scalable.isScaleXEnabled() && scalable.isScaleYEnabled();
        } else if (s.getBaseSticker() != null) {
            return isScalingBoth(s.getBaseSticker());
        }
        return false;
    }

    /**
     * True only when the first Scalable layer reports x enabled and y disabled; with isScalingBoth
     * and isScalingVertical, at most one of the three is true for a chain.
     */
    public static boolean isScalingHorizontal(ISticker s) {
        if (s instanceof Scalable) {
            var scalable = (Scalable) s;
            return scalable.isScaleXEnabled() && !scalable.isScaleYEnabled();
        } else if (s.getBaseSticker() != null) {
            return isScalingHorizontal(s.getBaseSticker());
        }
        return false;
    }

    /**
     * Mirror of isScalingHorizontal: y enabled and x disabled on the first Scalable layer found.
     */
    public static boolean isScalingVertical(ISticker s) {
        if (s instanceof Scalable) {
            var scalable = (Scalable) s;
            return scalable.isScaleYEnabled() && !scalable.isScaleXEnabled();
        } else if (s.getBaseSticker() != null) {
            return isScalingVertical(s.getBaseSticker());
        }
        return false;
    }

    /**
     * True when any layer from s inward implements ITextSticker, so a text sticker is still
     * recognised under plain sticker decorators.
     */
    public static boolean isTextSticker(ISticker s) {
        if (s instanceof ITextSticker) {
            return true;
        } else if (s.getBaseSticker() != null) {
            return isTextSticker(s.getBaseSticker());
        }
        return false;
    }

    /**
     * Hit testing uses the wrapped sticker's geometry unchanged; a decorator adds no bounds of its
     * own.
     */
    @Override
    public boolean contains(float x, float y) {
        return this.sticker.contains(x, y);
    }

    @Override
    public boolean contains(@NonNull float[] point) {
        return this.sticker.contains(point);
    }

    /**
     * Drawing is left to the wrapped sticker; the animating subclasses build their helpers on the
     * wrapped sticker rather than on the decorator itself.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        this.sticker.draw(canvas);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        this.sticker.draw(canvas, matrix);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull View parentView) {
        this.sticker.draw(canvas, parentView);
    }

    @Override
    public int getAlpha() {
        return this.sticker.getAlpha();
    }

    @NonNull
    @Override
    public RectF getBaseMappedBound() {
        return this.sticker.getBaseMappedBound();
    }

    @Override
    public void getBaseMappedBound(@NonNull RectF src, @NonNull RectF dst) {
        this.sticker.getBaseMappedBound(src, dst);
    }

    @NonNull
    @Override
    public float[] getBaseMappedBoundPoints() {
        return this.sticker.getBaseMappedBoundPoints();
    }

    @Override
    public void getBaseMappedPoints(@NonNull float[] src, @NonNull float[] dst) {
        this.sticker.getBaseMappedPoints(src, dst);
    }

    @NonNull
    @Override
    public float[] getBaseMappedPoints(@NonNull float[] src) {
        return this.sticker.getBaseMappedPoints(src);
    }

    /**
     * Link the static chain helpers follow; non-null unless the decorator was built with null.
     */
    @Override
    public ISticker getBaseSticker() {
        return this.sticker;
    }

    @NonNull
    @Override
    public RectF getBound() {
        return this.sticker.getBound();
    }

    @Override
    public void getBound(@NonNull RectF dst) {
        this.sticker.getBound(dst);
    }

    @Override
    public void getBoundPoints(@NonNull float[] dst) {
        this.sticker.getBoundPoints(dst);
    }

    @Override
    public float[] getBoundPoints() {
        return this.sticker.getBoundPoints();
    }

    /**
     * Used by saveInstance to record which decorator class to rebuild.
     */
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @NonNull
    @Override
    public PointF getCenterPoint() {
        return this.sticker.getCenterPoint();
    }

    @Override
    public void getCenterPoint(@NonNull PointF dst) {
        this.sticker.getCenterPoint(dst);
    }

    @Override
    public float getCurrentAngle() {
        return this.sticker.getCurrentAngle();
    }

    @Override
    public float getCurrentHeight() {
        return this.sticker.getCurrentHeight();
    }

    @Override
    public float getCurrentScale() {
        return this.sticker.getCurrentScale();
    }

    @Override
    public float getCurrentWidth() {
        return this.sticker.getCurrentWidth();
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return this.sticker.getDrawable();
    }

    @Override
    public int getHeight() {
        return this.sticker.getHeight();
    }

    @Override
    public long getId() {
        return this.sticker.getId();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.sticker.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.sticker.getIntrinsicWidth();
    }

    @NonNull
    @Override
    public RectF getMappedBound() {
        return this.sticker.getMappedBound();
    }

    @Override
    public void getMappedBound(@NonNull RectF src, @NonNull RectF dst) {
        this.sticker.getMappedBound(src, dst);
    }

    @NonNull
    @Override
    public float[] getMappedBoundPoints() {
        return this.sticker.getMappedBoundPoints();
    }

    @NonNull
    @Override
    public PointF getMappedCenterPoint() {
        return this.sticker.getMappedCenterPoint();
    }

    @Override
    public void getMappedCenterPoint(@NonNull PointF dst, @NonNull float[] src, @NonNull float[] src_dst) {
        this.sticker.getMappedCenterPoint(dst, src, src_dst);
    }

    @Override
    public void getMappedPoints(@NonNull float[] src, @NonNull float[] dst) {
        this.sticker.getMappedPoints(src, dst);
    }

    @NonNull
    @Override
    public float[] getMappedPoints(@NonNull float[] src) {
        return this.sticker.getMappedPoints(src);
    }

    @NonNull
    @Override
    public Matrix getMatrix() {
        return this.sticker.getMatrix();
    }

    @Override
    public float getMatrixAngle(@NonNull Matrix matrix) {
        return this.sticker.getMatrixAngle(matrix);
    }

    @Override
    public float getMatrixScale(@NonNull Matrix matrix) {
        return this.sticker.getMatrixScale(matrix);
    }

    /**
     * valueUnit is passed through unchanged to the wrapped sticker.
     */
    @Override
    public float getMatrixValue(@NonNull Matrix matrix, int valueUnit) {
        return this.sticker.getMatrixValue(matrix, valueUnit);
    }

    @Override
    public long getPlayEndTime() {
        return this.sticker.getPlayEndTime();
    }

    /**
     * Start and end times are only forwarded; nothing in this class reads them.
     */
    @Override
    public long getPlayStartTime() {
        return this.sticker.getPlayStartTime();
    }

    @Override
    public List<BitmapStickerIcon> getStickerIcons() {
        return this.sticker.getStickerIcons();
    }

    @Override
    public int getStickerType() {
        return this.sticker.getStickerType();
    }

    @Override
    public int getWidth() {
        return this.sticker.getWidth();
    }

    /**
     * Animating subclasses override this to report their helper's last update instead of the
     * wrapped sticker's flag.
     */
    @Override
    public boolean isChanged() {
        return this.sticker.isChanged();
    }

    @Override
    public boolean isEditable() {
        return this.sticker.isEditable();
    }

    @Override
    public boolean isFlippedHorizontally() {
        return this.sticker.isFlippedHorizontally();
    }

    @Override
    public boolean isFlippedVertically() {
        return this.sticker.isFlippedVertically();
    }

    @Override
    public boolean isInEditingMode() {
        return this.sticker.isInEditingMode();
    }

    @Override
    public boolean isLocked() {
        return this.sticker.isLocked();
    }

    @Override
    public boolean isVisible() {
        return this.sticker.isVisible();
    }

    @Override
    public boolean isWatermark() {
        return this.sticker.isWatermark();
    }

    /**
     * The matrix operations below pass bBaseMatrix through unchanged; a decorator keeps no matrix
     * of its own.
     */
    @Override
    public void matrixCopyBaseMatrixTo(Matrix outMatrix) {
        this.sticker.matrixCopyBaseMatrixTo(outMatrix);
    }

    @Override
    public void matrixPostConcat(Matrix matrix, boolean bBaseMatrix) {
        this.sticker.matrixPostConcat(matrix, bBaseMatrix);
    }

    @Override
    public void matrixPostScale(float sx, float sy, float px, float py, boolean bBaseMatrix) {
        this.sticker.matrixPostScale(sx, sy, px, py, bBaseMatrix);
    }

    @Override
    public void matrixPostTranslate(float dx, float dy, boolean bBaseMatrix) {
        this.sticker.matrixPostTranslate(dx, dy, bBaseMatrix);
    }

    @Override
    public void matrixPreConcat(Matrix matrix, boolean bBaseMatrix) {
        this.sticker.matrixPreConcat(matrix, bBaseMatrix);
    }

    @Override
    public void matrixPreScale(float sx, float sy, float px, float py, boolean bBaseMatrix) {
        this.sticker.matrixPreScale(sx, sy, px, py, bBaseMatrix);
    }

    @Override
    public void matrixResetScaleToBaseValues() {
        this.sticker.matrixResetScaleToBaseValues();
    }

    @Override
    public void matrixSetTranslation(float sx, float sy, boolean bBaseMatrix) {
        this.sticker.matrixSetTranslation(sx, sy, bBaseMatrix);
    }

    /**
     * Touch handling is wholly the wrapped sticker's; the decorator neither consumes nor changes
     * the event.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return this.sticker.onTouchEvent(event);
    }

    @Override
    public boolean processTouchEvent() {
        return this.sticker.processTouchEvent();
    }

    /**
     * Only the wrapped sticker is released; the decorator holds nothing else to free here.
     */
    @Override
    public void release() {
        this.sticker.release();
    }

    @Override
    public void resetMatrix() {
        this.sticker.resetMatrix();
    }

    @Override
    public void resize(float newScale) {
        this.sticker.resize(newScale);
    }

    /**
     * Prefers the nested inner_class_bundle written by saveInstance and falls back to the whole
     * bundle, so state saved from an undecorated sticker still restores. instanceState must be
     * non-null.
     */
    @Override
    public void restoreInstance(
            Context context,
            File f,
            Bundle instanceState) {
        var innerStateBundle = instanceState.getBundle("inner_class_bundle");
        this.sticker.restoreInstance(context, f, innerStateBundle != null ? innerStateBundle : instanceState);
    }

    /**
     * Each layer marks the bundle as decorated, records its class name via the overridable
     * getBundleName, and hands a fresh child bundle inward; FadingInSticker(RotatingSticker(x))
     * yields an outer bundle named FadingInSticker whose child is named RotatingSticker and whose
     * grandchild holds x's own state.
     */
    @Override
    public void saveInstance(Context context, File f, Bundle outState) {
        // With no wrapped sticker, nothing is written at all, so outState carries no decorator
        // marker.
        if (this.sticker == null) {
            return;
        }
        outState.putBoolean("is_decorator_pattern", true);
        outState.putString("class_name_key", this.getBundleName());
        var innerStateBundle = new Bundle();
        outState.putBundle("inner_class_bundle", innerStateBundle);
        this.sticker.saveInstance(context, f, innerStateBundle);
    }

    @Override
    public void setAlpha(int alpha) {
        this.sticker.setAlpha(alpha);
    }

    @Override
    public void setAlphaMultiplier(float multiplier) {
        this.sticker.setAlphaMultiplier(multiplier);
    }

    /**
     * Logs and forwards; animating subclasses override this without calling it.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        Logger.debug("StickerDecorator.setCurrentPlayTime, playTime: " + currentPlayTime);
        this.sticker.setCurrentPlayTime(currentPlayTime);
    }

    /**
     * The returned sticker comes from the wrapped sticker, not from this decorator, so callers
     * chaining on the result act on the inner layer.
     */
    @Override
    public ISticker setDrawable(@NonNull Drawable drawable) {
        return this.sticker.setDrawable(drawable);
    }

    @NonNull
    @Override
    public ISticker setFlippedHorizontally(boolean flipped) {
        return this.sticker.setFlippedHorizontally(flipped);
    }

    @NonNull
    @Override
    public ISticker setFlippedVertically(boolean flipped) {
        return this.sticker.setFlippedVertically(flipped);
    }

    @Override
    public void setInEditingMode(boolean enabled) {
        this.sticker.setInEditingMode(enabled);
    }

    @Override
    public void setLocked(boolean locked) {
        this.sticker.setLocked(locked);
    }

    @Override
    public void setLockedStateStickerIcons(List<BitmapStickerIcon> lockedStateIcons) {
        this.sticker.setLockedStateStickerIcons(lockedStateIcons);
    }

    /**
     * Null is accepted and forwarded; the result is the wrapped sticker's return value, not this
     * decorator.
     */
    @Override
    public ISticker setMatrix(@Nullable Matrix matrix) {
        return this.sticker.setMatrix(matrix);
    }

    @Override
    public void setPlayEndTime(long endTime) {
        this.sticker.setPlayEndTime(endTime);
    }

    @Override
    public void setPlayStartTime(long startTime) {
        this.sticker.setPlayStartTime(startTime);
    }

    /**
     * Icon lists, both normal and locked-state, are stored only in the wrapped sticker;
     * getStickerIcons reads them back from it.
     */
    @Override
    public void setStickerIcons(List<BitmapStickerIcon> icons) {
        this.sticker.setStickerIcons(icons);
    }

    @Override
    public void setVisible(boolean visible) {
        this.sticker.setVisible(visible);
    }

    /**
     * Visibility and watermark flags live only in the wrapped sticker; isVisible and isWatermark
     * read them back the same way.
     */
    @Override
    public void setWatermark(boolean watermark) {
        this.sticker.setWatermark(watermark);
    }
}
