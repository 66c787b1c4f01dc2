package com.gui.recyclerview;

/** Reported (not thrown) when a RecyclerView's layout finds adapter and layout out of step. */
public class RecyclerViewException extends RuntimeException {
    /**
     * Carries only a message; no cause is attached.
     */
    public RecyclerViewException(String message) {
        super(message);
    }
}
