/*
 * Draws the collage inside a shape path chosen by id and built by ShapePaths at the view's size.
 * For a nonzero id, drawing fills the canvas with the collage background, scales about the centre,
 * clips to the path, fills it with clipBackground, draws the collage, and then strokes the outline
 * frameSize wide. Touches outside the path's bounding rectangle are refused. Turning transparency
 * on saves the collage background color, and turning it off restores it.
 */
package com.telvivo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import clip.ClipListener;
import app.resources15.ColorRes;
import app.collage2.ShapePaths;

public class ClippedCollageView extends CollageView implements ClipListener {

    /**
     * Bounds of clipPath, recomputed each time the path is rebuilt. The touch hit test reads them.
     */
    public final RectF clipBounds = new RectF();
    public Context context;

    public Path clipPath;
    public float scaleClipRatio;
    public float frameSize;
    /**
     * 0 means no shape: drawing and touch then fall straight through to CollageView.
     */
    public int pathId;
    //  set the fixed color
    public int clipBackground = Color.WHITE;
    public boolean transparency = false;
    public int savedBackgroundColor = Color.WHITE;
    public Paint paint;


    public ClippedCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClippedCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void buildClipPath(int id, int w, int h) {
        clipPath = ShapePaths.createShapePath(getContext(), id, w, h, 100);
        pathId = id;
        clipPath.computeBounds(clipBounds, true);
        invalidate();
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clipPath = new Path();
        pathId = 0;
        scaleClipRatio = 1.0F;
    }

    @Override
    public void setScaleClipRatio(float ratio) {
        scaleClipRatio = ratio;
        invalidate();
    }

    @Override
    public void setPathId(int pathId) {
        // Built from the current view size, so before layout the size is 0x0. onSizeChanged later
        // rebuilds the path at the real size.
        clipPath = ShapePaths.createShapePath(getContext(), pathId, getWidth(), getHeight(), 100);
        this.pathId = pathId;
        clipPath.computeBounds(clipBounds, true);
        invalidate();
    }

    @Override
    public void handleState(Bundle bundle) {
        super.handleState(bundle);
    }

    public int getFrameSize() {
        return (int) this.frameSize;
    }

    public int getPathId() {
        return pathId;
    }

    public float getScaleClipRatio() {
        return scaleClipRatio;
    }

    public boolean getTransparency() {
        return transparency;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (pathId != 0) {

            // Applied on every draw while transparency is on, which replaces the background color
            // that setTransparency saved.
            if (transparency) {
                setCollageBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.md_primary_background));
            }
            paint.setColor(getCollageBackgroundColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPaint(paint);
            // Integer halves give the pivot. With a ratio of 0.9 on a 500x500 view, the clip, the
            // content and the outline all shrink toward (250, 250).
            canvas.scale(scaleClipRatio, scaleClipRatio, getWidth()/2, getHeight()/2);
            canvas.clipPath(clipPath);
            paint.setColor(clipBackground);
            canvas.drawPath(clipPath, paint);
            super.onDraw(canvas);
            // The stroke uses clipBackground at frameSize width. The clip is still active, so only
            // the half of the stroke inside the path shows.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(frameSize);
            canvas.drawPath(clipPath, paint);

        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the path at the new size for every id except -1, including 0.
        if (pathId != -1) {
            clipPath.reset();
            buildClipPath(pathId, w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (pathId == 0) {
            return super.onTouchEvent(ev);
        } else {
            // The hit test uses the path's unscaled bounding rectangle with truncated edges, not
            // the shape itself. A scaled or non-rectangular shape can therefore accept touches
            // outside its drawn area.
            final Region r = new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom);
            if (r.contains((int) ev.getX(), (int) ev.getY())) {
                return super.onTouchEvent(ev);
            } else {
                // Returning false leaves the event unconsumed.
                return false;
            }
        }
    }

    @Override
    public void setClipBackground(int fixedcolor) {
        this.clipBackground = fixedcolor;
        invalidate();
    }

    @Override
    public void setFrameSize(int size) {
        this.frameSize = size;
        invalidate();
    }

    @Override
    public void setTransparency(boolean transparency) {
        this.transparency = transparency;
        if (transparency) {
            // Saved before onDraw overwrites the color, so it can be restored when transparency is
            // turned off.
            savedBackgroundColor = getCollageBackgroundColor();
        } else  {
            setCollageBackgroundColor(savedBackgroundColor);
        }
        invalidate();
    }
}
