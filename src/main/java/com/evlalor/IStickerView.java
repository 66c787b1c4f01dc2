/*
 * Contract between sticker editors and a view that shows, selects and transforms the stickers of
 * an IStickerList. As a StickerListListener, the view is also told about changes to that list.
 */
package com.evlalor;

import android.graphics.Bitmap;

/**
 * Operations a sticker editing view offers to callers. It also receives sticker list events.
 */
public interface IStickerView extends StickerListListener {
    void applyStickerTransform(ISticker sticker, int animationTime, float animationDelay);

    void moveSticker(ISticker sticker, int animationTime);

    void setBackgroundBitmap(Bitmap bitmap);

    void clearSelection();

    void addOperationListener(StickerOperationListener listener);

    ISticker getCurrentSticker();

    int getViewHeight();

    int getViewWidth();

    void invalidate();

    void setEditable(boolean editable);

    void resetStickers();

    void setCurrentSticker(ISticker stickerWithMarker);

    void setStickerList(IStickerList stickerList);

    void removeOperationListener(StickerOperationListener listener);

    /**
     * In StickerView, transformation is TRANSFORM_ROTATE (value in degrees) or TRANSFORM_SCALE
     * (value as a factor), applied about the sticker's centre.
     */
    void transformSticker(ISticker sticker, int transformation, float value);

    void setStickerLayer(ISticker sticker, int layer);

    void applyBitmap(Bitmap bitmap);

    void addStickerViewListener(StickerViewListener listener);

    void removeStickerViewListener(StickerViewListener listener);

    void resetState();

    void setEditingEnabled(boolean enabled);
}
