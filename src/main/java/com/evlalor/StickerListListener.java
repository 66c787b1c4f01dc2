/*
 * Callbacks for changes to a sticker list: one added or deleted, a watermark added, all removed, a
 * redraw needed or the list updated.
 */
package com.evlalor;

public interface StickerListListener {
    void onAllStickersRemoved();

    void onStickerAdded(ISticker sticker);

    void onStickerDeleted(ISticker sticker);

    void onStickerListRedrawRequired();

    void onStickerListUpdated();

    void onWatermarkAdded(ISticker watermarkSticker);
}
