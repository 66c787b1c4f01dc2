package com.ixvimex;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.gui.cropper.CropOverlayView;

/**
 * The crop window over the video frame (OverlayCropManager): a free or fixed aspect ratio window
 * inside the frame's rectangle, read back as a crop rectangle in the source's pixels.
 */
public class VideoCropOverlayView extends CropOverlayView {

    private final Rect bitmapRect = new Rect();
    private boolean fixedAspectRatio = false;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public VideoCropOverlayView(Context context) {
        super(context);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropWindow();
    }

    public void setAspectRatioX(int x) {
        // Kept at least 1 so the ratio in resetCropWindow never divides by zero or goes negative.
        aspectRatioX = Math.max(1, x);
        resetCropWindow();
    }

    public void setAspectRatioY(int y) {
        aspectRatioY = Math.max(1, y);
        resetCropWindow();
    }

    /** The frame's rectangle in this view: the window stays inside it. */
    public void setBitmapRect(Rect rect) {
        bitmapRect.set(rect);
        // The frame's four corners clockwise from top-left; the size given is at least large
        // enough to hold the frame.
        setBounds(new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom},
                Math.max(getWidth(), rect.right), Math.max(getHeight(), rect.bottom));
        resetCropWindow();
    }

    /** The largest window of the ratio (the whole frame when free), centred in the frame. */
    private void resetCropWindow() {
        // Until a non-empty frame is set the window is left as it is, and calculateCropRect
        // returns the whole source.
        if (bitmapRect.isEmpty()) {
            return;
        }
        float w = bitmapRect.width();
        float h = bitmapRect.height();
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            // E.g. a 1600x900 frame at 1:1 gives a 900x900 window, centred 350 px in from each
            // side.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = bitmapRect.centerX() - w / 2f;
        float top = bitmapRect.centerY() - h / 2f;
        setCropWindowRect(new RectF(left, top, left + w, top + h));
    }

    /** The window in the source's pixels, for a source of sourceWidth x sourceHeight shown in the frame. */
    public Rect calculateCropRect(int sourceWidth, int sourceHeight, View view) {
        if (bitmapRect.isEmpty()) {
            return new Rect(0, 0, sourceWidth, sourceHeight);
        }
        RectF window = getCropWindowRect();
        // E.g. a 1920-wide source shown 960 px wide gives sx = 2.
        float sx = (float) sourceWidth / bitmapRect.width();
        float sy = (float) sourceHeight / bitmapRect.height();
        Rect crop = new Rect(Math.round((window.left - bitmapRect.left) * sx), Math.round((window.top - bitmapRect.top) * sy),
                Math.round((window.right - bitmapRect.left) * sx), Math.round((window.bottom - bitmapRect.top) * sy));
        // Clamps rounding overshoot to the source's bounds.
        crop.intersect(0, 0, sourceWidth, sourceHeight);
        return crop;
    }
}
