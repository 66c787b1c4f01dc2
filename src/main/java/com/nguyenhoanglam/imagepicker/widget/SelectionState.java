/*
 * Tracks the drag of one item through a lazy list and reports each reorder through onMove.
 * onDragStart hit-tests the pointer's x against the visible items and records that item's index
 * and layout info. onDrag adds each x delta to dragOffset, looks for a visible item the shifted
 * bounds have crossed, calls onMove(from, to) and moves draggedIndex to the new position.
 * onDragEnd clears all drag state and cancels any auto scroll job. Every field is a Compose
 * snapshot state, so composables that read the getters recompose when a drag changes them.
 */
package com.nguyenhoanglam.imagepicker.widget;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;

public final class SelectionState {
    /**
     * Called from onDrag with (old index, new index) each time the dragged item passes another
     * visible item.
     */
    public final Function2 onMove;
    /**
     * Layout info captured by onDragStart and not updated while dragging, so its offset stays the
     * item's start position; getDraggedItemBounds builds on it.
     */
    public final MutableState draggedItem;
    /**
     * Current list index of the dragged item, moved forward by onDrag after every reorder.
     */
    public final MutableState draggedIndex$delegate;
    /**
     * This class only reads this job and cancels it in onDragEnd.
     */
    public final MutableState autoScrollJob$delegate;
    /**
     * Total x movement in pixels since onDragStart; onDragEnd sets it back to 0.
     */
    public final MutableState dragOffset$delegate;

