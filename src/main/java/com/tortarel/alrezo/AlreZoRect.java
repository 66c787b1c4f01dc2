package com.tortarel.alrezo;

import android.graphics.RectF;

/**
 * A face found in the image, as a rect in 0..1 image coordinates, and whether it is blurred.
 */
public class AlreZoRect {

    private final RectF normalizedRect;
    /**
     * A new rect starts blurred.
     */
    private boolean blurred = true;

    public AlreZoRect(RectF normalizedRect) {
        this.normalizedRect = normalizedRect;
    }

    public RectF getNormalizedRect() {
        // Returns the rect itself, so changing it moves this face.
        return normalizedRect;
    }

    public boolean isBlurred() {
        return blurred;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }
}
