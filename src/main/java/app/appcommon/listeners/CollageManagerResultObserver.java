/*
 * Observer bound to one CollageManagerActivity; each emitted value is cast to CollageController
 * and passed with the activity to dispatchCollageViewChanged, so any other type throws
 * ClassCastException.
 */
package app.appcommon.listeners;

import androidx.lifecycle.Observer;

import com.pelrivo.activity.CollageManagerActivity;
import com.telvivo.view.CollageController;

public final class CollageManagerResultObserver implements Observer {
    public final CollageManagerActivity activity;

    public CollageManagerResultObserver(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CollageManagerActivity.dispatchCollageViewChanged(activity, (CollageController) value);
    }
}
