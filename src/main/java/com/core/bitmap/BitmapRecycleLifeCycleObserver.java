/*
 * Lifecycle observer that recycles the bitmap held in its public field once the owning lifecycle
 * is destroyed.
 */
package com.core.bitmap;

import android.graphics.Bitmap;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BitmapRecycleLifeCycleObserver implements DefaultLifecycleObserver {
    public Bitmap bitmap;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Any error thrown while recycling is ignored.
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable th) {
        }
    }
}
