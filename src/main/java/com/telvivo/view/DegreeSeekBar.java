package com.telvivo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources15.ColorRes;

/**
 * A horizontal dial of degrees for rotating a collage piece: dragging sideways moves the value
 * (one degree per {@link #PIXELS_PER_DEGREE} pixels) within the range set, and the listener hears
 * each change.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    /**
     * Example: a 40-pixel drag moves the value by 10 degrees.
     */
    public static final int PIXELS_PER_DEGREE = 4;

    public int currentDegrees;
    public int minDegrees = -180;
    public int maxDegrees = 180;
    public float lastX;
    /**
     * Pixels dragged but not yet turned into whole degrees. They are kept so that slow drags still
     * add up.
     */
    public float remainder;
    public ScrollingListener scrollingListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(ColorRes.enls_menu_text_color));
        paint.setStrokeWidth(3);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setCurrentDegrees(int degrees) {
        // Clamps into minDegrees..maxDegrees, so 200 becomes 180 with the default range. If min
        // exceeds max, the result is always min.
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    public void setDegreeRange(int min, int max) {
        minDegrees = min;
        maxDegrees = max;
        // Clamps the current value again so it stays inside the new range.
        setCurrentDegrees(currentDegrees);
    }

    public void setScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                remainder = 0;
                if (scrollingListener != null) scrollingListener.onScrollStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left gives a positive remainder and raises the degrees; dragging right
                // lowers them.
                remainder += lastX - event.getX();
                lastX = event.getX();
                // The cast truncates toward zero and keeps the sign. A remainder of 9 gives 2
                // steps and leaves 1; -9 gives -2 and leaves -1.
                int steps = (int) (remainder / PIXELS_PER_DEGREE);
                if (steps != 0) {
                    remainder -= steps * PIXELS_PER_DEGREE;
                    int before = currentDegrees;
                    setCurrentDegrees(currentDegrees + steps);
                    // At either end of the range the clamp leaves the value unchanged, and then
                    // the listener hears nothing.
                    if (currentDegrees != before && scrollingListener != null) {
                        scrollingListener.onScroll(currentDegrees);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null) scrollingListener.onScrollEnd();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float h = getHeight();
        // One tick every 5 degrees, placed relative to the centre, where the current value sits;
        // ticks that fall outside the view are skipped.
        for (int d = minDegrees; d <= maxDegrees; d += 5) {
            float x = cx + (d - currentDegrees) * PIXELS_PER_DEGREE;
            if (x < 0 || x > getWidth()) continue;
            // Ticks at multiples of 30 degrees (negative ones included) are a third of the height,
            // the rest a sixth.
            float tick = d % 30 == 0 ? h / 3 : h / 6;
            canvas.drawLine(x, h - tick, x, h, paint);
        }
        canvas.drawText(currentDegrees + "°", cx, h / 3, paint);
    }
}
