/*
 * Callbacks that StickerEditorController fans out to its attached listeners for selection,
 * deletion, editing, list and settings events.
 */
package com.lormelix;

import com.evlalor.ISticker;

public interface StickerEventListener {
    void onCurrentStickerChanged(ISticker sticker);

    void onStickerDeleted(ISticker sticker);

    void onStickerEditingRequested(ISticker sticker);

    void onStickerListUpdated();

    void onStickerSettingsRequested(ISticker sticker);
}
