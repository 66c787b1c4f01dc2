/*
 * Stores one move-to point that starts a new contour in a recorded stroke. It replays that point
 * onto a Path, persists it under its own keys, and maps it through a Matrix in place.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;

import persist.Persistable;

public class MoveToAction implements Persistable, PathElement {
    public static final String BUNDLE_NAME = "MoveToAction";
    float x,y;
    /**
     * Leaves the point at 0,0 until restoreInstance runs.
     */
    public MoveToAction() {

    }
    public MoveToAction(float x,float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void doPathAction(Path drawPath) {
        // Starts a new contour at the point without drawing a segment to it.
        drawPath.moveTo(x,y);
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
        // These keys pair with saveInstance; absent keys give 0.
        x = bundle.getFloat("MoveTo.x");
        y = bundle.getFloat("MoveTo.y");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putFloat("MoveTo.x", x);
        bundle.putFloat("MoveTo.y", y);
    }

    /**
     * Reused two-slot buffer for mapping this single point.
     */
    float[] xy = new float[2];

    @Override
    public void transform(Matrix matrix) {
        xy[0] = x;
        xy[1] = y;
        matrix.mapPoints(xy);
        x = xy[0];
        y = xy[1];
    }
}
