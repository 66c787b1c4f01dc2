/*
 * Plays an animated GIF as a sticker. The file at drawablePath is read whole into a GifImage,
 * wrapped in a looping GifDrawable, and drawn into realBounds under the sticker's matrix. The
 * GifDrawable calls back through the frame listener to flip bChanged, and setCurrentPlayTime seeks
 * it to the player time. Persistence saves the bounds and the path, and restoreInstance rebuilds
 * the drawable from the path. As a result, a sticker made from a GifDrawable alone reloads with
 * nothing to draw.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.core.CrashReporter;
import app.core.Logger;
import gifdecoder.GifDrawable;
import gifdecoder.GifImage;
import persist.PersistUtils;

import java.io.File;
import java.io.FileInputStream;

/**
 * A sticker that plays an animated GIF read from a file.
 */
public class GifSticker extends AbstractSticker implements GifDrawable.FrameListener {

    //region Variables
    public static final String BUNDLE_NAME = "GifSticker";

    /**
     * Null when no path was given, when the file failed to read, or after release; draw and the
     * size getters check for null.
     */
    private GifDrawable gifDrawable;
    private Rect realBounds;

    private String drawablePath;
    //endregion

    //region Constructors

    public GifSticker() {
        drawablePath = null;
    }

    public GifSticker(GifDrawable drawable) {
        this.drawablePath = null;

        this.gifDrawable = drawable;
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    /**
     * createGifDrawable must run before realBounds is built, because the bounds take the
     * drawable's intrinsic size, which is 0 x 0 if loading failed.
     */
    public GifSticker(String drawablePath) {
        this.drawablePath = drawablePath;
        createGifDrawable();
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    //endregion

    //region Methods

    private void logDetails() {
        Logger.debug("GifSticker - getWidth x getHeight " + getWidth() + " x " + getHeight());
        Logger.debug("GifSticker - getCurrentWidth x Height: " + getCurrentWidth() + " x " + getCurrentHeight());
        Logger.debug("GifSticker - getCurrentScale: " + getCurrentScale());
        Logger.debug("GifSticker -realBounds width x height: " + realBounds.width() + " x " + realBounds.height());
    }

    //endregion

    //region DrawableSticker

    @Override
    public void draw(@NonNull Canvas canvas)
    { draw(canvas, getMatrix()); }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        // Nothing is drawn while the sticker is hidden or has no drawable, as after a failed load
        // or a release.
        if (!isVisible() || (gifDrawable == null))
            return;

        canvas.save();
        canvas.concat(matrix);
        gifDrawable.setBounds(realBounds);
        // Same alpha rule as the other stickers; for example, alpha 255 with multiplier 0.4 gives
        // 102.
        gifDrawable.setAlpha((int) (alpha * alphaMultiplier));
        gifDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public int getWidth() {
        return (gifDrawable == null) ? 0 : gifDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return (gifDrawable == null) ? 0 : gifDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicHeight() {
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return getWidth();
    }

    /**
     * bChanged is cleared once a frame has been drawn and set again when the decoder has the next
     * frame ready.
     */
    @Override
    public void onFrameDrawn() {
        bChanged = false;
    }

    @Override
    public void onNextFrameReady() {
        bChanged = true;
    }

    /**
     * Always reports a change, so callers re-render on every pass regardless of bChanged.
     */
    @Override
    public boolean isChanged() {return true;}


    @Override
    public ISticker getBaseSticker() {
        return null;
    }

    @Override
    public int getStickerType() {
        return ISticker.STICKER_TYPE_GIF;
    }

    /**
     * Ignores the argument; the GIF comes only from the constructors or from a restore.
     */
    @Override
    public GifSticker setDrawable(@NonNull Drawable drawable) {
        return this;
    }
    //endregion

    //region Releasable
    @Override
    public void release() {
        super.release();
        if (gifDrawable != null) {
            // The drawable is recycled before the reference is dropped, so its frame memory is
            // released.
            gifDrawable.recycle();
            gifDrawable = null;
        }
    }
    //endregion

    //region Persistable
    @Override
    public void setCurrentPlayTime(long playTime) {
        super.setCurrentPlayTime(playTime);
        // Seeks the animation to the same time that the base class keeps.
        if (gifDrawable != null)
            gifDrawable.seekToTime(playTime);
    }

    /**
     * Leaves gifDrawable unchanged when there is no path or the file cannot be read.
     */
    private void createGifDrawable() {
        if(drawablePath != null) {
            GifImage gifImage = readGifImage(drawablePath);
            if(gifImage != null) {
                gifDrawable = new GifDrawable(gifImage, Bitmap.Config.ARGB_8888);
                gifDrawable.setLooping(true);
                gifDrawable.setFrameListener(this);
            }
        }
    }

    public GifImage readGifImage(String path) {
        File file = new File(path);
        if (!file.exists()) {
            Logger.error("GifSticker.readGifData, file does not exist: " + file.getAbsolutePath());
            return null;
        }
        GifImage result = null;

        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized to the whole file, and a GifImage is built only if a single read
            // fills it. A short read or any Throwable leaves the result null.
            byte[] bytes = new byte[(int) file.length()];
            if (fis.read(bytes) == file.length())
                result = new GifImage(bytes);
            fis.close();

        } catch (Throwable e) {
            Logger.error("Exception in GifSticker.readGifData : " + e);
            CrashReporter.reportException(e);
        }
        return result;
    }

    @Override
    public String getBundleName() { return BUNDLE_NAME; }

    @Override
    public void saveInstance(Context ctx, File bundleDir, Bundle bundle) {
        super.saveInstance(ctx, bundleDir, bundle);

        PersistUtils.saveRect(realBounds, bundle, "GifSticker.realBounds");
        if(drawablePath != null)
            bundle.putString("GifSticker.drawablePath", drawablePath);

        bundle.putString("class_name_key", getBundleName());
    }

    @Override
    public void restoreInstance(Context ctx, File bundleDir, Bundle bundle) {
        super.restoreInstance(ctx, bundleDir, bundle);

        realBounds = PersistUtils.restoreRect(bundle, "GifSticker.realBounds");
        drawablePath = bundle.getString("GifSticker.drawablePath", null);

        // Rebuilds the drawable from the restored path. realBounds stays as saved rather than
        // being reset from the new drawable.
        createGifDrawable();
    }

    @Override
    public String toString() {
        return "GifSticker{" +
                "gifDrawable=" + gifDrawable +
                ", realBounds=" + realBounds +
                ", drawablePath='" + drawablePath + '\'' +
                '}';
    }
    //endregion
}
