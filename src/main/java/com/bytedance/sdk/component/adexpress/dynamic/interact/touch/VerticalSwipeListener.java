/*
 * Fires the callback when a touch sequence ends after an upward drag whose pxToDp result exceeds
 * minDistance.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback;

import app.context.SdkContext;
import onlinedb.FFMPEGCommandGeneratorRegistry;

/**
 * 垂直滑动
 */
public class VerticalSwipeListener implements View.OnTouchListener {
    private TouchCallback callback;
    private int minDistance;
    private boolean moved;
    private float downY;
    private float lastY;

    public VerticalSwipeListener(TouchCallback mCallback,  int newDistance) {
        callback = mCallback;
        // Stored as given, with no default or check for zero or negative values.
        minDistance = newDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getY();
                // lastY is reset here so a sequence with no MOVE cannot reuse a stale position.
                lastY = downY;
                moved = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                lastY = event.getY();
                // Raw 10 px slop on the y axis decides whether the release is consumed at all.
                if (Math.abs(lastY - downY) > 10) {
                    moved = true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (!moved) {
                    return false;
                }
                float dis = Math.abs(lastY - downY);
                int disDp = FFMPEGCommandGeneratorRegistry.pxToDp(SdkContext.getContext(), dis);
                // Screen y grows downward, so a negative difference means upward. Example: down at
                // 400 and last move at 300 give -100, which fires if pxToDp of 100 exceeds
                // minDistance.
                if ((lastY  - downY) < 0 && disDp > minDistance) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                }
                break;
            }
        }
        return true;
    }
}
