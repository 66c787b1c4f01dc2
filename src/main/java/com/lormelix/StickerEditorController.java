/*
 * Bridges a sticker list and a sticker view to the editor API. It registers itself on the list in
 * the constructor and on whatever view setStickerView() installs, then relays their events to the
 * attached StickerEventListeners. Stickers reported as added are tracked from startEditSession()
 * on; clearLastEdit() removes them and restores the watermark captured at session start, and
 * undo() and redo() move the last tracked sticker between the list and a private stack. Touch
 * icons are built in createIcons() and attached to each sticker by applyIcons() according to its
 * type.
 */
package com.lormelix;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.evlalor.BitmapStickerIcon;
import com.evlalor.DrawableIds;
import com.evlalor.ISticker;
import com.evlalor.IStickerList;
import com.evlalor.StickerListListener;
import com.evlalor.StickerView;
import com.evlalor.IStickerView;
import com.evlalor.StickerViewListener;

import app.sticker.StickerMoveHandler;
import app.sticker.StickerTouchAdapter;
import app.sticker.StickerTouchListener;
import app.core.Logger;
import app.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StickerEditorController implements StickerEditor, StickerListListener, StickerViewListener {

    /**
     * The controller subscribes to this list in the constructor and unsubscribes in destroy().
     */
    public final IStickerList stickerList;
    /**
     * Null until setStickerView(); methods such as getAlpha(), refresh() and setStickerLayer()
     * read it directly, so that call must come first.
     */
    public IStickerView stickerView;
    /**
     * Copy-on-write, so a notify loop keeps iterating its snapshot even if a listener attaches or
     * detaches during a callback.
     */
    public final List<StickerEventListener> listeners;
    /**
     * Stickers reported through onStickerAdded() since the last startEditSession(); the tail is
     * the one undo() takes back.
     */
    public final List<ISticker> addedStickers;
    /**
     * Stack of stickers removed by undo(); redo() re-adds from its end.
     */
    private final List<ISticker> undoneStickers = new ArrayList<>();
    /**
     * Watermark found at startEditSession(); clearLastEdit() re-adds it if it is gone, and
     * lockSelection() releases it.
     */
    public ISticker watermarkSticker = null;
    public Context context;
    public List<BitmapStickerIcon> editIcons;
    public List<BitmapStickerIcon> lockedIcons;
    public List<BitmapStickerIcon> resizeTuneIcons;
    /**
     * Watermarks get the delete and resize icons only, with no tune icon and no locked-state
     * icons.
     */
    public final List<BitmapStickerIcon> watermarkIcons = new ArrayList<>();
    /**
     * Pixel sizes computed in the constructor from 2 dp (extra) and 12 dp (radius);
     * applyIconSize() stamps them onto each icon.
     */
    public final float iconExtraRadius;
    public final float iconRadius;

    public StickerEditorController(final IStickerList stickerList, Context context) {
        this.context = context;
        this.listeners = new CopyOnWriteArrayList<>();
        this.stickerList = stickerList;
        addedStickers = new CopyOnWriteArrayList<>();
        editIcons = new ArrayList<>();
        lockedIcons = new ArrayList<>();
        resizeTuneIcons = new ArrayList<>();
        iconRadius = PixelUtils.systemDpToPxFloat(12);
        iconExtraRadius = PixelUtils.systemDpToPxFloat(2);

        stickerList.addOnStickerListEventsListener(this);
        // Builds the icon sets and attaches them to any stickers the list already holds. A
        // subclass override runs here too, before the subclass's own field initializers.
        createIcons();
    }

    @Override
    public void reset() {
        ISticker sticker;
        // Removes only the first watermark found and returns at once, so the removal never shifts
        // an index the loop has still to visit.
        for (int i = 0; i < stickerList.size(); i++) {
            sticker = stickerList.get(i);
            if (sticker.isWatermark()) {
                stickerList.remove(sticker);
                return;
            }
        }
    }

    @Override
    public void addSticker(ISticker sticker) {
        Logger.debug("StickerEditor.addSticker: " + sticker.getClass().getSimpleName());
        // applyIcons() picks the icons from the sticker's type and watermark flag before the
        // sticker joins the list.
        applyIcons(sticker);
        stickerList.add(sticker);
    }

    @Override
    public void setCanvasSize(int canvasWidth, int canvasHeight) {
        // Passes the size to stickerList.swapLayers(); nothing is stored here.
        stickerList.swapLayers(canvasWidth, canvasHeight);
    }

    // ********************************* listeners related **************************

    @Override
    public void attachListener(StickerEventListener listener) {
        // A duplicate attach is ignored, so each listener receives each event at most once.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void detachListener(StickerEventListener listener) {
        // Detaching a listener that was never attached leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public ISticker getStickerAt(int position) {
        return stickerList.get(position);
    }

    /**
     * Returns the first watermark sticker in list order, or null if there is none.
     */
    @Override
    public ISticker getWatermarkSticker() {
        ISticker sticker;
        for (int i = 0; i < stickerList.size(); i++) {
            sticker = stickerList.get(i);
            if (sticker.isWatermark()) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public void onStickerDoubleTapped(ISticker sticker) {

    }

    // ************************** stickers operations related ***************************

    @Override
    public boolean containsSticker(ISticker sticker) {
        return stickerList.contains(sticker);
    }

    public void applyIconSize(BitmapStickerIcon icon) {
        icon.setIconRadius(iconRadius);
        icon.setIconExtraRadius(iconExtraRadius);
    }

    public void createIcons() {
        // lock icon
        BitmapStickerIcon iconLocked = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_lock),
                1);
        applyIconSize(iconLocked);
        // On release, the lock icon asks listeners for the current sticker's settings, the same
        // event the tune icon raises; down and move are ignored.
        iconLocked.setIconEvent(new StickerTouchListener() {

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                ISticker sticker = stickerView.getCurrentSticker();
                notifyStickerSettingsRequested(sticker);
            }
        });

        // delete icon
        BitmapStickerIcon iconDelete = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_close),
                0);
        applyIconSize(iconDelete);
        // The delete and resize behaviour lives in the handlers set here, not in this class.
        iconDelete.setIconEvent(new StickerTouchAdapter());

        // size icon
        BitmapStickerIcon iconSize = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_resize),
                3);
        applyIconSize(iconSize);
        iconSize.setIconEvent(new StickerMoveHandler());

        // tune icon
        BitmapStickerIcon iconTuned = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_tune),
                1);
        applyIconSize(iconTuned);
        iconTuned.setIconEvent(new StickerTouchListener() {

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                ISticker sticker = stickerView.getCurrentSticker();
                notifyStickerSettingsRequested(sticker);
            }
        });

        // The sets share instances: the same iconDelete and iconSize objects appear in editIcons
        // and watermarkIcons, and iconSize appears in resizeTuneIcons as well.
        lockedIcons.clear();
        lockedIcons.add(iconLocked);
        editIcons.clear();
        editIcons.add(iconDelete);
        editIcons.add(iconSize);
        editIcons.add(iconTuned);
        watermarkIcons.clear();
        watermarkIcons.add(iconDelete);
        watermarkIcons.add(iconSize);
        resizeTuneIcons.clear();
        resizeTuneIcons.add(iconSize);
        resizeTuneIcons.add(iconTuned);
        // Re-applies icons to stickers added before this call, such as those already in the list
        // at construction.
        for (int i = 0; i < stickerList.size(); ++i) {
            ISticker sticker = stickerList.get(i);
            applyIcons(sticker);
        }
    }

    // ********************************* listeners notifying related **************************


    public void notifyCurrentStickerChanged(ISticker sticker) {
        // Each notify method loops over a snapshot of listeners. A listener that throws stops
        // delivery to the listeners after it.
        for (StickerEventListener listener : listeners) {
            listener.onCurrentStickerChanged(sticker);
        }
    }

    public void notifyStickerDeleted(ISticker sticker) {
        for (StickerEventListener listener : listeners) {
            listener.onStickerDeleted(sticker);
        }
    }

    public void notifyStickerEditingRequested(ISticker sticker) {
        for (StickerEventListener listener : listeners) {
            listener.onStickerEditingRequested(sticker);
        }
    }

    public void notifyStickerListUpdated() {
        for (StickerEventListener listener : listeners) {
            listener.onStickerListUpdated();
        }
    }

    public void notifyStickerSettingsRequested(ISticker sticker) {
        for (StickerEventListener listener : listeners) {
            listener.onStickerSettingsRequested(sticker);
        }
    }


    public final void applyIcons(ISticker sticker) {
        // Chooses icons in priority order. Foreground stickers get resize and tune even if they
        // are also watermarks; other non-watermarks get delete, resize and tune; remaining
        // watermarks get delete and resize and no locked-state icons. For example, a watermark of
        // foreground type takes the first branch.
        if (sticker.getStickerType() == ISticker.STICKER_TYPE_FOREGROUND) {
            sticker.setStickerIcons(resizeTuneIcons);
            sticker.setLockedStateStickerIcons(lockedIcons);
        } else if (!sticker.isWatermark()) {
            sticker.setStickerIcons(editIcons);
            sticker.setLockedStateStickerIcons(lockedIcons);
        } else {
            sticker.setStickerIcons(watermarkIcons);
        }
    }

    @Override
    public void transformSticker(ISticker sticker, int transformation, float value) {
        // Silently ignores a null sticker, a missing view or a sticker that is not in the list;
        // the view performs the actual transform.
        if (sticker == null) {
            return;
        }
        if (stickerView == null) {
            return;
        }
        if (!stickerList.contains(sticker)) {
            return;
        }
        stickerView.transformSticker(sticker, transformation, value);
    }

    @Override
    public void setStickerLayer(ISticker sticker, int layer) {
        stickerView.setStickerLayer(sticker, layer);
    }

    @Override
    public void applyBitmap(Bitmap newBitmap) {
        stickerView.applyBitmap(newBitmap);
    }

    @Override
    public void clearSelection() {
        stickerView.clearSelection();
    }

    @Override
    public void destroy() {
        Logger.debug("StickerEditor.destroy, class: " + getClass().getSimpleName());
        // Unsubscribes from both the list and the view so that neither keeps calling into this
        // controller; stickerView itself stays set.
        stickerList.removeOnStickerListEventsListener(this);
        if (stickerView != null) {
            stickerView.removeStickerViewListener(this);
        }
        context = null;
        listeners.clear();
    }

    @Override
    public void onStickerDragFinished(ISticker sticker) {

    }

    @Override
    public int getAlpha() {
        ISticker currentSticker = stickerView.getCurrentSticker();
        // With no current sticker it reports 255 without consulting any sticker.
        if (currentSticker != null) {
            return currentSticker.getAlpha();
        } else {
            return 255;
        }
    }

    @Override
    public ISticker getCurrentSticker() {
        return stickerView.getCurrentSticker();
    }

    @Override
    public void swapStickers(ISticker oldSticker, ISticker newSticker) {
        stickerList.replace(oldSticker, newSticker);
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ISticker removeStickerAt(int position) {
        return stickerList.remove(position);
    }

    @Override
    public void onStickerZoomFinished(ISticker sticker) {

    }

    @Override
    public void onStickerTuneClicked(ISticker sticker) {
        // A tune click from the view raises the same settings request as the lock and tune icons.
        notifyStickerSettingsRequested(sticker);
    }

    @Override
    public void onAllStickersRemoved() {
        Logger.debug("StickerEditor.onAllStickersRemoved");
    }

    @Override
    public void onCurrentStickerChanged(ISticker sticker) {
        // A null sticker is still forwarded to listeners; only the debug log needs it to be
        // non-null.
        if (sticker != null) {
            Logger.debug("StickerEditor.onCurrentStickerChanged: " + sticker.getBundleName());
        }
        notifyCurrentStickerChanged(sticker);
    }

    @Override
    public void onStickerAdded(ISticker sticker) {
        Logger.debug("StickerEditor.onStickerAdded: " + sticker.getBundleName());
        // Every added sticker is tracked, including ones added by undo or by swaps, until
        // startEditSession() clears the set.
        addedStickers.add(sticker);
    }

    @Override
    public void onStickerDeleted(ISticker sticker) {
        Logger.debug("StickerEditor.onStickerDeleted: " + sticker.getBundleName());
        // Dropping it from addedStickers keeps clearLastEdit() and undo() from acting on a sticker
        // that is already gone.
        addedStickers.remove(sticker);
        notifyStickerDeleted(sticker);
    }

    @Override
    public void onStickerListRedrawRequired() {

    }

    @Override
    public void onStickerListUpdated() {
        Logger.debug("StickerEditor.onStickerListUpdated");
        notifyStickerListUpdated();
    }

    @Override
    public void onWatermarkAdded(ISticker sticker) {
        // Only logged; startEditSession() finds the watermark later through getWatermarkSticker().
        Logger.debug("StickerEditor.onWatermarkAdded: " + sticker.getBundleName());
    }

    @Override
    public int getStickerCount() {
        return stickerList.size();
    }

    @Override
    public void refresh() {
        stickerView.invalidate();
    }

    @Override
    public void removeLastSticker() {
        stickerList.removeLastSticker();
    }

    @Override
    public Size getCanvasSize() {
        // Reports the view's size, not the values passed to setCanvasSize(), which are not stored.
        return new Size(stickerView.getViewWidth(), stickerView.getViewHeight());
    }

    @Override
    public void setAlpha(int alpha) {
        ISticker currentSticker = stickerView.getCurrentSticker();
        // Does nothing without a selected sticker; otherwise the view is redrawn so the change
        // shows.
        if (currentSticker != null) {
            currentSticker.setAlpha(alpha);
            stickerView.invalidate();
        }
    }

    @Override
    public void setCurrentSticker(ISticker sticker) {
        // Ignores null and stickers that are not in the list, so the view is only asked to select
        // stickers the list holds.
        if (sticker == null) {
            return;
        }
        if (!stickerList.contains(sticker)) {
            return;
        }
        stickerView.setCurrentSticker(sticker);
    }

    @Override
    public void setStickerView(IStickerView stickerView) {
        // Unsubscribes from the previous view first so it stops reporting here. The new view must
        // be non-null, because it is subscribed to at once.
        if (this.stickerView != null) {
            this.stickerView.removeStickerViewListener(this);
        }
        this.stickerView = stickerView;
        this.stickerView.addStickerViewListener(this);
    }

    @Override
    public void setStickerRotation(ISticker sticker, float newRotation) {
        if (sticker == null) {
            return;
        }
        if (stickerView == null) {
            return;
        }
        if (!stickerList.contains(sticker)) {
            return;
        }
        sticker.resize(newRotation);
        stickerView.invalidate();
    }

    @Override
    public void onStickerClicked(ISticker sticker) {
        Logger.debug("StickerEditor.onStickerClicked: " + sticker.getBundleName());
    }

    @Override
    public void startEditSession() {
        // After this call, stickers added are what clearLastEdit() removes, and the watermark
        // present now is what it restores. For example, with watermark W present and sticker A
        // added afterwards, clearLastEdit() removes A and re-adds W if W was deleted in the
        // meantime.
        addedStickers.clear();
        watermarkSticker = getWatermarkSticker();
    }

    @Override
    public void resetStickerViewState() {
        if (stickerView != null) {
            stickerView.resetState();
        }
    }

    @Override
    public void clearLastEdit() {
        // Stickers added since startEditSession() are removed. Iterating a copy-on-write list is
        // unaffected by onStickerDeleted() removing entries during the loop.
        for (ISticker sticker : addedStickers) {
            stickerList.remove(sticker);
        }
        // Re-adds the session's watermark only if it was removed during the session; the
        // contains() test prevents a duplicate.
        if (watermarkSticker != null && !stickerList.contains(watermarkSticker)) {
            stickerList.add(watermarkSticker);
        }
        // Cleared so that a later lockSelection() has no watermark to release.
        watermarkSticker = null;
    }

    /** Takes back the sticker added last; redo() puts it back. */
    @Override
    public void undo() {
        if (addedStickers.isEmpty()) {
            return;
        }
        // The tail of addedStickers is the most recent add, because onStickerAdded() appends.
        ISticker sticker = addedStickers.get(addedStickers.size() - 1);
        stickerList.remove(sticker);
        // Pushed so redo() can restore it. For example, after adding A then B, undo removes B and
        // redo re-adds B.
        undoneStickers.add(sticker);
    }

    @Override
    public void redo() {
        if (undoneStickers.isEmpty()) {
            return;
        }
        // Pops the last undone sticker and adds it back through stickerList like a fresh add.
        stickerList.add(undoneStickers.remove(undoneStickers.size() - 1));
    }

    @Override
    public void lockSelection() {
        // Clears the watermark flag on the session watermark, releases it, then forgets it so
        // clearLastEdit() will not re-add it. Does nothing when startEditSession() found no
        // watermark.
        if (watermarkSticker != null) {
            watermarkSticker.setWatermark(false);
            watermarkSticker.release();
            watermarkSticker = null;
        }
    }

}
