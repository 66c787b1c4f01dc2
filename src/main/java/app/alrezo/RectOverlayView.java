/*
 * Draws a green outline, 8 units wide, along the view's full bounds, from its top-left corner to
 * its current width and height. The Paint is built once in the constructor and reused on every
 * draw.
 */
package app.alrezo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class RectOverlayView extends View {

    /**
     * Public and non-final, so code that replaces or edits this Paint changes the next onDraw
     * output.
     */
    public Paint paint;

    public RectOverlayView(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(8f);
        paint.setStyle(Paint.Style.STROKE);  // Stroke mode for outlining
        paint.setColor(Color.GREEN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw a rectangle that occupies the entire view bounds
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
