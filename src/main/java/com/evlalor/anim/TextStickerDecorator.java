/*
 * Wraps an ITextSticker and forwards every sticker and text call to it, so effect subclasses
 * override only what they change. getBaseSticker exposes the wrapped object, which lets the static
 * helpers walk a chain of wrappers from the outside in, testing each level for a marker interface
 * or Scalable flags until getBaseSticker returns null. saveInstance and restoreInstance keep one
 * nested Bundle per wrapper level, so a chain saves and restores as matching layers.
 */
package com.evlalor.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;

import com.core.font.FontInfo;
import com.evlalor.BitmapStickerIcon;
import com.evlalor.ISticker;
import com.evlalor.ITextSticker;
import com.evlalor.TextShadowSettings;

import java.io.File;
import java.util.List;

/**
 * Text Sticker decorator base class
 */

public class TextStickerDecorator implements ITextSticker {


    /**
     * Follows getBaseSticker until it returns null and returns that last sticker; for a fade
     * wrapper around a rotation wrapper around a plain sticker, two steps reach the plain one.
     * Recursion depth equals the chain length.
     */
    public static ISticker getInnerSticker(ISticker theSticker) {
         return theSticker.getBaseSticker() == null ? theSticker : getInnerSticker(theSticker.getBaseSticker());
    }

    /**
     * Checked from the outermost level inward; true as soon as any level implements the FadingIn
     * marker, false once the chain ends.
     */
    public static boolean isFadingIn(ISticker theSticker) {
        if (theSticker instanceof FadingIn) {
            return true;
        }
        return theSticker.getBaseSticker() == null ? false : isFadingIn(theSticker.getBaseSticker());
    }

    /**
     * Same outside-in walk as isFadingIn, tested against the FadingOut marker.
     */
    public static boolean isFadingOut(ISticker theSticker) {
        if (theSticker instanceof FadingOut) {
            return true;
        }
        return theSticker.getBaseSticker() == null ? false : isFadingOut(theSticker.getBaseSticker());
    }

    /**
     * Same walk, tested against the Rotating marker.
     */
    public static boolean isRotating(ISticker theSticker) {
        if (theSticker instanceof Rotating) {
            return true;
        }
        return theSticker.getBaseSticker() == null ? false : isRotating(theSticker.getBaseSticker());
    }

    /**
     * Stops at the first Scalable met from the outside and answers from its flags alone; if that
     * level scales only on X, the result is false even when a deeper level scales both ways.
     */
    public static boolean isScalingBoth(ISticker theSticker) {
        if (theSticker instanceof Scalable) {
            Scalable scaleable = (Scalable) theSticker;
            return scaleable.isScaleXEnabled() && scaleable.isScaleYEnabled();
        }
        return theSticker.getBaseSticker() == null ? false : isScalingBoth(theSticker.getBaseSticker());
    }

    /**
     * Also decided by the first Scalable from the outside: true only when it reports X on and Y
     * off.
     */
    public static boolean isScalingHorizontal(ISticker theSticker) {
        if (theSticker instanceof Scalable) {
            Scalable scaleable = (Scalable) theSticker;
            return scaleable.isScaleXEnabled() && !scaleable.isScaleYEnabled();
        }
        return theSticker.getBaseSticker() == null ? false : isScalingHorizontal(theSticker.getBaseSticker());
    }

    /**
     * Mirror of isScalingHorizontal: Y on and X off at the first Scalable found.
     */
    public static boolean isScalingVertical(ISticker theSticker) {
        if (theSticker instanceof Scalable) {
            Scalable theScaleable = (Scalable) theSticker;
            return theScaleable.isScaleYEnabled() && !theScaleable.isScaleXEnabled();
        }
        return theSticker.getBaseSticker() == null ? false : isScalingVertical(theSticker.getBaseSticker());
    }

    /**
     * A TextStickerDecorator itself implements ITextSticker, so for any such wrapper this returns
     * true at the first level.
     */
    public static boolean isTextSticker(ISticker theSticker) {
        if (theSticker instanceof ITextSticker) {
            return true;
        }
        return theSticker.getBaseSticker() == null ? false : isTextSticker(theSticker.getBaseSticker());
    }

    /**
     * Recorded by saveInstance under "class_name_key" through getBundleName; subclasses return
     * their own constant from getBundleName instead.
     */
    public static final String BUNDLE_NAME  = "TextStickerDecorator";

