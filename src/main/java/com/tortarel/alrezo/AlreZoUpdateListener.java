package com.tortarel.alrezo;

import java.util.List;

/**
 * Told when the faces found (or their blur states) change.
 */
public interface AlreZoUpdateListener {

    /**
     * The list is a copy; the rects in it are the manager's own.
     */
    void onAlreZoRectsUpdated(List<AlreZoRect> alreZoRects);
}
