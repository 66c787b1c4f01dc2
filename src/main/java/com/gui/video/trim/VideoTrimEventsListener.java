package com.gui.video.trim;

import trim.TrimMode;

/**
 * Events of the trim timeline (VideoTrimTimelinePlayView): handle drags, time changes, mode,
 * undo/redo and zoom. Every callback has an empty default, so listeners take only what they need.
 */
public interface VideoTrimEventsListener {
    default void didStartDraggingLeftTime(int leftTime) {
    }

    default void didStartDraggingRightTime(int rightTime) {
    }

    /**
     * Unlike the stop callback, the start of a play-position drag carries no time.
     */
    default void didStartDraggingPlayTime() {
    }

    default void didStopDraggingLeftTime(int leftTime) {
    }

    default void didStopDraggingRightTime(int rightTime) {
    }

    default void didStopDraggingPlayTime(int time) {
    }

    default void onLeftTimeChanged(int time) {
    }

    default void onRightTimeChanged(int time) {
    }

    default void onPlayTimeChanged(int time) {
    }

    default void onTrimModeChanged(TrimMode mode) {
    }

    default void onUndoRedoStacksChanged(boolean canUndo, boolean canRedo) {
    }

    /**
     * Gives the shown time range both before and after the zoom, so listeners can map old
     * positions to new ones.
     */
    default void onZoomApplied(int prevMinTime, int prevMaxTime, int minTime, int maxTime) {
    }
}