    /**
     * Assigned in the constructor; only saveInstance tests it for null, and every other method
     * calls it directly.
     */
    protected  ITextSticker sticker;


    /**
     * The argument becomes the next level of the chain, the one getBaseSticker returns.
     */
    public TextStickerDecorator(ITextSticker theFamilytype) {
        this.sticker = theFamilytype;
    }

    /**
     * Hit testing passes through unchanged, so a wrapper adds no touch area of its own.
     */
    @Override
    public boolean contains(float x, float y) {
        return this.sticker.contains(x, y);
    }

    @Override
    public boolean contains(@NonNull float[] thePoints) {
        return this.sticker.contains(thePoints);
    }

    /**
     * The draw overloads add nothing here; effects reach the picture only through state set on the
     * chain, such as the alpha multiplier from the fade helpers or the matrix from Rotator.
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
    public void draw(@NonNull Canvas thecanvas, @NonNull View theView) {
        this.sticker.draw(thecanvas, theView);
    }

    /**
     * This is the base alpha; the fade helpers scale it only to detect change and apply the fade
     * through setAlphaMultiplier.
     */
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
    public void getBaseMappedBound(@NonNull RectF theSrcRect, @NonNull RectF theDstRect) {
        this.sticker.getBaseMappedBound(theSrcRect, theDstRect);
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
    public float[] getBaseMappedPoints(@NonNull float[] thePoint) {
        return this.sticker.getBaseMappedPoints(thePoint);
    }

    /**
     * This is what lets the static helpers descend, one level per call; unlike the other getters
     * it returns the wrapped object itself.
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
    public void getBound(@NonNull RectF rectF) {
        this.sticker.getBound(rectF);
    }

    @Override
    public void getBoundPoints(@NonNull float[] theBoundPoints) {
        this.sticker.getBoundPoints(theBoundPoints);
    }

    @Override
    public float[] getBoundPoints() {
        return this.sticker.getBoundPoints();
    }

    /**
     * Not forwarded, so each level reports its own name, and saveInstance records that name at
     * that level.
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

    /**
     * Fills the caller's point; Rotator calls this form once to choose its pivot.
     */
    @Override
    public void getCenterPoint(@NonNull PointF thePoint) {
        this.sticker.getCenterPoint(thePoint);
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
    public void getMappedBound(@NonNull RectF theSrcRect, @NonNull RectF theDstRect) {
        this.sticker.getMappedBound(theSrcRect,theDstRect);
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
    public void getMappedCenterPoint(@NonNull PointF center, @NonNull float[] dst, @NonNull float[] src) {
        this.sticker.getMappedCenterPoint(center, dst, src);
    }

    @Override
    public void getMappedPoints(@NonNull float[] dst, @NonNull float[] src) {
        this.sticker.getMappedPoints(dst, src);
    }

    @NonNull
    @Override
    public float[] getMappedPoints(@NonNull float[] theSrcPoints) {
        return this.sticker.getMappedPoints(theSrcPoints);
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

    @Override
    public float getMatrixValue(@NonNull Matrix matrix, int valueIndex) {
        return this.sticker.getMatrixValue(matrix, valueIndex);
    }

    /**
     * The fade helpers read the play window through these getters, so a wrapper's window is the
     * wrapped sticker's.
     */
    @Override
    public long getPlayEndTime() {
        return this.sticker.getPlayEndTime();
    }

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
     * The scaling subclasses replace this with their own flag, so there the wrapped sticker's flag
     * is not consulted; the fade helpers read it right after setCurrentPlayTime.
     */
    @Override
    public boolean isChanged() {
        return this.sticker.isChanged();
    }

    @Override
    public boolean isFlippedHorizontally() {
        return this.sticker.isFlippedHorizontally();
    }

    @Override
    public boolean isFlippedVertically() {
        return this.sticker.isFlippedVertically();
     }

    /**
     * Visibility is kept in the wrapped sticker; FadeIn and FadeOut switch it here to follow the
     * play window.
     */
    @Override
    public boolean isVisible() {
        return this.sticker.isVisible();
    }

    @Override
    public void matrixCopyBaseMatrixTo(Matrix dest) {
        this.sticker.matrixCopyBaseMatrixTo(dest);
    }

    /**
     * The applyToBaseMatrices flag passes through unchanged in every matrix call; Rotator calls
     * matrixPreConcat with false.
     */
    @Override
    public void matrixPostConcat(Matrix matrix, boolean applyToBaseMatrices) {
        this.sticker.matrixPostConcat(matrix,applyToBaseMatrices);
    }

    @Override
    public void matrixPostScale(float newSx, float newSy, float newSx2, float newSy2, boolean applyToBaseMatrices) {
        this.sticker.matrixPostScale(newSx, newSy, newSx2, newSy2, applyToBaseMatrices);
    }

    @Override
    public void matrixPostTranslate(float dx, float dy, boolean applyToBaseMatrices) {
        this.sticker.matrixPostTranslate(dx, dy, applyToBaseMatrices);
    }

    @Override
    public void matrixPreConcat(Matrix matrix, boolean applyToBaseMatrix) {
        this.sticker.matrixPreConcat(matrix, applyToBaseMatrix);
    }

    @Override
    public void matrixPreScale(float newSx, float newSy, float newSx2, float newSy2, boolean applyToBaseMatrix) {
        this.sticker.matrixPreScale(newSx, newSy, newSx2, newSy2, applyToBaseMatrix);
    }

    @Override
    public void matrixResetScaleToBaseValues() {
        this.sticker.matrixResetScaleToBaseValues();
    }

    @Override
    public void matrixSetTranslation(float translateX, float translateY, boolean applyToBaseMatrix) {
        this.sticker.matrixSetTranslation(translateX, translateY, applyToBaseMatrix);
    }

    /**
     * Touch handling is forwarded whole, including its boolean result.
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
     * Passes release to the wrapped sticker and so down the chain, one level per wrapper.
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
    public void resize(float theDeltaScaleFactor) {
        this.sticker.resize(theDeltaScaleFactor);
    }

    @NonNull
    @Override
    public ITextSticker resizeText() {
        return this.sticker.resizeText();
    }

    /**
     * Passes the nested bundle under "inner_class_bundle", where saveInstance writes the inner
     * state, to the wrapped sticker, or this bundle when no nested bundle is present.
     */
    @Override
    public void restoreInstance(Context context, File theFile, Bundle bundle) {
        // A missing "inner_class_bundle" is not an error; the wrapped sticker then reads from this
        // same bundle.
        Bundle innerBundle = bundle.getBundle("inner_class_bundle");
        this.sticker.restoreInstance( context,  theFile,  innerBundle != null ? innerBundle : bundle);
    }

    @Override
    public void saveInstance(Context context, File theFile, Bundle bundle) {
        // With no wrapped sticker nothing is written, so the bundle carries neither the decorator
        // flag nor a class name.
        if(sticker== null) {
            return;
        }
        // Each wrapper in a chain writes these two keys into its own bundle, so fade around
        // rotation around a base sticker yields the fade name outside, the rotation name one
        // bundle in and the base sticker's entries one further in.
        bundle.putBoolean("is_decorator_pattern", true);
        bundle.putString("class_name_key", this.getBundleName());
        // A fresh bundle per level keeps the wrapped sticker's keys from colliding with this
        // level's flag and "class_name_key".
        Bundle innerBundle = new Bundle();
        bundle.putBundle("inner_class_bundle",innerBundle);
        this.sticker.saveInstance(context,theFile,innerBundle);
    }

    @Override
    public void setAlpha(int alpha) {
        this.sticker.setAlpha(alpha);
    }

    /**
     * The fade helpers drive this with a fraction from 0 to 1, or with 1 to restore full opacity;
     * the scaling itself happens in the wrapped sticker.
     */
    @Override
    public void setAlphaMultiplier(float multiplier) {
        this.sticker.setAlphaMultiplier(multiplier);
    }

    /**
     * Logs every tick before forwarding; subclasses that override this, such as the scaling
     * wrappers, replace both the log and the forward.
     */
    @Override
    public void setCurrentPlayTime(long playTime) {
        Logger.debug("StickerDecorator.setCurrentPlayTime, playTime: " + playTime);
       this.sticker.setCurrentPlayTime(playTime);
    }

    /**
     * Returns the wrapped sticker's result, not this wrapper; if that result is the wrapped
     * sticker, calls chained on it skip this wrapper's overrides.
     */
    @Override
    public ISticker setDrawable(@NonNull Drawable drawable) {
        return this.sticker.setDrawable(drawable);
    }

    @NonNull
    @Override
    public ISticker setFlippedHorizontally(boolean flippedHorizontally) {
        return this.sticker.setFlippedHorizontally(flippedHorizontally);
    }

    @NonNull
    @Override
    public ISticker setFlippedVertically(boolean flippedVertically) {
        return this.sticker.setFlippedVertically(flippedVertically);
    }

    @Override
    public void setInEditingMode(boolean inEditingMode) {
        this.sticker.setInEditingMode(inEditingMode);
    }

    @Override
    public void setLocked(boolean locked) {
        this.sticker.setLocked(locked);
    }

    @Override
    public void setLockedStateStickerIcons(List<BitmapStickerIcon> lockedStateStickerIcons) {
        this.sticker.setLockedStateStickerIcons(lockedStateStickerIcons);
    }

    @Override
    public ISticker setMatrix(@Nullable Matrix matrix) {
        return this.sticker.setMatrix(matrix);
    }

    /**
     * The play-window setters write straight to the wrapped sticker, so every wrapper above it
     * reads the same window.
     */
    @Override
    public void setPlayEndTime(long playEndTime) {
        this.sticker.setPlayEndTime(playEndTime);
    }

    @Override
    public void setPlayStartTime(long playStartTime) {
        this.sticker.setPlayStartTime(playStartTime);
    }

    @Override
    public void setStickerIcons(List<BitmapStickerIcon> stickerIcons) {
        this.sticker.setStickerIcons(stickerIcons);
    }

    @Override
    public void setVisible(boolean visible) {
        this.sticker.setVisible(visible);
    }


    @Override
    public boolean isLocked() {
        return this.sticker.isLocked();
    }

    @Override
    public boolean isInEditingMode() {
        return this.sticker.isInEditingMode();
    }

    /**
     * The text setters follow the same rule as setDrawable: the returned ITextSticker is the
     * wrapped sticker's result.
     */
    @NonNull
    @Override
    public ITextSticker setFontInfo(@Nullable FontInfo fontInfo) {
        return this.sticker.setFontInfo(fontInfo);
    }

    @Override
    public float getMinTextSizePixels() {
        return this.sticker.getMinTextSizePixels();
    }

    @NonNull
    @Override
    public ITextSticker setMinTextSize(float minTextSizeScaledPixels) {
        return this.sticker.setMinTextSize(minTextSizeScaledPixels);
    }

    @NonNull
    @Override
    public ITextSticker setMaxTextSize(float maxTextSizeScaledPixels) {
        return this.sticker.setMaxTextSize(maxTextSizeScaledPixels);
    }

    @Nullable
    @Override
    public String getText() {
        return this.sticker.getText();
    }

    @NonNull
    @Override
    public ITextSticker setText(@Nullable String text) {
        return this.sticker.setText(text);
    }

    @NonNull
    @Override
    public ITextSticker setTextAlign(@NonNull Layout.Alignment textAlign) {
        return this.sticker.setTextAlign(textAlign);
    }

    @Override
    public int getTextColor() {
        return this.sticker.getTextColor();
    }

    @NonNull
    @Override
    public ITextSticker setTextColor(int textColor) {
        return this.sticker.setTextColor(textColor);
    }

    @Override
    public TextShadowSettings getShadowSettings() {
        return this.sticker.getShadowSettings();
    }

    @NonNull
    @Override
    public ITextSticker setShadowSettings(@NonNull TextShadowSettings shadowSettings) {
        return this.sticker.setShadowSettings(shadowSettings);
    }

    @NonNull
    @Override
    public ITextSticker setLineSpacing(float add, float mult) {
        return this.sticker.setLineSpacing(add, mult);
    }

    @NonNull
    @Override
    public ITextSticker toggleBoldStyle() {
        return this.sticker.toggleBoldStyle();
    }

    @NonNull
    @Override
    public ITextSticker toggleItalicStyle() {
        return this.sticker.toggleItalicStyle();
    }

    @Override
    public boolean isEditable() {
        return this.sticker.isEditable();
    }

    @Override
    public boolean isWatermark() {
        return this.sticker.isWatermark();
    }

    /**
     * The watermark flag lives only in the wrapped sticker.
     */
    @Override
    public void setWatermark(boolean watermark) {
        this.sticker.setWatermark(watermark);
    }

}
