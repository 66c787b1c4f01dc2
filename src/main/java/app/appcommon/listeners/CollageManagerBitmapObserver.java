/*
 * Forwards each observed value, together with the activity captured at construction, to
 * CollageManagerActivity.dispatchRewardResult; a value of another type fails the cast with
 * ClassCastException, while null passes straight through.
 */
package app.appcommon.listeners;

import androidx.lifecycle.Observer;

import com.pelrivo.activity.CollageManagerActivity;

import ads.rewarded.ScreenEvent;

/**
 * Casts every emitted value to ScreenEvent before passing it on.
 */
public final class CollageManagerBitmapObserver implements Observer {
    public final CollageManagerActivity activity;

    public CollageManagerBitmapObserver(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CollageManagerActivity.dispatchRewardResult(activity, (ScreenEvent) value);
    }
}
