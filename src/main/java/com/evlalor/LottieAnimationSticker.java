package com.evlalor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.d_2;
import com.airbnb.lottie.e_2;
import com.airbnb.lottie.f_2;
import com.airbnb.lottie.h_2;
import com.airbnb.lottie.k_2;
import com.airbnb.lottie.p_2;

import app.core.Logger;
import helper.CompositionListenerHelper;
import persist.PersistUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A sticker that renders an animation drawable whose frame is driven by the player time and not by
 * its own clock.
 */
public class LottieAnimationSticker extends AbstractSticker {

    public static final String BUNDLE_NAME = "LottieAnimationSticker";

    private final static String TAG = LottieAnimationView.class.getSimpleName();

    private String animationName;

    private int animationResId;

    @Nullable
    private d_2 composition;

    @Nullable
    private k_2 compositionTask;

    private final h_2 loadedListener =
            new h_2() {
                @Override
                public void a(Object result) {
                    onCompositionLoaded((d_2) result);
                }

                public void onCompositionLoaded(d_2 composition) {
                    setComposition(composition);
                    LottieAnimationSticker.adjustSizeFor(LottieAnimationSticker.this);
                }
            };

    private final h_2 failureListener =
            new h_2() {
                @Override
                public void a(Object result) {
                    onLoadFailure((Throwable) result);
                }

                public void onLoadFailure(Throwable throwable) {
                    throw new IllegalStateException("Unable to parse composition", throwable);
                }
            };

    private final f_2 lottieDrawable = new f_2();

    private final Set<Object> lottieOnCompositionLoadedListeners = new HashSet<>();

    /**
     * These are the draw bounds. They are replaced by the composition's bounds once it loads.
     * While null, the width and height fall back to 256.
     */
    private Rect realBounds;

    public LottieAnimationSticker() {}

    public LottieAnimationSticker(LottieAnimationView lottieAnimationView) {
        // This runs with realBounds still null, so the rect is 256x256 until a composition
        // arrives.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public LottieAnimationSticker(Context context) {
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        lottieDrawable.V(-1);
    }

    public static void adjustSizeFor(LottieAnimationSticker sticker) {
        sticker.adjustSizeFromComposition();
    }

    /**
     * Without a loaded composition the previous bounds are kept.
     */
    private void adjustSizeFromComposition() {
        d_2 composition = this.composition;
        if (composition == null) return;
        realBounds = composition.b();
    }

    private void cancelLoaderTask() {
        if (compositionTask != null) {
            compositionTask.k(loadedListener);
            compositionTask.j(failureListener);
        }
    }

    private void clearComposition() {
        composition = null;
        lottieDrawable.f();
    }

    /**
     * Find the frame number within the animation for a given playTime
     * within the current sticker
     * @param currentPlayerTime current play time
     * @return the frame to render
     */
    private int getFrame(long currentPlayerTime) {
        // The duration comes from the composition, so this must only be called once a composition
        // is loaded. setCurrentPlayTime checks that first.
        float relativePlayTime = currentPlayerTime - getPlayStartTime();

        float compositionDuration = composition.d();
        float stickerDuration = relativePlayTime;

        // loop back if needed
        while (stickerDuration > compositionDuration) {
            stickerDuration -= compositionDuration;
        }

        // This is the fraction of one play, from 0 to 1. Frames run from the start to the end
        // inclusive; for example, frames 0–59 at half the duration give round(60*0.5)=30.
        float secondsPerPlay = stickerDuration / compositionDuration;

        // find frame to draw
        return Math.round((lottieDrawable.q() - lottieDrawable.s() + 1.0F) * secondsPerPlay);
    }

    private void logDetails() {
        Logger.debug("DrawableSticker - getWidth x getHeight " + getWidth() + " x " + getHeight());
        Logger.debug("DrawableSticker - getCurrentWidth x Height: " + getCurrentWidth() + " x " + getCurrentHeight());
        Logger.debug("DrawableSticker - getCurrentScale: " + getCurrentScale());
        Logger.debug("DrawableSticker -realBounds width x height: " + realBounds.width() + " x " + realBounds.height());
    }

