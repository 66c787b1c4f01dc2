/*
 * Keeps the bitmap it shows and the rotation it applies, so a save can rebuild the picture off
 * screen. setImage and setRotation record these values before passing them to the library view.
 * setFittedImage reads the rotation, so it gives the right shape only after setRotation has been
 * called. A save first runs render, which scales and turns the kept bitmap and then runs the
 * view's current filter through a separate GPUImage. It then runs write, which reports, compresses
 * and flushes.
 */
package com.solreno.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import app.core.Logger;
import gpu.filter.RotationData;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The library's GPUImageView that keeps the image it shows and writes it, turned as the view shows
 * it and through the current filter (the flips are its transform filter), to a stream.
 */
public class GPUImageView extends jp.co.cyberagent.android.gpuimage.GPUImageView {

    /** Saving callbacks: onBitmapGenerated(bitmap) once the picture is made (before it is written), onPictureSaved() once written. */
    public interface OnPictureSavedListener {
        void onBitmapGenerated(Bitmap bitmap);

        void onPictureSaved();
    }

    /**
     * The last bitmap given to setImage. Until one is set, a save writes no picture but still
     * reports onPictureSaved.
     */
    private Bitmap image;
    private RotationData rotation = RotationData.NORMAL;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        super.setImage(bitmap);
    }

    public Bitmap getImage() {
        return image;
    }

    /** Shows the bitmap with the view in its shape as shown (turned), so the views laid inside cover just the picture. */
    public void setFittedImage(Bitmap bitmap) {
        // A quarter or three-quarter turn swaps the sides. For example, a 1920x1080 bitmap at 90
        // degrees gives a ratio of 1080/1920 = 0.5625 instead of 1.78.
        boolean across = rotation.getDegrees() % 180 != 0;
        setRatio(across ? bitmap.getHeight() / (float) bitmap.getWidth() : bitmap.getWidth() / (float) bitmap.getHeight());
        setImage(bitmap);
    }

    public void setRotation(RotationData rotationData) {
        rotation = rotationData;
        setRotation(Rotation.fromInt(rotationData.getDegrees()));
    }

    /** Writes the image scaled to width x height, then turned and filtered, as a JPEG (the editor's writer names a .jpg, image/jpeg). */
    public void saveToStream(OutputStream os, int width, int height, OnPictureSavedListener callback) {
        write(render(width, height), os, callback);
    }

    /** Writes the image at its own size, turned and filtered. */
    public void saveToStream(OutputStream os, OnPictureSavedListener callback) {
        write(image == null ? null : render(image.getWidth(), image.getHeight()), os, callback);
    }

    /** As the view draws it: the renderer turns the image, then the filter runs on it. */
    private Bitmap render(int width, int height) {
        if (image == null || image.isRecycled()) {
            return null;
        }
        Matrix turn = new Matrix();
        // Scaling comes before the turn, so width and height are the sizes before rotation. A
        // 1000x500 image saved at 500x250 with a 90 degree turn comes out 250x500.
        turn.postScale(width / (float) image.getWidth(), height / (float) image.getHeight());
        turn.postRotate(rotation.getDegrees());
        Bitmap turned = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), turn, true);
        Bitmap picture = null;
        try {
            GPUImage gpuImage = new GPUImage(getContext());
            gpuImage.setFilter(getFilter());
            picture = gpuImage.getBitmapWithFilterApplied(turned);
        } catch (Throwable t) {
            // no OpenGL (e.g. off device): the picture is the image without the filter
            Logger.warn("GPUImageView.render: " + t);
        }
        if (picture == null) {
            // When the filter threw or returned null, a mutable ARGB_8888 copy is used instead, so
            // a kept, unrecycled image always yields a picture.
            picture = turned.copy(Bitmap.Config.ARGB_8888, true);
        }
        return picture;
    }

    /**
     * The stream is flushed here but never closed, and callback must not be null. onPictureSaved
     * runs even when picture is null or the flush fails, so it does not mean that bytes were
     * written.
     */
    private void write(Bitmap picture, OutputStream os, OnPictureSavedListener callback) {
        if (picture != null) {
            // The listener sees the bitmap before it is compressed into the stream.
            callback.onBitmapGenerated(picture);
            picture.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        try {
            os.flush();
        } catch (IOException e) {
            Logger.error("GPUImageView.write: " + e);
        }
        callback.onPictureSaved();
    }
}
