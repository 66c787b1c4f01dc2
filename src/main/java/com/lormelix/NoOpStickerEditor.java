/*
 * StickerEditor in which every method does nothing, for callers that need an editor object with no
 * sticker view or list behind it. Queries return empty answers: null for stickers and canvas size,
 * 0 for counts and alpha, and false for containsSticker() and isEnabled().
 */
package com.lormelix;

import android.graphics.Bitmap;
import android.util.Size;

import com.evlalor.ISticker;
import com.evlalor.IStickerView;

public class NoOpStickerEditor implements StickerEditor {
    @Override
    public void reset() {

    }

    @Override
    public void addSticker(ISticker sticker) {
    }

    @Override
    public void setCanvasSize(int width, int height) {

    }

    @Override
    public void attachListener(StickerEventListener v) {

    }

    @Override
    public void detachListener(StickerEventListener v) {

    }

    @Override
    public ISticker getStickerAt(int index) {
        // Returns null for every index instead of throwing, even though getStickerCount() reports
        // 0.
        return null;
    }

    @Override
    public ISticker getWatermarkSticker() {
        return null;
    }

    @Override
    public boolean containsSticker(ISticker sticker) {
        // False for any sticker, null included.
        return false;
    }

    @Override
    public void transformSticker(ISticker sticker, int transformation, float value) {
    }

    @Override
    public void setStickerLayer(ISticker sticker, int layer) {
    }

    @Override
    public void applyBitmap(Bitmap newBitmap) {
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int getAlpha() {
        // Reports 0 here, while StickerEditorController.getAlpha() falls back to 255 when no
        // sticker is selected.
        return 0;
    }

    @Override
    public ISticker getCurrentSticker() {
        return null;
    }

    @Override
    public void swapStickers(ISticker oldSticker, ISticker newSticker) {

    }

    @Override
    public boolean isEnabled() {
        // False, unlike StickerEditorController, which always returns true.
        return false;
    }

    @Override
    public ISticker removeStickerAt(int index) {
        return null;
    }

    @Override
    public int getStickerCount() {
        return 0;
    }

    @Override
    public void redo() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void removeLastSticker() {
    }

    @Override
    public Size getCanvasSize() {
        // Null rather than a zero Size, so callers must check before reading the width or height.
        return null;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setCurrentSticker(ISticker sticker) {
    }

    @Override
    public void setStickerView(IStickerView v) {

    }

    @Override
    public void setStickerRotation(ISticker sticker, float rotation) {
    }

    @Override
    public void undo() {
    }

    @Override
    public void startEditSession() {

    }

    @Override
    public void resetStickerViewState() {

    }

    @Override
    public void clearLastEdit() {
    }

    @Override
    public void lockSelection() {
    }
}
