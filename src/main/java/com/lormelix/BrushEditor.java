/*
 * Adds brush size, color, alpha and an update-position listener to the sticker editor contract.
 */
package com.lormelix;

public interface BrushEditor extends StickerEditor {

    void setUpdateListener(OnBrushEditorUpdateListener listener);

    float getBrushSize();

    void setBrushColor(final int color);

    void setBrushSize(final float size);

    void setCurrentAlpha(final int alpha);

}
