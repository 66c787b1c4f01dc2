/*
 * Keeps an ordered list of stickers whose positions are their layers; bringStickerToTop moves a
 * sticker to the end of the list and then moves the watermark after it. Changes to the list are
 * reported to registered StickerListListener objects through the notify methods: add reports an
 * addition, removal by index reports a deletion, and reordering or replacement reports a list
 * update. The list and the canvas size are saved into and restored from one nested Bundle.
 * Stickers are matched two ways: contains, indexOf and bringStickerToTop use equals, while
 * getDecoratedSticker, remove and replace look stickers up by id.
 */
package com.evlalor;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import app.core.Logger;
import persist.PersistUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImageStickerList implements IStickerList {

    public static final String BUNDLE_NAME = "ImageStickerList";
    private static final String TAG = BUNDLE_NAME;

    /**
     * A copy-on-write list lets the for-each loops in clear, showAllStickers and toString walk a
     * snapshot, so a change made to the list during a loop does not throw.
     */
    protected List<ISticker> stickerList = new CopyOnWriteArrayList<>();

    /**
     * Listeners are called in registration order, and addOnStickerListEventsListener skips one
     * already present by equals, so each gets one call per event.
     */
    protected List<StickerListListener> eventsListenerList = new ArrayList<>(4);

    /**
     * Only a true value has an effect: setAlwaysShowStickers then makes every sticker visible at
     * full alpha.
     */
    protected boolean alwaysShowStickers = false;

    private Size canvasSize = new Size(0, 0);

    @Override
    public void add(ISticker sticker) {
        // There is no duplicate check, so the same sticker can be added twice and listeners are
        // told of each addition.
        stickerList.add(sticker);
        notifyStickerAddition(sticker);
    }

    @Override
    public void addOnStickerListEventsListener(StickerListListener listener) {
        if (!eventsListenerList.contains(listener)) {
            eventsListenerList.add(listener);
        }
    }

    @Override
    public void bringCurrentStickerForward(ISticker currentSticker) {
        if (currentSticker == null) { return; }
        if (stickerList.size() <= 1) {return;}

        // If the sticker is absent, indexOf returns -1, and the guard below returns.
        // indexOf compares with equals, unlike findStickerIndex, which compares ids.
        int index = stickerList.indexOf(currentSticker);
        // A valid index never equals size(), so this guard only returns for -1. For the top sticker,
        // sendToLayer gets index+1 == size(), and its own bounds check makes the call a no-op.
        if (index < 0 || index == stickerList.size()) { return; }

        sendToLayer(index, index + 1);
    }

    @Override
    public void bringStickerToTop(ISticker sticker) {
        if (sticker == null) { return; }

        if (stickerList.contains(sticker)) {
            // Removing and re-adding moves the sticker to the end of the list; remove drops the
            // first equal occurrence.
            stickerList.remove(sticker);
            stickerList.add(sticker);
            // The watermark, if any, is then moved after it, so the chosen sticker ends just below
            // the watermark, or stays last if it is the watermark itself; listeners get one update
            // after both moves.
            makeWatermarkStickerAtTop();
            notifyStickerListUpdate();
        }
    }

    @Override
    public void clear() {
        // Each sticker is released before the list is emptied; no listener event is sent here.
        for (ISticker sticker : stickerList) {
            sticker.release();
        }
        stickerList.clear();
    }

    @Override
    public boolean contains(ISticker sticker) {
        return stickerList.contains(sticker);
    }

    @Override
    public ISticker get(int index) {
        return stickerList.get(index);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public Size getCanvasSize() {
        return canvasSize;
    }

    @Override
    public ISticker getDecoratedSticker(ISticker sticker) {
        if (sticker == null) return null;

        // Lookup is by id, so the returned object is the one stored in the list, which may be a
        // different instance from the argument that shares its id; null when no id matches.
        int index = findStickerIndex(sticker);
        if (index >= 0) {
            return stickerList.get(index);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return stickerList.isEmpty();
    }

    public void notifyAllStickersRemoved() {
        for (StickerListListener l : eventsListenerList) {
            l.onAllStickersRemoved();
        }
    }

    public void notifyStickerAddition(ISticker newSticker) {
        for (StickerListListener l : eventsListenerList) {
            l.onStickerAdded(newSticker);
        }
    }

    public void notifyStickerDeletion(ISticker deletedSticker) {
        for (StickerListListener l : eventsListenerList) {
            l.onStickerDeleted(deletedSticker);
        }
    }

    public void notifyStickerListRedrawRequired() {
        for (StickerListListener l : eventsListenerList) {
            l.onStickerListRedrawRequired();
        }
    }

    public void notifyStickerListUpdate() {
        Logger.debug(TAG + ".notifyStickerListUpdate");
        for (StickerListListener l : eventsListenerList) {
            l.onStickerListUpdated();
        }
    }

    public void notifyWatermarkAddition(ISticker stickerWatermark) {
        for (StickerListListener l : eventsListenerList) {
            l.onWatermarkAdded(stickerWatermark);
        }
    }

    @Override
    public ISticker remove(int index) {
        ISticker sticker = null;
        // Only the upper bound is checked; the removed sticker is reported to listeners but not
        // released here.
        if (index < stickerList.size()) {
            sticker = stickerList.remove(index);
            notifyStickerDeletion(sticker);
        }
        return sticker;
    }

    @Override
    public boolean remove(ISticker sticker) {
        if (sticker == null) return false;

        // The id lookup means a different instance with the same id removes the stored sticker.
        int index = findStickerIndex(sticker);
        if (index < 0) return false;

        ISticker removedSticker = remove(index);
        // Unlike remove(int), this path releases the removed sticker after listeners have been
        // told of the deletion.
        if (removedSticker != null) {
            removedSticker.release();
            return true;
        }
        return false;
    }

    @Override
    public void removeLastSticker() {
        if (stickerList != null && !stickerList.isEmpty()) {
            // Goes through remove(ISticker), so the last sticker is found by id, reported as
            // deleted and released; if an earlier sticker shares its id, that earlier one is
            // removed instead.
            remove(stickerList.get(stickerList.size() - 1));
        }
    }

    @Override
    public void removeOnStickerListEventsListener(StickerListListener listener) {
        eventsListenerList.remove(listener);
    }

    @Override
    public void replace(ISticker oldSticker, ISticker newSticker) {
        // The old sticker is found by id, and the warning below reads both bundle names, so
        // neither argument may be null; the old sticker is neither released nor reported as
        // deleted, and the new one takes its exact layer.
        int index = findStickerIndex(oldSticker);
        if (index < 0 || index >= stickerList.size()) {
            Logger.warn(TAG + ".replace," +
                    " old: " + oldSticker.getBundleName() +
                    " new: " + newSticker.getBundleName() +
                    " listSize: " + stickerList.size() + " index: " + index);
            return;
        }

        stickerList.set(index, newSticker);
        notifyStickerListUpdate();
    }

    @Override
    public void restoreInstance(Context context, File bundleDir, Bundle bundle) {
        // Everything lives in one nested Bundle under the key saveInstance writes; if it is
        // missing, the canvas size and the list stay as they were.
        Bundle sessionListBundle = bundle.getBundle("ImageStickerList.bundle");

        if (sessionListBundle != null) {

            canvasSize = PersistUtils.restoreSize(sessionListBundle,
                    "ImageStickerList.canvasSize");

            // The existing stickerList instance is handed over for PersistUtils to fill.
            PersistUtils.restoreSessionList(context, bundleDir, stickerList, sessionListBundle);
        }
    }

    @Override
    public void saveInstance(Context context, File bundleDir, Bundle bundle) {
        // Create the Bundle
        Bundle sessionListBundle = new Bundle();

        // A null canvas size is skipped rather than saved.
        if (canvasSize != null) {
            PersistUtils.saveSize(canvasSize, sessionListBundle, "ImageStickerList.canvasSize");
        }

        PersistUtils.saveSessionList(stickerList, context, bundleDir, sessionListBundle);

        // Add the Bundle to the given Bundle
        bundle.putBundle("ImageStickerList.bundle", sessionListBundle);
    }

    @Override
    public void sendCurrentStickerBackward(ISticker currentSticker) {
        if (currentSticker == null) {return;}
        if (stickerList.size() <= 1) {return;}

        // If the sticker is missing, index is -1, and the method returns without moving anything.
        int index = stickerList.indexOf(currentSticker);
        // Index 0 is already the bottom layer, so there is nothing below to move to.
        if (index <= 0) { return; } // already at backward position

        sendToLayer(index, index - 1);
    }

    @Override
    public void sendToLayer (int index, int newIndex) {
        // This is a move, not a swap: the sticker is taken out and reinserted, shifting those in
        // between. With [A,B,C], sendToLayer(0,2) removes A to give [B,C] and inserts at 2 for
        // [B,C,A]; sendToLayer(2,0) gives [C,A,B]. Both indices must be below the current size,
        // otherwise nothing changes and no update is sent.
        if (stickerList.size() > index && stickerList.size() > newIndex) {

            ISticker sticker = stickerList.get(index);
            stickerList.remove(index);
            stickerList.add(newIndex, sticker);

            notifyStickerListUpdate();
        }
    }

    @Override
    public void setAlwaysShowStickers(boolean alwaysShow) {
        this.alwaysShowStickers = alwaysShow;
        // Turning the flag off leaves current visibility and alpha as they are.
        if (alwaysShowStickers) {
            showAllStickers();
        }
    }

    @Override
    public void setCanvasSize(int width, int height) {
        canvasSize = new Size(width, height);
    }

    /**
     * The body is empty, so play time has no effect on this list.
     */
    @Override
    public void setCurrentPlayerTimeMs(long ms) {}

    @Override
    public int size() {
        return stickerList.size();
    }

    @Override
    public void swapLayers(int index, int otherIndex) {
        if (stickerList.size() > index && stickerList.size() > otherIndex) {
            // Only the two positions exchange: [A,B,C] with swapLayers(0,2) becomes [C,B,A],
            // leaving B in place.
            Collections.swap(stickerList, index, otherIndex);
            notifyStickerListUpdate();
        }
    }

    /**
     * Returns the index of the first sticker whose id equals the argument's by ==, or -1, so when
     * ids repeat, later entries are never found.
     */
    private int findStickerIndex(ISticker sticker) {
        int index = -1;
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i).getId() == sticker.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private ISticker getWatermarkSticker() {
        // Returns the first sticker flagged as a watermark, or null; only that one is moved by
        // makeWatermarkStickerAtTop.
        for (ISticker sticker : stickerList) {
            if (sticker.isWatermark()) {
                return sticker;
            }
        }
        return null;
    }

    private void makeWatermarkStickerAtTop() {
        ISticker wmSticker = getWatermarkSticker();
        if (wmSticker != null) {
            stickerList.remove(wmSticker);
            stickerList.add(wmSticker);
        }
    }

    /**
     * Resets every sticker to visible with an alpha multiplier of 1, then asks listeners for a
     * redraw rather than sending a list update.
     */
    private void showAllStickers() {
        Logger.debug(TAG + ".showAllStickers");
        for (ISticker sticker : stickerList) {
            sticker.setVisible(true);
            sticker.setAlphaMultiplier(1.0F);
        }
        notifyStickerListRedrawRequired();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageStickerList{");
        sb.append("stickerList=");
        // Each sticker's string is appended directly, with no separator between stickers.
        stickerList.forEach(s -> sb.append(s));
        sb.append(", alwaysShowStickers=").append(alwaysShowStickers);
        sb.append(", canvasSize=").append(canvasSize);
        sb.append('}');
        return sb.toString();
    }
}
