/*
 * Glide listener for one thumbnail slot of a VideoRangeSeekBar. A failed load is logged and
 * reported. A loaded bitmap is stored into the ThumbFrame at the same index, the bar is redrawn,
 * and a ThumbAdvanceTask is posted, so frames load one after another in index order.
 */
package com.gui.video.landerex;

import android.graphics.Bitmap;

import app.core.CrashReporter;
import app.core.Logger;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import thumbnail.ThumbFrame;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class ThumbLoadListener implements RequestListener {

    public final VideoRangeSeekBar seekBar;
    public final int position;

    public ThumbLoadListener(VideoRangeSeekBar seekBar, int position) {
        this.seekBar = seekBar;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Logger.error("VideoRangeSeekBar.Glide.onLoadFailed");
        if (e != null) {
            CrashReporter.reportException(e);
        }
        // Returning false leaves the failure to Glide's normal handling. No advance task is posted
        // here, so the chain of loads stops at this frame.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        // The request is built with asBitmap, so the resource arrives as a Bitmap.
        return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource
        );
    }

    public boolean onBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A load finishing after setVideoSource cleared the list is dropped, not read past its end.
        if (position >= VideoRangeSeekBar.getFrames(seekBar).size()) {
            return false;
        }
        final ThumbFrame frame = VideoRangeSeekBar.getFrames(seekBar).get(position);
        frame.setBitmap(resource);

        seekBar.invalidate();
        if (position < VideoRangeSeekBar.getFrames(seekBar).size()) {
            seekBar.post(new ThumbAdvanceTask(this));
        }
        // Returning false lets Glide still deliver the bitmap to the request's own target.
        return false;
    }
}
