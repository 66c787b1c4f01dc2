/*
 * Consumes a touch sequence and fires the callback once on release if the finger moved right
 * farther than minDistance, measured by the pxToDp result.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback;

import app.context.SdkContext;
import onlinedb.FFMPEGCommandGeneratorRegistry;

/**
 * 水平滑动
 */
public class HorizontalSwipeListener implements View.OnTouchListener {
    private TouchCallback callback;
    /**
     * Default threshold of 5; the two-argument constructor keeps it when given zero or a negative
     * value.
     */
    private int minDistance = 5;
    /**
     * Set once horizontal travel exceeds 10 px during a MOVE; a release without it is left
     * unconsumed.
     */
    private boolean moved;
    private float downX;
    private float lastX;

    public HorizontalSwipeListener(TouchCallback mCallback) {
        this(mCallback, 5);
    }

    public HorizontalSwipeListener(TouchCallback mCallback, int newDistance) {
        callback = mCallback;
        if (newDistance > 0) {
            minDistance = newDistance;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                moved = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                lastX = event.getX();
                // Raw pixel check against getX, independent of minDistance.
                if (Math.abs(lastX - downX) > 10) {
                    moved = true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (!moved) {
                    return false;
                }
                // Uses lastX from the last MOVE, not the release position. Example: down at 100
                // and last move at 160 give 60. The callback fires if pxToDp of 60 exceeds
                // minDistance and lastX > downX, so leftward swipes never fire.
                float dis = Math.abs(lastX - downX);
                int disDp = FFMPEGCommandGeneratorRegistry.pxToDp(SdkContext.getContext(), dis);
                if (lastX > downX && disDp > minDistance) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                }
                break;
            }
        }
        // DOWN and MOVE return true so the view keeps receiving the rest of the sequence.
        return true;
    }
}
