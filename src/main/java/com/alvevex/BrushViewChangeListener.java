/*
 * Callbacks for touch down, move and up (with current brush size and color), path changes and
 * brush clearing.
 */
package com.alvevex;

public interface BrushViewChangeListener {
    void onTouchDown(BrushDrawingView view, int currentBrushSize, int currentBrushColor);
    void onTouchMove(BrushDrawingView view, int currentBrushSize, int currentBrushColor);
    void onTouchUp();
    void onPathsChanged();
    void onBrushCleared();
}
