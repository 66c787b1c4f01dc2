package app.image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * Applies a transformation to an in-memory representation of an image and returns the
 * transformed result.
 *
 * @param <T> The type of the resource being transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * Applies the transformation to the given resource and returns the transformed result.
     *
     * @param resource The resource to transform from. The returned resource may be resource.
     * @param outWidth The ideal width of the in memory transformed bitmap.
     * @param outHeight The ideal height of the in memory transformed bitmap.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth,
            int outHeight);
}
