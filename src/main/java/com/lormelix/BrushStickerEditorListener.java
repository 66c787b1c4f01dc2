/*
 * Extends the sticker callbacks with brush events (mode switches, the start, moves and end of a
 * stroke, and brush editor updates), plus editor events that have empty defaults.
 */
package com.lormelix;

public interface BrushStickerEditorListener extends StickerEventListener {
    void onBrushModeChanged(boolean enable);

    void onBrushStarted();

    void onBrushPositionChanged(int working, int value);

    void onBrushEnded();

    void onBrushEditorUpdate(int working, int value);

    // The editor's own events; listeners override those they handle.
    default void onFilterEditorUpdate(int working, int value) {
    }

    default void onEditorActionsApplied() {
    }

    default void onEditorActionsCanceled() {
    }

    default void onWatermarkClicked(boolean showUpsellScreen) {
    }
}
