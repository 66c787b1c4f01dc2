package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Presents a Bitmap resource as a BitmapDrawable while leaving ownership of the bitmap with the
 * wrapped resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> wrapped;

    /**
     * Returns a {@link Resource} containing a {@link android.graphics.drawable.BitmapDrawable} for
     * the given {@link android.graphics.Bitmap} {@link Resource} if the given resource is
     * non-null.
     *
     * @param resources A Resources object.
     * @param bitmapResource The resource to wrap.
     *
     */
    @Nullable
    public static Resource<BitmapDrawable> of(
        @NonNull Resources resources, Resource<Bitmap> bitmapResource) {
        // A null input gives a null result instead of throwing, so callers can pass a failed
        // decode straight through.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    /**
     * Wraps the given {@link Resource} in {@link BitmapDrawable}.
     *
     * @param resources A Resources object.
     * @param bitmapResource The resource to wrap.
     */
    public BitmapDrawableResource(@NonNull Resources resources,
        @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.wrapped = Preconditions.checkNotNull(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable around the same bitmap, so drawables share pixels and
        // must not outlive recycle().
        return new BitmapDrawable(resources, wrapped.get());
    }

    @Override
    public int getSize() {
        // Size and recycling are delegated because the drawable holds no pixel memory of its own.
        return wrapped.getSize();
    }

    @Override
    public void recycle() {
        wrapped.recycle();
    }

    @Override
    public void initialize() {
        // Initialization is forwarded only when the wrapped resource supports it; otherwise this
        // is a no-op.
        if (wrapped instanceof Initializable) {
            ((Initializable) wrapped).initialize();
        }
    }
}
