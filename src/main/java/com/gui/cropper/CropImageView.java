package com.gui.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted in the view with a crop window over it; the window can keep an aspect
 * ratio and be a rectangle or an oval. getCroppedImage() cuts the window's part out of the bitmap.
 */
public class CropImageView extends FrameLayout {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private CropShape cropShape = CropShape.RECTANGLE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new CropOverlayView(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        resetCropWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropWindow();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        overlay.setOval(shape == CropShape.OVAL);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new size moves the image, so the window is reset to cover it again; a window the user
        // moved is lost.
        if (changed) {
            resetCropWindow();
        }
    }

    /** The bitmap's rect on screen (fit-centre). */
    RectF imageRect() {
        // An empty rect when there is no bitmap or the view is not laid out yet; callers check
        // isEmpty().
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new RectF();
        }
        // Same fit as the ImageView's FIT_CENTER, so the window lines up with the drawn image:
        // view 1000x500 and bitmap 2000x2000 give scale 0.25 and rect (250, 0, 750, 500).
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float l = (getWidth() - w) / 2;
        float t = (getHeight() - h) / 2;
        return new RectF(l, t, l + w, t + h);
    }

    /** The window covers the image, or the largest centred part of it with the fixed ratio. */
    private void resetCropWindow() {
        RectF image = imageRect();
        // The overlay's drag limits come from the same image rect and are set before the window.
        overlay.setBounds(new float[]{image.left, image.top, image.right, image.top, image.right, image.bottom, image.left, image.bottom},
                getWidth(), getHeight());
        RectF window = new RectF(image);
        // Aspect values of zero or less are ignored, and the window then covers the whole image.
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0 && !image.isEmpty()) {
            float ratio = aspectX / (float) aspectY;
            // An image wider than the ratio keeps its height and trims the sides; otherwise the
            // width is kept. For example, 500x500 at 16:9 gives a window 500 wide and 281.25 high,
            // centred.
            if (image.width() / image.height() > ratio) {
                float w = image.height() * ratio;
                window.left = image.centerX() - w / 2;
                window.right = window.left + w;
            } else {
                float h = image.width() / ratio;
                window.top = image.centerY() - h / 2;
                window.bottom = window.top + h;
            }
        }
        overlay.setCropWindowRect(window);
    }

    /** The part of the bitmap under the crop window (outside an oval window transparent); null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF image = imageRect();
        if (image.isEmpty()) {
            // Not laid out: the whole bitmap comes back as a mutable ARGB_8888 copy.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Screen-to-bitmap factor: a bitmap 2000 wide shown 500 wide gives 4, so a window edge 50
        // px right of the image maps to source x 200.
        float scale = bitmap.getWidth() / image.width();
        RectF window = overlay.getCropWindowRect();
        Rect src = new Rect(Math.round((window.left - image.left) * scale), Math.round((window.top - image.top) * scale),
                Math.round((window.right - image.left) * scale), Math.round((window.bottom - image.top) * scale));
        // Rounding can push the rect a pixel past the bitmap, so it is clipped to it. Null comes
        // back when nothing overlaps.
        if (!src.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
        if (cropShape != CropShape.OVAL) {
            return cropped;
        }
        // A new ARGB_8888 bitmap starts transparent, so only the oval is drawn and the corners
        // stay clear.
        Bitmap oval = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Path path = new Path();
        path.addOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(cropped, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return oval;
    }
}
