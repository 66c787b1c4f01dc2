/*
 * Declares what a brush drawing surface offers: brush size, color and alpha, a change listener,
 * path count, redraw, and undo and redo.
 */
package com.alvevex;

public interface BrushDrawingApi {

    void setBrushSize(float size);

    void setBrushColor(int color);

    void setBrushViewChangeListener(BrushViewChangeListener listener);

    float getBrushSize();

    int getPathCount();

    void setCurrentAlpha(int alpha);

    void calculateBoundingBox();

    void refresh();

    boolean undo();

    boolean redo();
}
