/*
 * Keeps one ImageResultActivity and routes each click, with its view, to the static
 * ImageResultActivity.onDetailsClicked; the listener adds no logic or state of its own.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageResultActivity;

/**
 * Passes clicks to the activity's details handler.
 */
public final class ImageResultDetailsClickListener implements View.OnClickListener {
    public final ImageResultActivity activity;

    public ImageResultDetailsClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageResultActivity.onDetailsClicked(activity, view);
    }
}
