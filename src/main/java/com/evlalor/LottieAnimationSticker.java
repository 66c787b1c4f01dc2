/*
 * Plays a Lottie animation as a sticker by loading a composition from an asset, attaching it to
 * one LottieDrawable, and drawing that drawable through the sticker's matrix. setAnimation starts
 * an asynchronous load; its success listener stores the composition and resizes realBounds to the
 * composition's bounds, while failures are only logged. Playback is driven from outside:
 * setCurrentPlayTime maps the player time to a frame and sets it on the drawable. Saved state
 * holds the bounds and the asset name, and restoring starts the load again from that name.
 */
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
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.TextDelegate;

import app.core.Logger;
import persist.PersistUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LottieAnimationSticker extends AbstractSticker {

    public static final String BUNDLE_NAME = "LottieAnimationSticker";

    private final static String TAG = LottieAnimationView.class.getSimpleName();

    private String animationName;

    private int animationResId;

    @Nullable
    private LottieComposition composition;

    @Nullable
    private LottieTask compositionTask;

    /**
     * Runs when the asset finishes loading: it sets the composition on the drawable, then replaces
     * realBounds with the composition's bounds, which changes getWidth and getHeight.
     */
    private final LottieListener loadedListener =
            new LottieListener() {
                @Override
                public void onResult(Object result) {
                    onCompositionLoaded((LottieComposition) result);
                }

                public void onCompositionLoaded(LottieComposition composition) {
                    setComposition(composition);
                    LottieAnimationSticker.adjustSizeFor(LottieAnimationSticker.this);
                }
            };

    private final LottieListener failureListener =
            new LottieListener() {
                @Override
                public void onResult(Object result) {
                    onLoadFailure((Throwable) result);
                }

                public void onLoadFailure(Throwable throwable) {
                    Logger.debug("Unable to parse composition: " + throwable);
                }
            };

    private final LottieDrawable lottieDrawable = new LottieDrawable();

    /**
     * setComposition casts every entry to LottieOnCompositionLoadedListener, so only objects of
     * that type may be placed here.
     */
    private final Set<Object> lottieOnCompositionLoadedListeners = new HashSet<>();

    /**
     * The area the drawable fills in sticker space; while it is null, getWidth and getHeight fall
     * back to 256.
     */
    private Rect realBounds;

    /**
     * Leaves realBounds null, so the size reads 256 by 256 until bounds are restored or a
     * composition loads.
     */
    public LottieAnimationSticker() {}

    public LottieAnimationSticker(LottieAnimationView lottieAnimationView) {
        // realBounds is still null when getWidth and getHeight run, so both return 256 and the
        // bounds become 0,0,256,256 until a composition loads.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public LottieAnimationSticker(Context context) {
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        // Sets the drawable to repeat indefinitely; the other constructors keep its default repeat
        // count.
        lottieDrawable.setRepeatCount(LottieDrawable.INFINITE);
    }

    public static void adjustSizeFor(LottieAnimationSticker sticker) {
        sticker.adjustSizeFromComposition();
    }

    private void adjustSizeFromComposition() {
        LottieComposition composition = this.composition;
        // Before a load finishes there is no composition, and realBounds keeps its value.
        if (composition == null) return;
        realBounds = composition.getBounds();
    }

    private void cancelLoaderTask() {
        // Detaches this sticker's listeners from the previous task, so a late result from an old
        // asset cannot overwrite the composition of the new one.
        if (compositionTask != null) {
            compositionTask.removeListener(loadedListener);
            compositionTask.removeFailureListener(failureListener);
        }
    }

    private void clearComposition() {
        composition = null;
        lottieDrawable.clearComposition();
    }

    /**
     * Find the frame number within the animation for a given playTime
     * within the current sticker
     * @param currentPlayerTime current play time
     * @return the frame to render
     */
    private int getFrame(long currentPlayerTime) {
        // Time since the sticker started playing. For example, a 2000 ms composition with frames 0
        // to 59 and 4500 ms elapsed loops down to 500 ms, giving 500/2000 = 0.25 and frame round(0
        // + 60 × 0.25) = 15.
        float relativePlayTime = currentPlayerTime - getPlayStartTime();

        // Needs a loaded composition; setCurrentPlayTime calls this only when composition is
        // non-null.
        float compositionDuration = composition.getDuration();
        float stickerDuration = relativePlayTime;

        // loop back if needed
        while (stickerDuration > compositionDuration) {
            stickerDuration -= compositionDuration;
        }

        float secondsPerPlay = stickerDuration / compositionDuration;

        // find frame to draw
        return Math.round(lottieDrawable.getMinFrame() + (lottieDrawable.getMaxFrame() - lottieDrawable.getMinFrame() + 1.0F) * secondsPerPlay);
    }

    private void logDetails() {
        Logger.debug("DrawableSticker - getWidth x getHeight " + getWidth() + " x " + getHeight());
        Logger.debug("DrawableSticker - getCurrentWidth x Height: " + getCurrentWidth() + " x " + getCurrentHeight());
        Logger.debug("DrawableSticker - getCurrentScale: " + getCurrentScale());
        Logger.debug("DrawableSticker -realBounds width x height: " + realBounds.width() + " x " + realBounds.height());
    }

    private void setCompositionTask(LottieTask mLoaderTask) {
        // Clears the current composition first, so nothing from the previous asset remains on the
        // drawable while the new one loads, then moves the listeners from the old task to the new
        // one.
        clearComposition();
        cancelLoaderTask();
        compositionTask =
                mLoaderTask.addListener(loadedListener)
                        .addFailureListener(failureListener);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!isVisible()) return;

        // Saving and restoring around the matrix keeps this sticker's transform from carrying over
        // to anything drawn later on the same canvas.
        canvas.save();
        canvas.concat(getMatrix());
        lottieDrawable.setBounds(realBounds);
        // Alpha is the product of the sticker's alpha and its multiplier, truncated to int; for
        // example, 255 with a multiplier of 0.5 gives 127.
        lottieDrawable.setAlpha((int) (this.alpha * alphaMultiplier));
        lottieDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        if (!isVisible()) return;

        canvas.save();
        // Same steps as draw(Canvas), but with the caller's matrix in place of getMatrix().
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
    public LottieComposition getComposition() {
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
        return ISticker.STICKER_TYPE_LOTTIE;
    }

    @Override
    public int getWidth() {
        if (realBounds == null) return 256;

        return realBounds.width();
    }

    @Override
    public boolean isChanged() {
        // Reports a change on every call, whatever the sticker's state.
        return true;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void restoreInstance(Context context, File bundleDir, Bundle bundle) {
        super.restoreInstance(context, bundleDir, bundle);

        // Bounds come back first, so the sticker has its size at once; if the asset load below
        // succeeds, the listener replaces them with the composition's bounds.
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

    public void setAnimation(String assetName, Context context) {
        this.animationName = assetName;
        // Clears the resource id because the composition now comes from an asset, then starts the
        // asynchronous load.
        this.animationResId = 0;
        setCompositionTask(LottieCompositionFactory.fromAsset(context, assetName));
    }

    /**
     * Sets the composition.
     * <p>
     * Note, the composition is asynchronously loaded.
     */
    public void setComposition(@NonNull LottieComposition composition) {
        if (com.airbnb.lottie.L.DBG) {
            Logger.logVerbose(TAG, "Set Composition \n" + composition);
        }
        this.composition = composition;
        boolean isNewComposition = lottieDrawable.setComposition(composition);
        // getDrawable always returns lottieDrawable, so listeners are told only when the drawable
        // reports the composition as new.
        if (getDrawable() != lottieDrawable || isNewComposition) {
            Iterator<Object> iterator = lottieOnCompositionLoadedListeners.iterator();
            while (iterator.hasNext()) {
                ((com.airbnb.lottie.LottieOnCompositionLoadedListener) iterator.next()).onCompositionLoaded(composition);
            }
        }
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        super.setCurrentPlayTime(playTime);

        // Before a composition has loaded, or while hidden, only the base play time is recorded
        // and the frame is left as it is.
        if (isVisible() && composition != null) {
            lottieDrawable.setFrame(getFrame(playTime));
            Logger.debug("Lottie: Frame: " + lottieDrawable.getFrame() + " isAnimating: " + lottieDrawable.isAnimating() + " isRunning: " + lottieDrawable.isRunning() );
        }
    }

    @Override
    public ISticker setDrawable(@NonNull Drawable drawable) {
        // Ignores the argument: this sticker always draws its own LottieDrawable.
        return this;
    }

    public void setText(String value, Context context) {
        TextDelegate textDelegate = new TextDelegate(lottieDrawable);
        // Maps the animation text TEXT1 to the given value; each call sets a new delegate on the
        // drawable.
        textDelegate.setText("TEXT1", value);
        lottieDrawable.setTextDelegate(textDelegate);
    }
}
