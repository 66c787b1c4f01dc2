/*
 * Turns a press on a view into a run of clicks. On touch down it fires the click listener at once.
 * While the view stays pressed, it fires again after initialDelay and then every repeatInterval.
 * The Handler and the self-rescheduling repeatRunnable share pressedView, and releasing the press
 * clears pressedView, which stops the loop.
 */
package app.ui5;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatClickTouchListener implements View.OnTouchListener {
    public final long initialDelay;
    public final long repeatInterval;
    public final View.OnClickListener clickListener;
    public final Handler handler = new Handler();
    /**
     * The view currently held down. It is non-null only between touch down and release, and
     * repeatRunnable reads it to decide whether to keep going.
     */
    public View pressedView;

    public final Runnable repeatRunnable = new Runnable() {

        @Override
        public void run() {

            if (pressedView != null) {

                // Drops any other pending post with the same token, so that only one repeat stays
                // queued for the view.
                handler.removeCallbacksAndMessages(pressedView);

                // The next run is scheduled before the click fires, which keeps the rhythm steady.
                // For example, with initialDelay 400 and repeatInterval 100, clicks land at 0,
                // 400, 500, 600 ms and so on, until release.
                handler.postAtTime(this, pressedView, SystemClock.uptimeMillis() + repeatInterval);

                clickListener.onClick(pressedView);
            }
        }
    };

    public RepeatClickTouchListener(final long initialDelay, final long repeatInterval, final View.OnClickListener clickListener) {
        // A zero delay or interval is accepted, while negative values and a null listener are
        // rejected.
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || repeatInterval < 0)
            throw new IllegalArgumentException("negative interval");
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeatRunnable);

                handler.postAtTime(repeatRunnable, pressedView, SystemClock.uptimeMillis() + initialDelay);
                pressedView = view;
                pressedView.setPressed(true);

                clickListener.onClick(view);
                // The event is consumed so that the up or cancel events that follow reach this
                // listener. Other actions, such as a move, return false.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:

                handler.removeCallbacksAndMessages(pressedView);
                pressedView.setPressed(false);
                pressedView = null;
                return true;
        }

        return false;
    }
}
