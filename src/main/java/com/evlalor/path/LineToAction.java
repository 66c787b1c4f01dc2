/*
 * Holds one straight-line segment endpoint for a recorded stroke. It replays itself onto a Path,
 * persists its point under fixed keys, and maps that point through a Matrix in place.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;

import persist.Persistable;

/*
  Stores a lineTo action of a path.
 */
public class LineToAction implements Persistable, PathElement {
    public static final String BUNDLE_NAME = "LineToAction";
    float x, y;

    /**
     * Used when restoring; the coordinates stay 0 until restoreInstance fills them.
     */
    public LineToAction() {

    }

    public LineToAction(float x,float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void doPathAction(Path drawPath) {
        drawPath.lineTo(x,y);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // The keys must match saveInstance; a missing key reads back as 0.
        x = bundle.getFloat("LineTo.x");
        y = bundle.getFloat("LineTo.y");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putFloat("LineTo.x", x);
        bundle.putFloat("LineTo.y", y);
    }

    /**
     * Scratch buffer reused on each transform, so mapping allocates nothing.
     */
    float[] xy = new float[2];

    @Override
    public void transform(Matrix matrix) {
        xy[0] = x;
        xy[1] = y;
        // mapPoints writes the mapped pair back into the same array.
        matrix.mapPoints(xy);
        x = xy[0];
        y = xy[1];
    }
}
