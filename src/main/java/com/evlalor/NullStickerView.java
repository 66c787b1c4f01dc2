/*
 * Implements each IStickerView method it overrides as a no-op, so code holding an IStickerView can
 * call it without a real view behind it. Setters, transforms, listener registration and
 * sticker-list callbacks are all ignored, and the queries report no current sticker and a 0 by 0
 * size.
 */
package com.evlalor;

import android.graphics.Bitmap;

/**
 * Keeps no state, so any number of calls in any order have no effect and return the same values.
 */
public class NullStickerView implements IStickerView {
    @Override
    public void applyStickerTransform(ISticker sticker, int animationTime, float animationDelay) {

    }

    @Override
    public void moveSticker(ISticker sticker, int animationTime) {

    }

    @Override
    public void setBackgroundBitmap(Bitmap backgroundBitmap) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void addOperationListener(StickerOperationListener listener) {

    }

    @Override
    public ISticker getCurrentSticker() {
        // Always null: nothing can be selected here, and setCurrentSticker is ignored.
        return null;
    }

    @Override
    public int getViewHeight() {
        // Both dimensions are fixed at 0, whatever bitmap or stickers were passed in.
        return 0;
    }

    @Override
    public int getViewWidth() {
        return 0;
    }

    @Override
    public void invalidate() {

    }

    /**
     * List callbacks are dropped too, so attaching this as a list listener shows no change.
     */
    @Override
    public void onAllStickersRemoved() {

    }

    @Override
    public void onStickerAdded(ISticker sticker) {

    }

    @Override
    public void onStickerDeleted(ISticker sticker) {

    }

    @Override
    public void onStickerListRedrawRequired() {

    }

    @Override
    public void onStickerListUpdated() {

    }

    @Override
    public void onWatermarkAdded(ISticker watermarkSticker) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void resetStickers() {

    }

    @Override
    public void setCurrentSticker(ISticker stickerWithMarker) {

    }

    @Override
    public void setStickerList(IStickerList stickerList) {

    }

    @Override
    public void removeOperationListener(StickerOperationListener listener) {

    }

    /**
     * The transformation code and value are ignored, whatever their range.
     */
    @Override
    public void transformSticker(ISticker sticker, int transformation, float value) {

    }

    @Override
    public void setStickerLayer(ISticker sticker, int layer) {

    }

    @Override
    public void applyBitmap(Bitmap bitmap) {

    }

    @Override
    public void addStickerViewListener(StickerViewListener listener) {

    }

    @Override
    public void removeStickerViewListener(StickerViewListener listener) {

    }

    @Override
    public void resetState() {

    }

    @Override
    public void setEditingEnabled(boolean enabled) {

    }
}
