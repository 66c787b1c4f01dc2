/*
 * Draws an image clipped to a rounded rectangle and, once a non-transparent colour is set, a
 * rounded border inside its edges. The radius (6 dp) and stroke width (2 dp) are fixed from the
 * display density when the view is built; setBorderColor is the only setting and triggers a
 * redraw.
 */
package com.gui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners and a coloured border.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 this gives a 12 px radius and a 4 px stroke.
        cornerRadius = 6 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        // A transparent colour is 0, which onDraw takes as "no border", so a new view has none
        // until setBorderColor is called.
        borderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // bounds is reset on every draw because the border step below insets it in place.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring before the border is drawn keeps the stroke outside the image clip.
        canvas.restore();
        if (borderPaint.getColor() != 0) {
            float half = borderPaint.getStrokeWidth() / 2;
            // Insetting by half the stroke keeps the whole line inside the view; with a 4 px
            // stroke, a 100 × 100 view draws it on the rect 2..98.
            bounds.inset(half, half);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
