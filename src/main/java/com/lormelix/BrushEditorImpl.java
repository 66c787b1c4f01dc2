/*
 * Implements brush editing on top of the sticker editor. Brush stickers go into the shared sticker
 * list, and size, color, alpha, undo and redo act on whichever sticker is selected in the sticker
 * view. The editor listens to each added brush: path changes redraw the view, and touch-down and
 * touch-move positions go to the listener given to setUpdateListener. Every brush operation does
 * nothing when the selected sticker is not a brush.
 */
package com.lormelix;

import android.content.Context;

import com.alvevex.BrushDrawingApi;
import com.alvevex.BrushDrawingView;
import com.alvevex.BrushViewChangeListener;
import com.evlalor.ISticker;
import com.evlalor.IStickerList;
import app.core.Logger;

public class BrushEditorImpl extends StickerEditorController implements BrushEditor, BrushViewChangeListener {

    /**
     * Null until setUpdateListener runs and again after destroy; touch callbacks check it before
     * forwarding.
     */
    public OnBrushEditorUpdateListener brushUpdateListener = null;

    @Override
    public void setUpdateListener(OnBrushEditorUpdateListener listener) {
        this.brushUpdateListener = listener;
    }

    public BrushEditorImpl(Context context, IStickerList stickerList) {
        super(stickerList, context);
    }

    @Override
    public void addSticker(ISticker sticker) {
        // Only brush stickers are accepted; any other sticker is logged and dropped without
        // touching the list.
        if (!(sticker instanceof BrushDrawingApi)) {
            Logger.error("BrushEditor.addSticker called with a non-brush type sticker!");
            return;
        }
        ((BrushDrawingApi) sticker).setBrushViewChangeListener(this);
        // editIcons and lockedIcons come from StickerEditorController; the new brush starts in
        // editing mode.
        sticker.setStickerIcons(editIcons);
        sticker.setLockedStateStickerIcons(lockedIcons);
        sticker.setInEditingMode(true);
        stickerList.add(sticker);
    }

    @Override
    public void destroy() {
        // super.destroy runs first, then the listener is cleared so that later touch events are
        // not forwarded.
        super.destroy();
        // also release the brush listener
        brushUpdateListener = null;
    }

    @Override
    public float getBrushSize() {
        ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            BrushDrawingApi brush = (BrushDrawingApi) sticker;
            return brush.getBrushSize();
        } else {
            // Reported when no brush sticker is selected, for example before any brush is added.
            return 25;
        }
    }

    @Override
    public void onBrushCleared() {
        stickerView.invalidate();
    }

    @Override
    public void onPathsChanged() {
        stickerView.invalidate();
    }

    @Override
    public void onTouchMove(BrushDrawingView instanceView, int px, int py) {
        if (brushUpdateListener != null) {
            // Forwards raw touch coordinates. With AldaTro as the listener, they reach every
            // registered BrushStickerEditorListener.
            brushUpdateListener.onBrushEditorUpdate(px, py);
        }
    }

    @Override
    public void onTouchDown(BrushDrawingView instanceView, int px, int py) {
        if (brushUpdateListener != null) {
            brushUpdateListener.onBrushEditorUpdate(px, py);
        }
    }

    @Override
    public void onTouchUp() {
        // Touch-up only redraws; no position is forwarded.
        stickerView.invalidate();
    }

    @Override
    public void redo() {
        ISticker sticker = stickerView.getCurrentSticker();
        // Redo uses the selected brush's own path history and then redraws; with no brush
        // selected, nothing happens.
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.redo();
            stickerView.invalidate();
        }
    }

    @Override
    public void refresh() {
        // The base refresh runs first; then any selected brush refreshes and the view redraws.
        super.refresh();
        ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.refresh();
            stickerView.invalidate();
        }
    }

    @Override
    public void setBrushColor(final int color) {
        final ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            final BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.setBrushColor(color);
        }

    }

    @Override
    public void setBrushSize(final float size) {
        final ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            final BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.setBrushSize(size);
        }
    }

    @Override
    public void setCurrentAlpha(final int alpha) {
        final ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            final BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.setCurrentAlpha(alpha);
        }
    }

    @Override
    public void undo() {
        ISticker sticker = stickerView.getCurrentSticker();
        if (sticker != null && sticker instanceof BrushDrawingApi) {
            BrushDrawingApi brush = (BrushDrawingApi) sticker;
            brush.undo();
            stickerView.invalidate();
        }
    }

    @Override
    public void clearLastEdit() {
        // Removes the last sticker in the list, whether or not it is the selected one.
        stickerList.removeLastSticker();
    }

    @Override
    public void lockSelection() {
        final ISticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        if (sticker instanceof BrushDrawingApi) {
            final BrushDrawingApi brush = (BrushDrawingApi) sticker;
            // The bounding box is computed only when the brush has paths, but an empty brush still
            // leaves editing mode.
            if (brush.getPathCount() > 0) {
                brush.calculateBoundingBox();
            }
            sticker.setInEditingMode(false);
            stickerView.invalidate();
        } else {
            // When the selected sticker is not a brush, the last sticker in the list is removed.
            stickerList.removeLastSticker();
        }
    }
}
