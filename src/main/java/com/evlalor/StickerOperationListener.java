/*
 * Callbacks for user actions on a sticker (tap, long press, move, resize, rotate, a new current
 * sticker) and for clearing the selection.
 */
package com.evlalor;

public interface StickerOperationListener {

    void onCurrentStickerChanged(ISticker sticker);

    void onStickerLongPressed(ISticker sticker);

    void onStickerMoved(ISticker sticker);

    void onStickerResized(ISticker sticker);

    void onStickerRotated(ISticker sticker);

    void onStickerTapped(ISticker sticker);

    void onSelectionCleared();
}
