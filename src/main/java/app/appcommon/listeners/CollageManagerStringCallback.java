/*
 * Callback that fixes an activity and a boolean at construction; each string result is forwarded
 * with both to CollageManagerActivity.dispatchImageSaved, so a given instance always reports the
 * same flag.
 */
package app.appcommon.listeners;

import collage.StringCallback;

import com.pelrivo.activity.CollageManagerActivity;

public final class CollageManagerStringCallback implements StringCallback {
    public final CollageManagerActivity activity;
    public final boolean flag;

    public CollageManagerStringCallback(CollageManagerActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onResult(String result) {
        CollageManagerActivity.dispatchImageSaved(activity, flag, result);
    }
}
