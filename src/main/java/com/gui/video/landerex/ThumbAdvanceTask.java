/*
 * Runnable posted once a thumbnail arrives; it asks the same seek bar to load the next frame
 * index.
 */
package com.gui.video.landerex;

public class ThumbAdvanceTask implements Runnable {

    public final ThumbLoadListener loadListener;

    public ThumbAdvanceTask(ThumbLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        VideoRangeSeekBar.requestFrame(loadListener.seekBar, loadListener.position + 1);
    }
}
