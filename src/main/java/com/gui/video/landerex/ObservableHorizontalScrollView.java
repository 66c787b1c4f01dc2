/*
 * Extends HorizontalScrollView to pass every scroll change to one OnScrollListener and to report
 * when a scroll the user dragged has come to rest. Each horizontal change restarts a 200 ms timer,
 * and the touch flags decide whether the end is reported by that timer or on release. Scrolls made
 * outside a user drag never set userDragged, so they produce only onScrolled calls.
 */
package com.gui.video.landerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.Logger;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollListener {
        void onScrolled(ObservableHorizontalScrollView scrollView, int l, int t, int oldl, int oldt);
        void onScrollEnded(ObservableHorizontalScrollView scrollView);
    }

    public OnScrollListener scrollListener;
    public Runnable pendingScrollEnd;
    public boolean userDragged;
    public boolean touchMoved;

    public OnScrollListener getOnScrollListener() {
        return scrollListener;
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Debounce scroll-end (200ms after last scroll event)
        if (Math.abs(oldl - l) > 0) {
            // Removing the earlier runnable leaves one pending check, 200 ms after the latest
            // change.
            if (pendingScrollEnd != null) removeCallbacks(pendingScrollEnd);
            postDelayed(pendingScrollEnd = new Runnable() {
                @Override public void run() {
                    // The timer reports only after the finger has lifted, and either way it clears
                    // userDragged, which lets ACTION_UP report instead when scrolling stopped
                    // while the finger was still down.
                    if (userDragged && !touchMoved && scrollListener != null)
                        scrollListener.onScrollEnded(ObservableHorizontalScrollView.this);
                    userDragged = false; pendingScrollEnd = null;
                }
            }, 200);
        }
        if (scrollListener != null) scrollListener.onScrolled(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Logger.debug("ObservableHorizontalScrollView.MotionEvent.ACTION_MOVE");
                // touchMoved stays true until release; userDragged stays true until the timer next
                // fires.
                touchMoved = true;
                userDragged = true;
                break;
            case MotionEvent.ACTION_UP:
                Logger.debug("ObservableHorizontalScrollView.MotionEvent.ACTION_UP");
                // Scrolling already settled while the finger was down: report the scroll end on release
                if (touchMoved && !userDragged && scrollListener != null)
                    scrollListener.onScrollEnded(this);
                touchMoved = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) { this.scrollListener = listener; }
}
