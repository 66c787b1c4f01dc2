/*
 * Renders a still image as a sticker: a Drawable, which may come from an object, an Android
 * resource id or a bitmap file, is drawn into realBounds under the sticker's matrix using the
 * inherited alpha. Each constructor and setDrawable rebuild realBounds from the drawable's
 * intrinsic size. Persistence stores the type, the bounds and a source, which is a resource name,
 * else a raw id, else a file path. restoreInstance uses that source to reload the drawable,
 * decoding files at reduced size through readBitmap. The class also acts as a Glide Target,
 * keeping whatever Request Glide assigns but doing nothing when a resource arrives.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.CrashReporter;
import app.core.Logger;
import com.bumptech.glide.request.transition.Transition;
import app.util.PixelUtils;
import persist.PersistUtils;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A sticker implementation that draws a {@link Drawable}.
 */
public class DrawableSticker extends AbstractSticker implements Target {

    //region Variables
    public static final String BUNDLE_NAME = "DrawableSticker";

    /**
     * Drawable being drawn. It is null until a constructor, setDrawable or restoreInstance
     * supplies one, and release sets it back to null unless the sticker is a watermark.
     */
    private Drawable drawable;
    /**
     * Local rectangle the drawable is stretched into before the matrix applies. It starts at (0,0)
     * with the drawable's intrinsic size; after a restore it comes from the bundle instead.
     */
    private Rect realBounds;
    private int stickerType;
    /**
     * Glide request stored through setRequest and handed back by getRequest; nothing else in this
     * class reads it.
     */
    private Request request;

    /**
     * Resource source used for persistence, where -1 means none. When it is 0 or above, it wins
     * over drawablePath in both saveInstance and restoreInstance.
     */
    private int    drawableResourceId;
    /**
     * File the bitmap was loaded from. saveInstance writes it only when no resource id is set.
     */
    private String drawablePath;
    //endregion

    //region Constructors

    public DrawableSticker() {
        this.drawableResourceId = -1;
        this.drawablePath = null;

        this.stickerType = ISticker.STICKER_TYPE_DRAWABLE;
    }

    public DrawableSticker(Drawable drawable) {
        this.drawableResourceId = -1;
        this.drawablePath = null;

        this.drawable = drawable;
        // realBounds must be built after the drawable is assigned, because getWidth and getHeight
        // read it. This order gives the intrinsic size, or 0 x 0 for a null drawable.
        realBounds = new Rect(0, 0, getWidth(), getHeight());

        this.stickerType = ISticker.STICKER_TYPE_DRAWABLE;
    }

    /**
     * Same as the Drawable constructor, but the caller picks the value that getStickerType reports
     * and saveInstance stores.
     */
    public DrawableSticker(Drawable drawable, int stickerType) {
        this.drawableResourceId = -1;

        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());

        this.stickerType = stickerType;

