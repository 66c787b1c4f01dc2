/*
 * Shows a vector image as a sticker: PathParser reads the file into a Drawable, and the sticker
 * draws it through its matrix inside realBounds with the combined alpha. Width and height come
 * from the drawable's intrinsic size. Saving records the bounds and the file's absolute path.
 * Restoring parses that file again, and if the path is absent or parsing throws, an empty
 * ColorDrawable is used so that a drawable is present.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.core.CrashReporter;
import app.core.Logger;
import svg.PathParser;
import persist.PersistUtils;

import java.io.File;
import java.util.Arrays;

public class SVGSticker extends AbstractSticker {

    public static final String BUNDLE_NAME = "SVGSticker";

    private Drawable drawable;

    private Rect realBounds;

    private File svgImageFile = null;

    private final String drawablePath = null;

    public SVGSticker() {}

    public SVGSticker(File file) {
        PathParser instance = PathParser.fromFile(file);
        drawable = instance.toDrawable();
        svgImageFile = file;
        // Bounds are taken from the parsed drawable's intrinsic size, so the sticker starts at the
        // image's own dimensions.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    private void logDetails() {
        Logger.debug("SVGSticker - getWidth x getHeight " + getWidth() + " x " + getHeight());
        Logger.debug("SVGSticker - getCurrentWidth x Height: " + getCurrentWidth() + " x " + getCurrentHeight());
        Logger.debug("SVGSticker - getCurrentScale: " + getCurrentScale());
        Logger.debug("SVGSticker -realBounds width x height: " + realBounds.width() + " x " + realBounds.height());
        if (drawable instanceof BitmapDrawable) {
            Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
            Logger.debug("DrawableSticker -BITMAP width x height: " + drawableBitmap.getWidth() + " x " + drawableBitmap.getHeight());
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!isVisible()) return;

        // Save and restore limit the concatenated matrix to this sticker's drawing.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(realBounds);
        // The drawable's alpha is the product of alpha and alphaMultiplier, truncated to int.
        drawable.setAlpha((int) (this.alpha * alphaMultiplier));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Matrix matrix) {
        if (!isVisible()) return;

        canvas.save();
        // Draws with the caller's matrix in place of getMatrix(); all other steps match
        // draw(Canvas).
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.setAlpha((int) (this.alpha * alphaMultiplier));
        drawable.draw(canvas);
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

    @Override
    @NonNull
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        // Reads straight from the drawable, so the value changes if setDrawable swaps the
        // drawable, while realBounds keeps its old size.
        return drawable.getIntrinsicHeight();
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
        return ISticker.STICKER_TYPE_SVG;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public void restoreInstance(Context context, File bundleDir, Bundle bundle) {
        super.restoreInstance(context, bundleDir, bundle);

        // Bounds are restored as saved, not recomputed from the newly parsed drawable.
        realBounds = PersistUtils.restoreRect(bundle, "SVGSticker.realBounds" );

        // build from the file
        try {
            String svgImageFilePath = bundle.getString("SVGSticker.svgImageFile", null);
            if (svgImageFilePath != null) {
                svgImageFile = new File(svgImageFilePath);
                PathParser instance = PathParser.fromFile(svgImageFile);
                drawable = instance.toDrawable();
            }
        } catch(Throwable t) {
            CrashReporter.reportException(t);
        }
        // Covers a missing path and a parse failure alike, so drawable is non-null after restore.
        if (drawable == null) {
            drawable = new ColorDrawable();
        }
    }

    @Override
    public void saveInstance(Context context, File bundleDir, Bundle bundle) {

        super.saveInstance(context, bundleDir, bundle);

        PersistUtils.saveRect(realBounds, bundle, "SVGSticker.realBounds");
        bundle.putString("class_name_key", getBundleName());

        // A sticker with no file saves no path; restoring then parses nothing and keeps the
        // current drawable, or the ColorDrawable fallback if there is none.
        if (svgImageFile != null) {
            bundle.putString("SVGSticker.svgImageFile", svgImageFile.getAbsolutePath());
        }
    }

    @Override
    public SVGSticker setDrawable(@NonNull Drawable newDrawable) {
        // Only the drawable changes; realBounds and svgImageFile stay, so the saved path still
        // names the earlier file.
        drawable = newDrawable;
        return this;
    }

    @Override
    public String toString() {
        return "SVGSticker{"
                +
                "matrixValues=" + Arrays.toString(matrixValues)
                +
                ", alpha=" + alpha
                +
                ", alphaMultiplier=" + alphaMultiplier
                +
                ", bChanged=" + bChanged
                +
                ", inEditingMode=" + inEditingMode
                +
                ", drawable=" + drawable
                +
                ", realBounds=" + realBounds
                +
                ", svgImageFile=" + svgImageFile
                +
                ", drawablePath='" + drawablePath + '\''
                +
                '}';
    }
}
