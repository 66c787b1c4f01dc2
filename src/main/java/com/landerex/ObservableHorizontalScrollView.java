/*
 * Passes every scroll change to one listener and reports a scroll stop only for scrolls started by
 * a finger drag. Each horizontal change reschedules a check 200 ms later. The stop is reported
 * either when that check runs after the finger has lifted, or when the finger lifts after the
 * check has already run while it was held still. Scrolls without a drag never set the scrolling
 * flag, so they report no stop.
 */
package com.landerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.Logger;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * Set by the first move and cleared when the finger lifts.
     */
    public boolean touchMoved = false;
    /**
     * Set by a move and cleared only by the delayed check, so it stays true through a fling after
     * the finger lifts.
     */
    public boolean scrolling = false;
    public Runnable scrollEndRunnable;
    public OnScrollListener scrollListener;

    public interface OnScrollListener {
        void onScrolled(ObservableHorizontalScrollView view, int x, int y, int oldX, int oldY);
        void onScrollStopped(ObservableHorizontalScrollView view);
    }

    public ObservableHorizontalScrollView(Context context) {
        this(context, null, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int currentX, int currentY, int oldX, int oldY) {
        // Only horizontal changes restart the 200 ms wait; vertical-only changes are still passed
        // to onScrolled.
        int deltaX = oldX - currentX;
        if (Math.abs(deltaX) > 0) {
            if (scrollEndRunnable != null) {
                removeCallbacks(scrollEndRunnable);
            }

            scrollEndRunnable = new Runnable() {
                @Override
                public void run() {
                    // If the finger is still down, nothing is reported here; the lift in
                    // onTouchEvent reports it instead.
                    if (scrolling && !touchMoved) {
                        if (scrollListener != null) {
                            scrollListener.onScrollStopped(ObservableHorizontalScrollView.this);
                        }
                    }

                    scrolling = false;
                    scrollEndRunnable = null;
                }
            };

            postDelayed(scrollEndRunnable, 200);
        }

        if (scrollListener != null) {
            scrollListener.onScrolled(this, currentX, currentY, oldX, oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            Logger.debug("ObservableHorizontalScrollView.MotionEvent.ACTION_MOVE");
            touchMoved = true;
            scrolling = true;
        } else if (action == MotionEvent.ACTION_UP) {
            Logger.debug("ObservableHorizontalScrollView.MotionEvent.ACTION_UP");
            // Covers the case where the delayed check already cleared scrolling while the finger
            // was held still after dragging.
            if (touchMoved && !scrolling) {
                if (scrollListener != null) {
                    scrollListener.onScrollStopped(ObservableHorizontalScrollView.this);
                }
            }
            touchMoved = false;
        }

        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public OnScrollListener getOnScrollListener() {
        return scrollListener;
    }
}
