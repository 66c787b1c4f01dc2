/*
 * Records one quadratic curve segment of a stroke as a control point and an end point. It replays
 * that segment with Path.quadTo, persists the four coordinates, and maps both points through a
 * Matrix together.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;

import persist.Persistable;

public class QuadToAction implements Persistable, PathElement {
    public static final String BUNDLE_NAME = "QuadToAction";

    /**
     * x1,y1 is the control point and x2,y2 the end point, in the order Path.quadTo takes them.
     */
    float x1,y1,x2,y2;

    public QuadToAction() {

    }

    public QuadToAction(float x1,float y1,float x2,float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void doPathAction(Path drawPath) {
        drawPath.quadTo(x1,y1,x2,y2);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * The interface's single point is answered with the control point, not the end point.
     */
    @Override
    public float getX() {
        return x1;
    }

    public float getX1() {
        return x1;
    }

    public float getX2() { return x2; }

    @Override
    public float getY() {
        return y1;
    }

    public float getY1() {
        return y1;
    }

    public float getY2() { return y2; }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Restores all four coordinates; any absent key reads back as 0.
        x1 = bundle.getFloat("QuadTo.x1");
        y1 = bundle.getFloat("QuadTo.y1");
        x2 = bundle.getFloat("QuadTo.x2");
        y2 = bundle.getFloat("QuadTo.y2");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putFloat("QuadTo.x1", x1);
        bundle.putFloat("QuadTo.y1", y1);
        bundle.putFloat("QuadTo.x2", x2);
        bundle.putFloat("QuadTo.y2", y2);
    }

    /**
     * Holds both points as x,y pairs, so a single mapPoints call maps the control point and the
     * end point.
     */
    float[] xy = new float[4];

    @Override
    public void transform(Matrix matrix) {
        xy[0] = x1;
        xy[1] = y1;
        xy[2] = x2;
        xy[3] = y2;
        // Example: a translate by 10,0 turns control 1,2 and end 3,4 into 11,2 and 13,4.
        matrix.mapPoints(xy);
        x1 = xy[0];
        y1 = xy[1];
        x2 = xy[2];
        y2 = xy[3];
    }
}
