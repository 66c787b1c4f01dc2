package com.solreno.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import app.core.Logger;
import gpu.filter.RotationData;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The library's GPUImageView that keeps the image it shows and writes it, through the current
 * filter, to a stream.
 */
public class GPUImageView extends jp.co.cyberagent.android.gpuimage.GPUImageView {

    /** Saving callbacks: a(bitmap) once the picture is made (before it is written), b() once written. */
    public interface i_2 {
        void a(Bitmap bitmap);

        void b();
    }

    private Bitmap image;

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

    public void setRotation(RotationData rotationData) {
        setRotation(Rotation.fromInt(rotationData.getDegrees()));
    }

    /** Pauses the GL view. */
    public void e() {
        onPause();
    }

    /** Draws again with the current image and filter. */
    public void g() {
        requestRender();
    }

    /** Writes the image through the current filter, scaled to width x height, as a JPEG (the editor's writer names a .jpg, image/jpeg). */
    public void h(OutputStream os, int width, int height, i_2 callback) {
        Bitmap picture = render();
        if (picture != null && (picture.getWidth() != width || picture.getHeight() != height)) {
            picture = Bitmap.createScaledBitmap(picture, width, height, true);
        }
        write(picture, os, callback);
    }

    /** Writes the image through the current filter at its own size. */
    public void i(OutputStream os, i_2 callback) {
        write(render(), os, callback);
    }

    private Bitmap render() {
        if (image == null || image.isRecycled()) {
            return null;
        }
        Bitmap picture = null;
        try {
            GPUImage gpuImage = new GPUImage(getContext());
            gpuImage.setFilter(getFilter());
            picture = gpuImage.getBitmapWithFilterApplied(image);
        } catch (Throwable t) {
            // no OpenGL (e.g. off device): the picture is the image without the filter
            Logger.warn("GPUImageView.render: " + t);
        }
        if (picture == null) {
            picture = image.copy(Bitmap.Config.ARGB_8888, true);
        }
        return picture;
    }

    private void write(Bitmap picture, OutputStream os, i_2 callback) {
        if (picture != null) {
            callback.a(picture);
            picture.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        try {
            os.flush();
        } catch (IOException e) {
            Logger.error("GPUImageView.write: " + e);
        }
        callback.b();
    }
}
