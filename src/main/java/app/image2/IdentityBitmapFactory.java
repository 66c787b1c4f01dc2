package app.image2;

import android.graphics.Bitmap;

/**
 * A {@link BitmapConvertingFactory} for resources that already are bitmaps.
 */
public class IdentityBitmapFactory extends BitmapConvertingFactory {

    public IdentityBitmapFactory(TransitionFactory factory) {
        super(factory);
    }

    @Override
    public Bitmap toBitmap(Object data) {
        // Throws ClassCastException if the resource is not a Bitmap; only use this factory for
        // bitmap resources.
        return process((Bitmap) data);
    }

    /**
     * Hook for subclasses to alter the bitmap; by default it returns the same instance.
     */
    public Bitmap process(Bitmap bitmap) {
        return bitmap;
    }
}
