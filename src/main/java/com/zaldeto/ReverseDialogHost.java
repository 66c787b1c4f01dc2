/*
 * Declares one callback method that is handed a VideoReverseDialog instance.
 */
package com.zaldeto;

public interface ReverseDialogHost {
    void onReverseDialogReady(VideoReverseDialog dialog);
}
