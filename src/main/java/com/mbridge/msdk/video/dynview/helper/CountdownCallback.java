/*
 * Bridges feedback-view events to a CountdownHelper's timer through that helper's static
 * accessors. Showing the view cancels a running timer and marks it paused. Submitting or closing
 * restarts the timer from the helper's remaining seconds, but only when the paused flag is set.
 */
package com.mbridge.msdk.video.dynview.helper;

import com.mbridge.msdk.foundation.feedback.FeedbackListener;

// Pauses the owner's countdown while the feedback view is shown and resumes it afterwards.
final class CountdownCallback implements FeedbackListener {
    /**
     * Helper whose timer and paused flag all three callbacks read and write.
     */
    final CountdownHelper owner;

    public CountdownCallback(CountdownHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow() {
        // With no timer, nothing is cancelled and the paused flag stays as it was.
        if (CountdownHelper.getCountDownTimer(this.owner) != null) {
            CountdownHelper.getCountDownTimer(this.owner).cancel();
            CountdownHelper.setTimerPaused(this.owner, true);
        }

    }

    @Override
    public final void onSubmit(String content) {
        if (CountdownHelper.isTimerPaused(this.owner)) {
            if (CountdownHelper.getCountDownTimer(this.owner) != null) {
                // Remaining seconds become milliseconds, so 5 seconds restarts as 5000. Clearing
                // the flag afterwards keeps a later close from restarting the timer again.
                CountdownHelper.getCountDownTimer(this.owner).start(CountdownHelper.getRemainingSeconds(this.owner) * 1000, CountdownHelper.getTimerListener(this.owner));
                CountdownHelper.setTimerPaused(this.owner, false);
            }
        }

    }

    @Override
    public final void onClose() {
        if (CountdownHelper.isTimerPaused(this.owner)) {
            if (CountdownHelper.getCountDownTimer(this.owner) != null) {
                // Same restart as on submit, so closing without submitting also resumes the
                // countdown.
                CountdownHelper.getCountDownTimer(this.owner).start(CountdownHelper.getRemainingSeconds(this.owner) * 1000, CountdownHelper.getTimerListener(this.owner));
                CountdownHelper.setTimerPaused(this.owner, false);
            }
        }

    }
}
