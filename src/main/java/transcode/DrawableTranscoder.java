/*
 * Sends a Drawable resource to one of two delegate transcoders, chosen by the drawable's runtime
 * type. For a BitmapDrawable, its bitmap is wrapped in a BitmapResource tied to the pool and
 * handed to the bitmap transcoder. For a GifDrawable, the original resource goes to the gif
 * transcoder as it is.
 */
package transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableTranscoder implements ResourceTranscoder {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder gifTranscoder;
    public final ResourceTranscoder bitmapTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool2, ResourceTranscoder bitmapTranscoder2, ResourceTranscoder gifTranscoder2) {
        this.bitmapPool = bitmapPool2;
        this.bitmapTranscoder = bitmapTranscoder2;
        this.gifTranscoder = gifTranscoder2;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return this.gifTranscoder.transcode(toDrawableResource(toTranscode), options);
        }
        // Any other Drawable type yields null, so callers must handle a missing result.
        return null;
    }

    /**
     * Returns the same resource object; no conversion takes place.
     */
    public static Resource toDrawableResource(Resource bitmapResource) {
        return bitmapResource;
    }
}
