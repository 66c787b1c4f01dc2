package com.solreno.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import com.core.gpu.IGPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Renders a bitmap through one filter off screen (thumbnails, previews), with the GPUImage
 * library's GPUImage; the filters are GPUImageFilter, which extends the library's filter.
 */
public class NortaRexRenderer {

    private final GPUImage gpuImage;
    private Bitmap image;

    public NortaRexRenderer(Context context) {
        gpuImage = new GPUImage(context);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(IGPUImageFilter filter) {
        // The filter must be a com.solreno.gpuimage.GPUImageFilter, or this throws
        // ClassCastException.
        gpuImage.setFilter((GPUImageFilter) filter);
    }

    /**
     * A new bitmap: the one given, through the filter. The one given is not recycled.
     */
    public Bitmap renderBitmap(Bitmap bitmap) {
        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }

    /**
     * The image set with setImage, through the filter; null without one.
     */
    public Bitmap getFilteredBitmap() {
        // With no image this returns null and renders nothing.
        return image == null ? null : renderBitmap(image);
    }

    public void release() {
        // Drops the image as well. Call setImage again before getFilteredBitmap.
        gpuImage.deleteImage();
        image = null;
    }
}
