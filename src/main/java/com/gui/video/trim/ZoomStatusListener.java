package com.gui.video.trim;

/**
 * Tells the trim controls whether the timeline can zoom in or out.
 */
public interface ZoomStatusListener {
    /**
     * VideoTrimControlView points this and onZoomOutEnabledChanged at the same zoom-out button.
     */
    void onZoomStatusChanged(boolean canZoomOut);

    void onZoomInEnabledChanged(boolean enabled);

    void onZoomOutEnabledChanged(boolean enabled);
}