    /**
     * Drag and drop state for the items of a lazy list.
     */
    public SelectionState(LazyListState lazyListState, Function2 onMove) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMove, "onMove");
        this.listState = lazyListState;
        this.onMove = onMove;
        // Structural equality means writing a value equal to the current one does not invalidate
        // readers.
        this.dragOffset$delegate = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
        this.draggedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.draggedIndex$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.autoScrollJob$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final float getDragOffset() {
        return ((Number) this.dragOffset$delegate.getValue()).floatValue();
    }

    public final void setDragOffset(float dragOffset) {
        this.dragOffset$delegate.setValue(dragOffset);
    }

    /**
     * Gives the item's (start, end) as captured at drag start, without dragOffset, or null when no
     * drag is active; offset 120 and size 80 give (120, 200).
     */
    public final Pair getDraggedItemBounds() {
        LazyListItemInfo draggingItem = getDraggedItem();
        if (draggingItem == null) {
            return null;
        }
        int startOffset = draggingItem.getOffset();
        return new Pair(Integer.valueOf(startOffset), Integer.valueOf(SelectionStateFactory.itemEndOffset(draggingItem)));
    }

    /**
     * Looks up the item's current layout info at draggedIndex; null when no drag is active or that
     * index is not among the visible items.
     */
    public final LazyListItemInfo findDraggedItem() {
        LazyListItemInfo item;
        Number draggedDistance = getDraggedIndex();
        if (draggedDistance != null) {
            int i = draggedDistance.intValue();
            item = SelectionStateFactory.findItemByIndex(listState, i);
        } else {
            item = null;
        }
        return item;
    }

    /**
     * Measures how far the dragged item overshoots a list edge in the direction of the drag.
     * Forward drags compare the shifted end with getLayoutInfo().getViewportEndOffset(), giving a positive value. Backward drags
     * compare the shifted start with getLayoutInfo().getViewportStartOffset(), giving a negative value. Returns 0 otherwise or when
     * no drag is active.
     */
    public final float calculateAutoScrollDistance() {
        Float autoScrollerDistance = null;
        LazyListItemInfo it = getDraggedItem();
        if (it != null) {
            int startOffset = it.getOffset();
            int endOffset = SelectionStateFactory.itemEndOffset(it);
            float startSheetOffset = ((float) startOffset) + getDragOffset();
            Float autoScrollerDistance2 = null;
            float endSheetOffset = ((float) endOffset) + getDragOffset();
            if (getDragOffset() > 0.0f) {
                Object endOvershoot = null;
                // Offset 700, size 100 and dragOffset +80 give an end of 880; with a viewport end
                // of 850 the result is 30.
                float diff = endSheetOffset - getLazyListState().getLayoutInfo().getViewportEndOffset();
                if (diff <= 0.0f) {
                } else {
                    endOvershoot = 1;
                }
                if (endOvershoot != null) {
                    autoScrollerDistance2 = Float.valueOf(diff);
                } else {
                    autoScrollerDistance2 = null;
                }
            } else {
                if (getDragOffset() < 0.0f) {
                    Object startOvershoot = null;
                    // Start 20 and dragOffset -50 give -30; with a viewport start of 0 the result
                    // is -30.
                    float diff2 = startSheetOffset - getLazyListState().getLayoutInfo().getViewportStartOffset();
                    if (diff2 >= 0.0f) {
                    } else {
                        startOvershoot = 1;
                    }
                    if (startOvershoot != null) {
                        autoScrollerDistance2 = Float.valueOf(diff2);
                    }
                }
            }
            autoScrollerDistance = autoScrollerDistance2;
        }
        return autoScrollerDistance == null ? 0.0f : autoScrollerDistance.floatValue();
    }

    public final Job getAutoScrollJob() {
        return (Job) this.autoScrollJob$delegate.getValue();
    }

    /** The state of the lazy list. */
    public final LazyListState listState;

    /**
     * Index of dragged item; null if no dragged item.
     */
    public final Integer getDraggedIndex() {
        return (Integer) this.draggedIndex$delegate.getValue();
    }

    /**
     * Value of dragged item; null if no dragged item.
     */
    public final LazyListItemInfo getDraggedItem() {
        return (LazyListItemInfo) this.draggedItem.getValue();
    }

    /**
     * Translation that keeps the dragged item under the finger after reorders: captured offset
     * plus dragOffset, minus where the item now at draggedIndex is laid out. Captured offset 100,
     * dragOffset 150 and a new layout offset of 200 give 50. Returns null when no drag is active
     * or the index is not visible; a missing captured item counts as offset 0.
     */
    public final Float getDraggedItemOffset() {
        Number draggedDistance = getDraggedIndex();
        if (draggedDistance != null) {
            int i = draggedDistance.intValue();
            LazyListItemInfo draggingItem = SelectionStateFactory.findItemByIndex(this.listState, i);
            if (draggingItem != null) {
                LazyListItemInfo draggedItem = getDraggedItem();
                Float ft = draggedItem != null ? Float.valueOf((float) draggedItem.getOffset()) : null;
                float itemOffset = ((ft != null ? ft.floatValue() : 0.0f) + getDragOffset()) - ((float) draggingItem.getOffset());
                return Float.valueOf(itemOffset);
            }
        }
        return null;
    }

    public final LazyListState getLazyListState() {
        return this.listState;
    }

    public final void setDraggedIndex(Integer num) {
        this.draggedIndex$delegate.setValue(num);
    }

    public final void setDraggedItem(LazyListItemInfo item) {
        this.draggedItem.setValue(item);
    }

    /**
     * Moves the drag by the pointer delta and performs at most one reorder per call.
     */
    public final void onDrag(long packedOffset) {
        // x of the packed Offset (its high 32 bits)
        float dragDelta = Float.intBitsToFloat((int) (packedOffset >> 32));
        // The offset is updated first so the bounds below already include this delta.
        setDragOffset(getDragOffset() + dragDelta);
        Pair bounds = getDraggedItemBounds();
        if (bounds == null) {
        } else {
            // Both ends come from the captured start position, so they give the absolute position
            // the finger has moved the item to.
            float startOffset = ((Number) bounds.getFirst()).intValue() + getDragOffset();
            float endOffset = ((Number) bounds.getSecond()).intValue() + getDragOffset();
            LazyListItemInfo currentDraggedItem = findDraggedItem();
            if (currentDraggedItem == null) {
            } else {
                Iterable layoutInfo = (Iterable) getLazyListState().getLayoutInfo().getVisibleItemsInfo();
                Collection destination = new ArrayList();
                for (Object element : layoutInfo) {
                    LazyListItemInfo candidate = (LazyListItemInfo) element;
                    // Keep only the other items that overlap the dragged bounds
                    if (SelectionStateFactory.itemEndOffset(candidate) < startOffset || candidate.getOffset() > endOffset
                            || currentDraggedItem.getIndex() == candidate.getIndex()) {
                    } else {
                        destination.add(element);
                    }
                }
                // The direction comes from comparing the shifted start with the item's current
                // layout offset. Forward needs the shifted end past a candidate's end; backward
                // needs the shifted start before a candidate's start. With the item now laid out
                // at 100 and a shifted span of 210..310, a candidate at 200..300 is chosen because
                // 310 > 300.
                Iterable $this$firstOrNull$iv = (Iterable) ((List) destination);
                Iterator iterator2 = $this$firstOrNull$iv.iterator();
                LazyListItemInfo currentSelectedItem;
                while (true) {
                    if (!iterator2.hasNext()) {
                        currentSelectedItem = null;
                    } else {
                        currentSelectedItem = (LazyListItemInfo) iterator2.next();
                        LazyListItemInfo definitionItem = currentSelectedItem;
                        if ((startOffset - currentDraggedItem.getOffset()) > 0.0f ? endOffset > SelectionStateFactory.itemEndOffset(definitionItem) : startOffset < definitionItem.getOffset()) {
                        } else {
                            continue;
                        }
                    }
                    break;
                }
                // No item has been crossed, so the index stays unchanged.
                if (currentSelectedItem == null) {
                    return;
                }
                // onMove runs before draggedIndex changes, so it receives the old index as the
                // source.
                Integer num = getDraggedIndex();
                if (num != null) {
                    int fromIndex = num.intValue();
                    onMove.invoke(fromIndex, currentSelectedItem.getIndex());
                }
                // From now on findDraggedItem looks the item up at its new position.
                setDraggedIndex(currentSelectedItem.getIndex());
            }
        }
    }

    /**
     * Clears the offset, index and item so the getters return 0 or null.
     */
    public final void onDragEnd() {
        setDragOffset(0.0f);
        setDraggedIndex(null);
        setDraggedItem(null);
        Job scrollJob = getAutoScrollJob();
        if (scrollJob == null) {
        } else {
            // Stop the running auto scroll job
            scrollJob.cancel(null);
        }
    }

    /**
     * Picks the first visible item whose span holds the pointer's x, ends included, so x = 100
     * with items at 0..100 and 100..200 selects the first. When no item matches, nothing is
     * recorded and later onDrag calls only change dragOffset.
     */
    public final void onDragStart(long offset) {
        Iterable $this$firstOrNull$iv = (Iterable) this.listState.getLayoutInfo().getVisibleItemsInfo();
        LazyListItemInfo item = null;
        Iterator iterator = $this$firstOrNull$iv.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object element$iv = iterator.next();
            int itemStart = ((LazyListItemInfo) element$iv).getOffset();
            int v = ((LazyListItemInfo) element$iv).getOffset();
            // The pointer x is truncated to an int before the comparison.
            int startOffset = (int) Float.intBitsToFloat((int) (offset >> 32));
            if (itemStart <= startOffset && startOffset <= v + ((LazyListItemInfo) element$iv).getSize()) {
                item = (LazyListItemInfo) element$iv;
                break;
            }
        }
        LazyListItemInfo foundItem = item;
        if (foundItem == null) {
        } else {
            setDraggedIndex(Integer.valueOf(foundItem.getIndex()));
            setDraggedItem(foundItem);
        }
    }
}
