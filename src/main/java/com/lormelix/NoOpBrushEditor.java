/*
 * BrushEditor that does nothing: the setters and the listener are ignored, getBrushSize() returns
 * 0, and the sticker calls come from NoOpStickerEditor.
 */
package com.lormelix;

public class NoOpBrushEditor extends NoOpStickerEditor implements BrushEditor {
    @Override
    public void setUpdateListener(OnBrushEditorUpdateListener v) {
    }

    @Override
    public float getBrushSize() {
        return 0;
    }

    @Override
    public void setBrushColor(int newColor) {
    }

    @Override
    public void setBrushSize(float newSize) {
    }

    @Override
    public void setCurrentAlpha(int alpha) {
    }
}
