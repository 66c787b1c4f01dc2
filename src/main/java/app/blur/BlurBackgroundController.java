/*
 * Produces a blurred, overlaid background bitmap and publishes it through LiveData. composite
 * blurs a source bitmap with a RenderScript intrinsic in blurBitmap and draws it through a colour
 * filter. It then multiplies the overlay on top and posts the single output bitmap to both
 * compositeLive and resultLive. setBlurRadius rescales the radius and recomposites from the last
 * source, so overlay must be assigned before either runs. composite recycles replaced output
 * bitmaps and the previous source, so callers must not keep drawing a bitmap after a newer one has
 * been published.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.lifecycle.MutableLiveData;

import backdrop.BlurCallback;
import effects.BlurProcessor;

public class BlurBackgroundController implements BlurCallback {

    public final Context context;

    public BlurProcessor processor;

    /**
     * Set in composite to the same bitmap as resultLive; its old value is recycled as soon as a
     * new one is published.
     */
    public final MutableLiveData<Bitmap> compositeLive = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> resultLive = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> blurLive = new MutableLiveData<>();

    /**
     * Must be non-null before composite runs; its width and height set the output size, and the
     * source is drawn at 0,0 without scaling, so a larger source is cropped.
     */
    public Bitmap overlay;
    /**
     * Fallback source for setBlurRadius while blurred is still null; it is assigned from outside
     * this class.
     */
    public Bitmap original;
    /**
     * Holds the last source handed to composite, not a blurred copy; composite recycles it when a
     * different source arrives.
     */
    public Bitmap blurred;

    /**
     * Leaves red, green and blue unchanged and writes the red channel into alpha, so pixels with
     * little red turn transparent; a pure blue pixel ends with alpha 0.
     */
    public final ColorMatrixColorFilter desaturateFilter = new ColorMatrixColorFilter(
            new ColorMatrix(new float[]{
                    1f, 0f, 0f, 0f, 0, // Red
                    0f, 1f, 0f, 0f, 0, // Green
                    0f, 0f, 1f, 0f, 0, // Blue
                    1f, 0f, 0f, 0f, 0  // Alpha
            })
    );

    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * Default used until setBlurRadius stores a value, which is kept already multiplied by 24.
     */
    public float blurRadius = 2f;
    public int colorValue;

    public BlurBackgroundController(Context context) {
        this.context = context;
        this.processor = new BlurProcessor(context);
    }

    @Override
    public void onBitmapChanged(Bitmap newBitmap) {

    }

    @Override
    public Bitmap getResult() {
        // Null until the first composite has published a bitmap.
        return resultLive.getValue();
    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void setBlurRadius(float radius) {
        // Recomposites from the last source, falling back to original; with neither set, the new
        // radius is not stored at all. The input is scaled by 24, so 0.5 becomes 12 and 1.0
        // becomes 24; ScriptIntrinsicBlur accepts radii up to 25, so inputs above about 1.04 are
        // rejected at setRadius.
        if (blurred != null) {
            blurRadius = radius * 24.0f;
            composite(blurred);
        } else if (original != null) {
            blurRadius = radius * 24.0f;
            composite(original);
        }
    }

    @Override
    public float getBlurRadius() {
        return blurRadius;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {

    }

    @Override
    public void setColorValue(int value) {
        this.colorValue = value;
    }

    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        // Radii below 0.1 skip the blur and return the very same bitmap, which composite checks so
        // that it does not recycle its own input.
        if (radius < 0.1f) {
            return bitmap;
        }

        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        // Each call builds and destroys its own RenderScript context and allocations, so no state
        // carries over between calls.
        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels, so the input is expected in ARGB_8888.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation in = Allocation.createFromBitmap(rs, bitmap);
        Allocation out = Allocation.createFromBitmap(rs, outBitmap);

        blurScript.setRadius(radius);
        blurScript.setInput(in);
        blurScript.forEach(out);
        // Copies the result out of the allocation into outBitmap before the allocations are
        // destroyed.
        out.copyTo(outBitmap);
        in.destroy();
        out.destroy();
        blurScript.destroy();
        rs.destroy();
        return outBitmap;
    }

    // Blurs the bitmap, multiplies the overlay on top and publishes the result.
    public void composite(Bitmap bitmap) {
        // Recycles the previous source unless it is the one being composited again, as happens
        // when setBlurRadius passes blurred back in.
        if (blurred != null && !blurred.isRecycled() && blurred != bitmap) {
            blurred.recycle();
        }

        blurred = bitmap;
        Bitmap blurredBitmap = blurBitmap(bitmap, blurRadius);

        Bitmap outputBitmap = Bitmap.createBitmap(
                overlay.getWidth(),
                overlay.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(outputBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The first pass draws the blur through the channel filter; the second pass multiplies the
        // overlay over it, darkening wherever the overlay is dark.
        paint.setColorFilter(desaturateFilter);
        canvas.drawBitmap(blurredBitmap, 0, 0, paint);

        paint.setColorFilter(null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(overlay, 0, 0, paint);
        paint.setXfermode(null);

        // Old values are read before publishing so they can be recycled afterwards; setValue
        // requires the main thread.
        Bitmap oldCompositeBitmap = compositeLive.getValue();
        Bitmap oldResultBitmap = resultLive.getValue();

        compositeLive.setValue(outputBitmap);
        resultLive.setValue(outputBitmap);

        // Only a freshly made blur copy is recycled; when the blur was skipped, blurredBitmap is
        // the source still held in blurred.
        if (blurredBitmap != null && blurredBitmap != bitmap) {
            blurredBitmap.recycle();
        }

        if (oldCompositeBitmap != null && oldCompositeBitmap != outputBitmap) {
            oldCompositeBitmap.recycle();
        }

        if (oldResultBitmap != null && oldResultBitmap != outputBitmap) {
            oldResultBitmap.recycle();
        }
    }

}
