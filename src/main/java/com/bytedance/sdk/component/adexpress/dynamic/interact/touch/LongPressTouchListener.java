/*
 * Detects a long press. DOWN records the time and position and calls container.start(). A move of
 * at least the dpToPx result for 10 on either axis counts as a drag and calls container.cancel().
 * A release at least 1500 ms after DOWN with no drag fires the callback, and a shorter release
 * cancels the container.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;
import com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback;

import app.context.SdkContext;
import onlinedb.FFMPEGCommandGeneratorRegistry;

/**
 * 长按
 */
public class LongPressTouchListener implements View.OnTouchListener {
    private TouchCallback callback;
    private InteractViewContainer container;
    private boolean moved;
    private float downX;
    private float downY;
    private long downTime;

    public LongPressTouchListener(InteractViewContainer viewContainer, TouchCallback mCallback) {
        container = viewContainer;
        callback = mCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
                moved = false;
                downX = event.getX();
                downY = event.getY();
                // start() runs on every DOWN. cancel() follows on a drag or a short release, but a
                // release that fires the callback calls neither method here.
                container.start();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float mX = event.getX();
                float my = event.getY();
                float distX = mX - downX;
                float distY = my - downY;

                // Each axis is compared separately with the same threshold. Every qualifying MOVE
                // calls cancel() again, not only the first one.
                if (Math.abs(distX) >= FFMPEGCommandGeneratorRegistry.dpToPx(SdkContext.getContext(), 10.0F) || Math.abs(distY) >= FFMPEGCommandGeneratorRegistry.dpToPx(SdkContext.getContext(), 10.0F)) {
                    moved = true;
                    container.cancel();
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (moved) {
                    // After a drag the release is not consumed and neither callback nor cancel
                    // runs.
                    return false;
                }

                long dis = System.currentTimeMillis() - downTime;
                // Measured with wall-clock time. Example: down at t=0 and up at t=1600 triggers
                // the callback; up at t=1200 cancels.
                if (dis >= 1500) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                } else {
                    container.cancel();
                }
                break;
            }
        }
        return true;
    }
}
