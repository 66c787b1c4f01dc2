package com.gui.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window over the image: the area outside it is dimmed; dragging inside it moves it,
 * within the image's bounds.
 */
public class CropOverlayView extends View {

    private final RectF cropWindow = new RectF();
    private final RectF limits = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shade = new Path();
    private boolean oval;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0xAA000000);
    }

    public RectF getCropWindowRect() {
        // Returns a copy; changing it does not move the window.
        return new RectF(cropWindow);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindow.set(rect);
        invalidate();
    }

    /**
     * The image's corners on screen (left-top, right-top, right-bottom, left-bottom as x,y pairs);
     * the window stays inside them and the view.
     */
    public void setBounds(float[] corners, int viewWidth, int viewHeight) {
        // Takes the min and max over the four corners, so the limits are their bounding box
        // whatever the corner order. They are then cut to the view.
        float left = Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6]));
        float top = Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7]));
        float right = Math.max(Math.max(corners[0], corners[2]), Math.max(corners[4], corners[6]));
        float bottom = Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7]));
        limits.set(Math.max(0, left), Math.max(0, top), Math.min(viewWidth, right), Math.min(viewHeight, bottom));
    }

    RectF getLimits() {
        return limits;
    }

    void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shade.reset();
        // Even-odd filling: the window lies inside both shapes, so it is left undimmed and only
        // the outside is shaded.
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (oval) {
            shade.addOval(cropWindow, Path.Direction.CW);
        } else {
            shade.addRect(cropWindow, Path.Direction.CW);
        }
        canvas.drawPath(shade, shadePaint);
        if (oval) {
            canvas.drawOval(cropWindow, borderPaint);
        } else {
            canvas.drawRect(cropWindow, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch outside the window is not consumed, so the rest of that gesture goes to
                // the views below.
                dragging = cropWindow.contains(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    // The move is cut to what keeps the window inside the limits: right limit 750,
                    // window right 740 and dx 20 give dx 10.
                    dx = Math.max(limits.left - cropWindow.left, Math.min(limits.right - cropWindow.right, dx));
                    dy = Math.max(limits.top - cropWindow.top, Math.min(limits.bottom - cropWindow.bottom, dy));
                    cropWindow.offset(dx, dy);
                    // The finger's position is kept even when the move was cut, so moving back
                    // moves the window at once.
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                dragging = false;
                return true;
        }
    }
}