    /**
     * The current composition is dropped and the old task's listeners are removed before the new
     * task is attached, so a late result from an earlier load cannot overwrite the new one.
     */
    private void setCompositionTask(k_2 mLoaderTask) {
        clearComposition();
        cancelLoaderTask();
        compositionTask =
                mLoaderTask.f(loadedListener)
                        .e(failureListener);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!isVisible()) return;

        canvas.save();
        canvas.concat(getMatrix());
        lottieDrawable.setBounds(realBounds);
        // alpha is scaled by alphaMultiplier and then cast down; for example, 255*0.5 gives 127.
        lottieDrawable.setAlpha((int) (this.alpha * alphaMultiplier));
        lottieDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        if (!isVisible()) return;

        canvas.save();
        canvas.concat(matrix);
        lottieDrawable.setBounds(realBounds);
        lottieDrawable.setAlpha((int) (this.alpha * alphaMultiplier));
        lottieDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public ISticker getBaseSticker() {
        return null;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Nullable
    public d_2 getComposition() {
        return composition;
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return lottieDrawable;
    }

    @Override
    public int getHeight() {
        if (realBounds == null) return 256;

        return realBounds.height();
    }

    @Override
    public int getIntrinsicHeight() {
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return getWidth();
    }

    @Override
    public int getStickerType() {
        return 5;
    }

    @Override
    public int getWidth() {
        if (realBounds == null) return 256;

        return realBounds.width();
    }

    @Override
    public boolean isChanged() {
        return true;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void restoreInstance(Context context, File bundleDir, Bundle bundle) {
        super.restoreInstance(context, bundleDir, bundle);

        // The bounds are restored first, but the load started below replaces them with the
        // composition's bounds when it finishes.
        realBounds = PersistUtils.restoreRect(bundle, "LottieAnimationSticker.realBounds" );
        animationName =  bundle.getString("animationName");
        setAnimation(animationName, context);

    }

    @Override
    public void saveInstance(Context context, File bundleDir, Bundle bundle) {
        super.saveInstance(context, bundleDir, bundle);

        PersistUtils.saveRect(realBounds, bundle, "LottieAnimationSticker.realBounds");
        bundle.putString("animationName", animationName);
        bundle.putString("class_name_key", getBundleName());
    }

    /**
     * The load is asynchronous. Bounds and frames stay unchanged until the loaded listener runs.
     */
    public void setAnimation(String str, Context context) {
        this.animationName = str;
        this.animationResId = 0;
        setCompositionTask(e_2.d(context, str));
    }

    /**
     * Sets the composition.
     * <p>
     * Note, the composition is asynchronously loaded.
     */
    public void setComposition(@NonNull d_2 composition) {
        if (com.airbnb.lottie.c_2.a) {
            Logger.logVerbose(TAG, "Set Composition \n" + composition);
        }
        this.composition = composition;
        boolean isNewComposition = lottieDrawable.G(composition);
        if (getDrawable() != lottieDrawable || isNewComposition) {
            Iterator<Object> iterator = lottieOnCompositionLoadedListeners.iterator();
            if (iterator.hasNext()) {
                CompositionListenerHelper.notifyCompositionLoaded(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        super.setCurrentPlayTime(playTime);

        if (isVisible() && composition != null) {
            // Skipped while hidden or before loading, so frames only move for visible, loaded
            // stickers.
            lottieDrawable.I(getFrame(playTime));
            Logger.debug("Lottie: Frame: " + lottieDrawable.m() + " isAnimating: " + lottieDrawable.B() + " isRunning: " + lottieDrawable.isRunning() );
        }
    }

    @Override
    public ISticker setDrawable(@NonNull Drawable drawable) {
        return this;
    }

    public void setText(String value, Context context) {
        // Replaces whatever is shown for the layer text "TEXT1" with the given value.
        p_2 textDelegate = new p_2(lottieDrawable);
        textDelegate.d("TEXT1", value);
        lottieDrawable.a0(textDelegate);
    }
}
