package com.lormelix;

import android.graphics.Bitmap;
import android.util.Size;

import com.evlalor.ISticker;
import com.evlalor.IStickerView;

/**
 * Layer indexes address the editor's sticker list, and every change is drawn through the view set
 * with setStickerView.
 */
public interface StickerEditor {

    void reset();

    void addSticker(ISticker sticker);

    void setCanvasSize(final int width, final int height);

    /**
     * Use this method to attach the listeners you need to receive events from this class. Use detachListener()
     * when those listeners are not needed anymore.
     *
     * @param listener the listener to be attached
     */
    void attachListener(StickerEventListener listener);

    /**
     * Detaches the listener passed as parameter from the list of the listeners that need to be notified
     * when certain events from StickerEditor happen.
     *
     * @param listener the listener to be detached
     */
    void detachListener(StickerEventListener listener);

    /**
     * Gets the sticker from Editor's sticker list at the specified index layer
     */
    ISticker getStickerAt(int layerIndex);

    ISticker getWatermarkSticker();

    /**
     * Returns true if the sticker is in the sticker list / false if not
     */
    boolean containsSticker(final ISticker sticker);

    void transformSticker(final ISticker sticker, final int degrees, final float angle);

    void setStickerLayer(final ISticker sticker, final int newLayerIndex);

    void applyBitmap(final Bitmap selfieImageBitmapWithoutBackground);

    void clearSelection();

    /**
     * After this the editor should not be used again.
     */
    void destroy();

    int getAlpha();

    ISticker getCurrentSticker();

    void swapStickers(ISticker lhs, ISticker rhs);

    boolean isEnabled();

    /**
     * Removes the sticker at the specified layer and returns it
     */
    ISticker removeStickerAt(final int layerIndex);

    /**
     * Returns the size of the sticker list
     */
    int getStickerCount();

    void redo();

    void refresh();

    void removeLastSticker();

    Size getCanvasSize();

    void setAlpha(final int alpha);

    void setCurrentSticker(ISticker sticker);

    void setStickerView(IStickerView stickerView);

    void setStickerRotation(final ISticker sticker, final float angle);

    void undo();

    void startEditSession();

    void resetStickerViewState();

    void clearLastEdit();

    void lockSelection();
}