        this.drawablePath = null;
    }

    /**
     * Keeps the resource id so that saveInstance can record the resource name and restoreInstance
     * can load it again.
     */
    public DrawableSticker(Context context, int drawableResId) {
        this.drawablePath = null;

        this.drawableResourceId = drawableResId;
        drawable = context.getResources().getDrawable(drawableResId);
        realBounds = new Rect(0, 0, getWidth(), getHeight());

        this.stickerType = ISticker.STICKER_TYPE_DRAWABLE;
    }

    /**
     * For a drawable decoded from a file; the path lets restoreInstance read the file again
     * through readBitmap.
     */
    public DrawableSticker(Drawable drawable, String drawablePath) {
        this.drawableResourceId = -1;

        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());

        this.drawablePath = drawablePath;

        this.stickerType = ISticker.STICKER_TYPE_DRAWABLE;
    }
    //endregion

    //region Methods

    private void logDetails() {
        Logger.debug("DrawableSticker - getWidth x getHeight " + getWidth() + " x " + getHeight());
        Logger.debug("DrawableSticker - getCurrentWidth x Height: " + getCurrentWidth() + " x " + getCurrentHeight());
        Logger.debug("DrawableSticker - getCurrentScale: " + getCurrentScale());
        Logger.debug("DrawableSticker -realBounds width x height: " + realBounds.width() + " x " + realBounds.height());

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Logger.debug("DrawableSticker -BITMAP width x height: " + bitmap.getWidth() + " x " + bitmap.getHeight());
        }
    }

    /**
     * Decodes a bitmap file, sampling it down so its longer side comes near the longer screen
     * side. It returns null when the file is missing, or when an IOException occurs after that
     * exception is logged and reported.
     */
    public static Bitmap readBitmap(String path) {
        File file = new File(path);
        if (!file.exists()) {
            Logger.error("BitmapUtil.decodefile, file does not exist: " + file.getAbsolutePath());
            return null;
        }

        int width = PixelUtils.getScreenWidth();
        int height = PixelUtils.getScreenHeight();

        int maxLength = Math.max(width, height);
        Bitmap bitmap = null;

        try {
            FileInputStream stream;
            //Decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the width and height into options, without decoding any
            // pixels.
            options.inJustDecodeBounds = true;
            stream = new FileInputStream(file);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            //Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // The sample size is a power of two found by rounding log2(imageMax / maxLength). With
            // maxLength 1920, an image of 4000 gives about 1.06, so scale 2; 8000 gives about
            // 2.06, so scale 4; 2000 gives about 0.06, which rounds to scale 1. Images within
            // maxLength keep scale 1.
            if (options.outHeight > maxLength || options.outWidth > maxLength) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log((double) maxLength / Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inPurgeable = true;
            o2.inSampleSize = scale;
            // A fresh stream is opened because the bounds pass consumed and closed the first one.
            stream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(stream, null, o2);
            stream.close();

        } catch (IOException e) {
            Logger.error("Exception in AdsUtils.decodeFile : " + e);
            CrashReporter.reportException(e);
        }
        return bitmap;
    }

    //endregion

    //region DrawableSticker

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        // realBounds is rebuilt after the new drawable is stored, so the new intrinsic size takes
        // effect.
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    { draw(canvas, getMatrix()); }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        // A hidden sticker draws nothing and leaves the canvas untouched.
        if (!isVisible()) {
            return;
        }

        // save and restore bracket the matrix concat, so the sticker's transform does not carry
        // over into later drawing on the same canvas.
        canvas.save();
        canvas.concat(matrix);

        if (drawable != null) {
            drawable.setBounds(realBounds);
            // Effective alpha is the product truncated to an int; for example, alpha 200 with
            // multiplier 0.5 gives 100.
            drawable.setAlpha((int) (alpha * alphaMultiplier));
            drawable.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        // The intrinsic width of the drawable, or 0 when there is none; the constructors and
        // setDrawable size realBounds from it.
        if (drawable != null) {
            return drawable.getIntrinsicWidth();
        }
        else
            return 0;
    }

    @Override
    public int getHeight() {
        if (drawable != null) {
            return drawable.getIntrinsicHeight();
        }
        else
            return 0;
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
    public void getSize(@NonNull SizeReadyCallback callback) {
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the callback asks for the
        // resource at its original size.
        int width = Integer.MIN_VALUE, height = Integer.MIN_VALUE;
        callback.onSizeReady(width, height);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ISticker getBaseSticker() {
        // This sticker wraps no other sticker, so it has no base.
        return null;
    }

    @Override
    public int getStickerType() {
        return stickerType;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }
    //endregion

    //region Target

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object bitmap, @Nullable Transition transition) {
        // Casts the delivered resource to Drawable and forwards it to the typed overload. A
        // resource of any other type throws ClassCastException.
        onResourceReady((Drawable) bitmap, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition transition) {
    }
    //endregion

    //region Releasable
    @Override
    public void release() {
        // The inherited release runs first, then the drawable reference is dropped. A watermark
        // keeps its drawable so it can still be drawn.
        super.release();
        if (drawable != null) {
            // the watermark drawable is kept
            if (!isWatermark()) {
                drawable = null;
            }
        }
    }
    //endregion

    //region Persistable
    @Override
    public String getBundleName() { return BUNDLE_NAME; }

    @Override
    public void saveInstance(Context ctx, File bundleDir, Bundle bundle) {
        super.saveInstance(ctx, bundleDir, bundle);

        // Type and bounds are always written; the source below is written only when one is known.
        bundle.putInt("stickerType", stickerType);
        PersistUtils.saveRect(realBounds, bundle, "DrawableSticker.realBounds");

        // When getResourceName succeeds, the name is stored, and restoreInstance resolves it back
        // to an id. If the call throws, the raw id is stored instead.
        if(drawableResourceId >= 0) { // preferred
            String resName = null;
            try {
                resName = ctx.getResources().getResourceName(drawableResourceId);
            }
            catch(Throwable e) {
                Logger.error("DrawableSticker.saveInstance: " + e);
                CrashReporter.reportException(e);
            }
            if(resName != null)
                bundle.putString("DrawableSticker.drawableResourceName", resName);
            else
                bundle.putInt("DrawableSticker.drawableResourceId", drawableResourceId);
        }
        else if(drawablePath != null)
            bundle.putString("DrawableSticker.drawablePath", drawablePath);

        // Records which sticker class wrote this bundle.
        bundle.putString("class_name_key", getBundleName());
    }

    @Override
    public void restoreInstance(Context ctx, File bundleDir, Bundle bundle) {
        super.restoreInstance(ctx, bundleDir, bundle);

        // If the type key is missing, the type falls back to STICKER_TYPE_DRAWABLE.
        stickerType = bundle.getInt("stickerType", ISticker.STICKER_TYPE_DRAWABLE);
        // Bounds come from the bundle, not from the reloaded drawable. A bitmap that readBitmap
        // sampled down is therefore still stretched to the saved size.
        realBounds = PersistUtils.restoreRect(bundle, "DrawableSticker.realBounds");

        String resName = bundle.getString("DrawableSticker.drawableResourceName", null);
        if(resName != null) { // preferred
             drawableResourceId =
                     ctx.getResources().getIdentifier(resName, "drawable", ctx.getApplicationContext().getPackageName());
             // getIdentifier returns 0 for an unknown name, and 0 is mapped to -1 so the
             // no-resource branch below applies.
             if(drawableResourceId == 0)
                 drawableResourceId = -1;
        }
        else
            drawableResourceId = bundle.getInt("DrawableSticker.drawableResourceId", -1);

        drawablePath = bundle.getString("DrawableSticker.drawablePath", null);

        // A resource id takes precedence over a path. If neither is set, or the file cannot be
        // decoded, drawable keeps whatever value it had before.
        if(drawableResourceId >= 0)
            drawable = ctx.getResources().getDrawable(drawableResourceId);
        else if(drawablePath != null) {
            Bitmap bitmap = DrawableSticker.readBitmap(drawablePath);
            if(bitmap != null)
                drawable = new BitmapDrawable(ctx.getResources(), bitmap);
        }

    }

    @Override
    public String toString() {
        // Lists the inherited matrix, alpha and edit-state fields alongside this class's own
        // fields.
        return "DrawableSticker{" +
                "matrixValues=" + Arrays.toString(matrixValues) +
                ", alpha=" + alpha +
                ", alphaMultiplier=" + alphaMultiplier +
                ", bChanged=" + bChanged +
                ", inEditingMode=" + inEditingMode +
                ", stickerType=" + stickerType +
                ", drawable=" + drawable +
                ", realBounds=" + realBounds +
                ", drawableResourceId=" + drawableResourceId +
                ", drawablePath='" + drawablePath + '\'' +
                '}';
    }
    //endregion
}
