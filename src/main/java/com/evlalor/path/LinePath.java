/*
 * Records a brush stroke both as an Android Path and as a list of PathElement actions, one per
 * moveTo, lineTo or quadTo call. The list is the durable form: saveInstance persists it,
 * restoreInstance rebuilds the Path by replaying it, and transform maps its points and replays it
 * again. Drawing uses a private copy of the brush paint, with the stored alpha scaled by a
 * strength factor. A dashed or plain path effect is set on that paint according to the line type.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.PixelUtils;

import java.util.LinkedList;
import java.util.List;

import persist.Persistable;
import persist.PersistUtils;

public class LinePath implements IBrushPath {
    public static final int LINE_TYPE_NORMAL = 0;
    public static final int LINE_TYPE_DASHED = 1;
    public static final String BUNDLE_NAME = "LinePath";
    /**
     * Stored by the two-argument constructor; restoreInstance does not assign it.
     */
    private Context context;
    /**
     * Set only by the two-argument constructor or by restoreInstance, so styling and drawing
     * methods need one of those to have run first.
     */
    private Paint mDrawPaint;
    private final Path mDrawPath;
    /**
     * Mirrors every command applied to mDrawPath, in order, so the Path can be regenerated from
     * it.
     */
    private final List<PathElement> actionList = new LinkedList<>();
    private int lineType = LINE_TYPE_NORMAL;
    /**
     * Base opacity kept apart from the paint, because draw overwrites the paint's alpha on every
     * call.
     */
    private int alpha;


    /**
     * Used before restoreInstance, which supplies the paint and the actions.
     */
    public LinePath() {
        mDrawPath = new Path();
    }

    public LinePath(Context context, Paint brushPaint) {
        this.context = context;
        // Copies the paint, so later changes to the caller's brush do not alter this stroke.
        mDrawPaint = new Paint(brushPaint);

        mDrawPath = new Path();
        alpha = mDrawPaint.getAlpha();
        setLineType(lineType);
    }

    private String getActionListStr() {
        StringBuilder s = new StringBuilder();

        for(Persistable o : actionList) {
            s.append("[");
            PathElement a = (PathElement)o;
            s.append((int)a.getX());
            s.append(",");
            s.append((int)a.getY());
            s.append("] ");
        }
        return s.toString();
    }


    @Override
    public void computeBounds(RectF rect, boolean exact) {
        mDrawPath.computeBounds(rect, exact);
    }

    @Override
    public void draw(@NonNull Canvas c, float strength) {
        // Example: strength 0.5 with alpha 200 draws at alpha 100, while the stored alpha stays
        // 200.
        int animAlpha = (int)(strength * alpha);
        mDrawPaint.setAlpha(animAlpha);
        c.drawPath(mDrawPath, mDrawPaint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public int getLineType() {
        return lineType;
    }

    @Override
    public void lineTo(float x, float y) {
        // Each builder call updates the live Path and appends a matching action, keeping the two
        // in step.
        mDrawPath.lineTo(x, y);
        actionList.add(new LineToAction(x, y));
    }

    @Override
    public void moveTo(float x, float y) {
        mDrawPath.moveTo(x, y);
        actionList.add(new MoveToAction(x, y));
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        mDrawPath.quadTo(x1, y1, x2, y2);
        actionList.add(new QuadToAction(x1, y1, x2, y2));
    }

    @Override
    public void reset() {
        // Clears the Path and the recorded actions together.
        mDrawPath.reset();
        actionList.clear();
    }

    @Override
    public void restoreInstance(Context context, Bundle accumulator) {
        // Reads from a nested bundle under its own key, matching saveInstance, so these keys
        // cannot collide with others in the accumulator.
        Bundle bundle = accumulator.getBundle("LinePath.bundle");
        // A missing alpha or line type falls back to fully opaque and to the normal line type.
        this.alpha = bundle.getInt("LinePath.alpha", 255);
        this.lineType = bundle.getInt("LinePath.lineType", LINE_TYPE_NORMAL);
        mDrawPaint = PersistUtils.restorePaint(bundle, "BrushPaint");
        // Runs after the paint is restored, because it sets the path effect on that paint.
        setLineType(this.lineType);
        PersistUtils.restoreList(context, actionList, bundle);

        // create the path
        for(PathElement a : actionList) {
            a.doPathAction(mDrawPath);
        }
    }

    @Override
    public void saveInstance(Bundle accumulator) {
        Bundle bundle = new Bundle();

        bundle.putInt("LinePath.alpha", alpha);
        bundle.putInt("LinePath.lineType", lineType);

        PersistUtils.saveList(actionList, bundle);

        PersistUtils.savePaint(mDrawPaint, bundle, "BrushPaint");

        accumulator.putBundle("LinePath.bundle", bundle);
    }

    @Override
    public void setAlpha(int alpha) {
        // Updates both the paint and the base alpha that draw scales.
        mDrawPaint.setAlpha(alpha);
        this.alpha = alpha;
    }

    @Override
    public void setColor(int color) {
        mDrawPaint.setColor(color);
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;

        // Any value other than LINE_TYPE_DASHED clears the effect and gives a solid line.
        if(this.lineType == LINE_TYPE_DASHED) {
            // Dash pattern: 10 dp drawn, then 20 dp skipped, converted to pixels, starting at
            // phase 0.
            DashPathEffect dp = new DashPathEffect(new float[] {
                PixelUtils.systemDpToPx(10),PixelUtils.systemDpToPx(20)}, 0);
            mDrawPaint.setPathEffect(dp);
        } else {
            mDrawPaint.setPathEffect(null);
        }
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        mDrawPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void transform(Matrix matrix) {
        // The stored points are mapped in place, so later saves and transforms work on the moved
        // coordinates.
        for(PathElement action : actionList) {
            action.transform(matrix);
        }
        // Regenerate the path
        mDrawPath.reset();
        for(PathElement action : actionList) {
            action.doPathAction(mDrawPath);
        }
    }
}
