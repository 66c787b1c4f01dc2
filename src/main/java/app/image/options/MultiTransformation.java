/*
 * Chains transformations: transform feeds each one's output to the next and returns the last,
 * releasing intermediate resources along the way. The disk cache key, equality and hash code all
 * come from the ordered list, so the same transformations in another order give a different key.
 */
package app.image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * A transformation that allows chaining multiple transformations together.
 */
public class MultiTransformation implements Transformation {
    public final Collection transformations;

    public MultiTransformation(Transformation... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the varargs array as a fixed-size list backed by that array.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth,
            int outHeight) {
        Resource previous = resource;
        for (Transformation transformation : (Collection<Transformation>) transformations) {
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results that are neither the input nor the new result are released.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation transformation : (Collection<Transformation>) transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
