/*
 * Keeps an insertion-ordered set of selected images and notifies an optional Listener as the set
 * changes. onSelectionStarted fires when the first item goes in, and onSelectionCleared when the
 * last one goes out or clear empties the set. onSelectionChanged follows every change that altered
 * the set. Membership uses IImageInfo equality. List views are copies, while getItems returns the
 * live set.
 */
package com.core.media.image.info;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.Logger;

public class ImageSelection {
	public interface Listener {
		void onSelectionCleared();
		void onSelectionStarted();
		void onSelectionChanged(Set selectedItems);
	}

	/**
	 * As a LinkedHashSet, it keeps selection order, so getSingleItem returns the earliest item
	 * still selected.
	 */
	public Set items = null;
	public Listener listener = null;
	
    public ImageSelection() {
    	items = new LinkedHashSet<IImageInfo>();
	}

    public boolean add(IImageInfo imageInfo) {
    	if (imageInfo == null)
    		return false;
    	
    	// The size is captured before insertion to detect the first item; started fires before
    	// changed. A duplicate add returns false and sends nothing.
    	int size = items.size();
    	boolean result = items.add(imageInfo);
    	
    	if (result && size == 0)
    		notifySelectionStarted();
    	
    	if (result)
    		notifyChanged();
    	
    	return result;
    }
    
    public void clear() {
    	boolean hadItems = items.size() > 0;
    	
    	items.clear();
    	
    	// Clearing an empty selection sends nothing. Otherwise cleared fires before changed, which
    	// receives the now-empty set.
    	if (hadItems) {
    		notifySelectionCleared();
    		notifyChanged();
    	}
    }

    public boolean contains(IImageInfo imageInfo) {
		if (imageInfo == null)
			return false;
		
    	return items.contains(imageInfo);
    }

    public IImageInfo getSingleItem() {
        return isEmpty() ? null : (IImageInfo) items.iterator().next();
    }

    public Set getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

    public final void notifyChanged() {
    	// The listener receives the live set, not a copy.
    	if (listener != null)
    		listener.onSelectionChanged(items);
    }

	public final void notifySelectionStarted() {
    	if (listener != null)
    		listener.onSelectionStarted();
	}

	public final void notifySelectionCleared() {
		if (listener != null)
			listener.onSelectionCleared();
	}

	public boolean remove(IImageInfo imageInfo) {
		if (imageInfo == null)
			return false;
		
    	boolean result = items.remove(imageInfo);
    	
    	// Removing the last item fires cleared, then changed, in the same order as clear.
    	if (result && items.size() == 0)
    		notifySelectionCleared();
    	
    	if (result)
    		notifyChanged();
    	
    	return result;
    }

    public void setListener(Listener l) {
    	this.listener = l;
    }

	public List getSelectedList() { return new ArrayList<IImageInfo>(items); }

	public List getSelectedItems() { return new ArrayList<IImageInfo>(items); }

    public int size() {
		return items.size();
	}

	public List toList() {
        List result = new ArrayList<IImageInfo>();
        result.addAll(items);
        return result;
    }

	public void toggleSelection(IImageInfo item) {
		// A null item is logged and ignored.
		if (item == null) {
			Logger.error("ImageSelection.toggleSelection, image is Null!");
			return;
		}

		if (items.contains(item))
			remove(item);
		else
			add(item);
	}	
}
