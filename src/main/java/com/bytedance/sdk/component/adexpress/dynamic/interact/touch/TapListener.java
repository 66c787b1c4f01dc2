/*
 * Fires the callback for a tap or a rightward swipe that begins inside an anchor view looked up
 * under rootView. At each DOWN the anchor's bounds are taken in screen coordinates and compared
 * with raw event coordinates. On UP, movement under touchSlop on both axes counts as a tap if it
 * was quick or nearly still. Larger movement counts only if it goes right and its pxToDp result
 * exceeds minDistance. MOVE events are ignored but still consumed.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback;

import java.lang.ref.SoftReference;

import app.context.SdkContext;
import res.ResourceIds;
import onlinedb.FFMPEGCommandGeneratorRegistry;

/**
 * 点击或者滑动
 */
public class TapListener implements View.OnTouchListener {
    /**
     * Raw pixel slop shared by all instances and also the default for minDistance.
     */
    private static int touchSlop = 10;
    private TouchCallback callback;
    private int minDistance = touchSlop;
    private RectF bounds = new RectF();
    private float downRawX;
    private float downRawY;
    /**
     * Starts empty and is filled by a Runnable posted from the constructor. DOWN events before
     * that runs, or after the soft reference is cleared, see a null anchor.
     */
    private SoftReference<View> anchorRef = new SoftReference<>(null);
    private long downTime = 0;

    public TapListener(TouchCallback mCallback, int newDistance, final ViewGroup rootView) {
        callback = mCallback;
        if (newDistance > 0) {
            minDistance = newDistance;
        }
        if (rootView != null) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    View anchor = rootView.findViewById(ResourceIds.anchor);
                    anchorRef = new SoftReference<>(anchor);
                }
            });
        }
    }

    /**
     * A null anchor gives an empty RectF, which contains no point.
     */
    private RectF computeBounds(View anchor) {
        if (anchor == null) {
            return new RectF();
        }

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        return new RectF(loc[0], loc[1], loc[0] + anchor.getWidth(), loc[1] + anchor.getHeight());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                bounds = computeBounds(anchorRef.get());
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // With empty bounds every release returns false unconsumed, so nothing fires until
                // the anchor is found.
                if (bounds != null && !bounds.contains(downRawX, downRawY)) {
                    return false;
                }

                float x = event.getRawX();
                float y = event.getRawY();
                float mdx = Math.abs(x - downRawX);
                float mdy = Math.abs(y - downRawY);
                float dis = Math.abs(x - downRawX);
                int disDp = FFMPEGCommandGeneratorRegistry.pxToDp(SdkContext.getContext(), dis);

                if (mdx < touchSlop && mdy < touchSlop) {
                    // Example: a 5 px, 150 ms touch triggers; 5 px held for 400 ms does not; 2 px
                    // held for 400 ms triggers.
                    if (System.currentTimeMillis() - downTime < 200 || (mdx < 3 && mdy < 3)) {
                        if (callback != null) {
                            callback.onTrigger();
                        }
                    }
                } else if (x > downRawX && disDp > minDistance) {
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
