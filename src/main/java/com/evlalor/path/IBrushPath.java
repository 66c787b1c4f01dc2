/*
 * Declares the operations a brush stroke must support. A stroke is built with moveTo, lineTo and
 * quadTo, then drawn, measured, restyled, transformed and persisted through the Persistable save
 * and restore hooks.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import persist.Persistable;

public interface IBrushPath extends Persistable {
    /**
     * Fills the caller's rectangle rather than returning a new one.
     */
    void computeBounds(RectF bounds, boolean exact);

    /**
     * Strength is a multiplier applied when drawing; LinePath multiplies its stored alpha by it.
     */
    void draw(@NonNull Canvas canvas, float strength);

    int getAlpha();

    @Override
    String getBundleName();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void reset();

    @Override
    void restoreInstance(Context context, Bundle savedInstanceState);

    @Override
    void saveInstance(Bundle savedInstanceState);

    void setAlpha(int alpha);

    void setColor(int color);

    void setStrokeWidth(float width);

    /**
     * Moves the stroke's geometry itself, not just how it is drawn.
     */
    void transform(Matrix matrix);
}
