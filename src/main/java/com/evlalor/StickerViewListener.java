package com.evlalor;

/**
 * Gestures a sticker view reports about its stickers.
 */
public interface StickerViewListener {

    void onCurrentStickerChanged(ISticker sticker);

    void onStickerClicked(ISticker sticker);

    /**
     * This is sent instead of onStickerClicked for the second tap of a double tap.
     */
    void onStickerDoubleTapped(ISticker sticker);

    void onStickerDragFinished(ISticker sticker);

    void onStickerZoomFinished(ISticker sticker);

    void onStickerTuneClicked(ISticker sticker);

    void onSelectionCleared();
}
