package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import views.ViewFinder;

/** The control view inflates its layout and routes each button to its own listener call. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerControlViewTest {
    /**
     * Each listener call appends one letter ('n', 'p', 'x'), so the string records both which
     * calls came and their order.
     */
    private final StringBuilder calls = new StringBuilder();

    @Test
    public void buttonsReachTheListenerOnceItIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayerControlView view = new VideoPlayerControlView(context);
        View next = ViewFinder.findChildViewById(view, R.id.videoPlayerControlSkipNext);
        // This click must neither throw nor be remembered. The "npx" below shows it was dropped
        // rather than delivered late.
        next.performClick(); // no listener yet: ignored
        view.setOnVideoPlayerControlEventsListener(new VideoPlayerControlView.PlayerControlListener() {
            @Override public void onSkipNext() { calls.append('n'); }
            @Override public void onSkipPrevious() { calls.append('p'); }
            @Override public void onPlayPause() { calls.append('x'); }
        });
        next.performClick();
        ViewFinder.findChildViewById(view, R.id.videoPlayerControlSkipPrev).performClick();
        view.playPauseButton.performClick();
        // There is one letter per click after the listener was set. A leading extra 'n' would mean
        // the first click was queued.
        assertEquals("npx", calls.toString());
        // The lookup through ViewFinder.find reaches the same instance the field holds.
        assertSame(view.playPauseButton, ViewFinder.find(view, R.id.videoPlayerControlPlayPause));
        // Only a ViewGroup's children are searched.
        assertNull(ViewFinder.findChildViewById(view.playPauseButton, R.id.videoPlayerControlPlayPause));
    }
}
