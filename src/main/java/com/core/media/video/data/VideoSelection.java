/*
 * Keeps an ordered list of selected videos and tells a listener when the list changes, when it
 * goes from empty to non-empty, and when it becomes empty. galleryPositions collects the gallery
 * position of every video added, removed or cleared, and toggleSelection resets it at the start of
 * each toggle. When flushPending is set, add replaces the current selection instead of appending
 * to it. Every successful add also asks the primary store to load that video.
 */
package com.core.media.video.data;

import com.core.media.video.info.IVideoInfo;

import app.core.CoreLibrary;
import app.core.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VideoSelection {
    /**
     * Keeps insertion order and ignores repeated positions.
     */
    public final Set galleryPositions;
    public List items = null;
    public SelectionListener listener = null;
    /**
     * When true, the next add replaces the current items. Nothing in this class resets it.
     */
    public boolean flushPending = false;

    public interface SelectionListener {
        void onChanged(List list);

        void onEmptied();

        void onFilled();
    }

    public VideoSelection() {
        this.items = new ArrayList();
        this.galleryPositions = new LinkedHashSet();
    }

    /**
     * The list allows duplicates, so any non-null video is appended. onFilled fires before
     * onChanged when the list was empty.
     */
    public boolean add(IVideoInfo videoSource) {
        if (videoSource == null) {
            return false;
        }
        int previousItemsCount = this.items.size();
        // Outgoing items' positions are recorded before clearing. This path fires neither
        // onEmptied nor onFilled, since previousItemsCount is above zero.
        if (previousItemsCount > 0 && this.flushPending) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                IVideoInfo item = (IVideoInfo) it.next();
                this.galleryPositions.add(Integer.valueOf(item.getGalleryPosition()));
            }
            this.items.clear();
        }
        boolean wasAdded = this.items.add(videoSource);
        this.galleryPositions.add(Integer.valueOf(videoSource.getGalleryPosition()));
        if (wasAdded && previousItemsCount == 0) {
            notifyFilled();
        }
        if (wasAdded) {
            notifyChanged();
        }
        CoreLibrary.getPrimaryStore().loadVideo(videoSource, null, true);
        return wasAdded;
    }

    public void clear() {
        // Captured before clearing so events fire only if something was removed. onEmptied comes
        // before onChanged here.
        boolean hadItems = this.items.size() > 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            IVideoInfo item = (IVideoInfo) it.next();
            this.galleryPositions.add(Integer.valueOf(item.getGalleryPosition()));
        }
        this.items.clear();
        if (hadItems) {
            notifyEmptied();
            notifyChanged();
        }
    }

    public int count() {
        return this.items.size();
    }

    public List getItems() {
        return this.items;
    }

    public IVideoInfo getFirst() {
        if (isEmpty()) {
            return null;
        }
        // Returns the earliest added item.
        return (IVideoInfo) this.items.iterator().next();
    }

    public boolean isEmpty() {
        return this.items.size() == 0;
    }

    public boolean contains(IVideoInfo video) {
        if (video == null) {
            return false;
        }
        return this.items.contains(video);
    }

    public final void notifyChanged() {
        if (this.listener != null) {
            // The listener receives the internal list itself.
            this.listener.onChanged(this.items);
        }
    }

    public final void notifyFilled() {
        if (this.listener != null) {
            this.listener.onFilled();
        }
    }

    public final void notifyEmptied() {
        if (this.listener != null) {
            this.listener.onEmptied();
        }
    }

    public boolean remove(IVideoInfo video) {
        if (video == null) {
            return false;
        }
        boolean wasRemoved = this.items.remove(video);
        // The position is recorded even when the video was not in the list.
        this.galleryPositions.add(Integer.valueOf(video.getGalleryPosition()));
        if (wasRemoved) {
            notifyChanged();
        }
        // Here onChanged comes before onEmptied, the reverse of clear.
        if (wasRemoved && this.items.size() == 0) {
            notifyEmptied();
        }
        return wasRemoved;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void toggleSelection(IVideoInfo video) {
        if (video == null) {
            Logger.error("VideoSelection.toggleSelection, video is Null!");
            return;
        }
        // Cleared first, so afterwards the set holds only positions touched by this toggle.
        this.galleryPositions.clear();
        if (this.items.contains(video)) {
            remove(video);
        } else {
            add(video);
        }
    }
}
