/*
 * A frame that inflates the failure card layout into itself and passes taps on its send-feedback
 * button to one FeedbackListener. Both constructors call initView, so the button is wired from
 * construction. The listener is read when the tap happens, so it can be set or replaced later, and
 * a null listener makes the tap do nothing.
 */
package com.zaldeto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoFailureCardView extends FrameLayout {

    /**
     * The one callback a host implements to learn that the user asked to send feedback.
     */
    public interface FeedbackListener {
        void onFeedbackClick();
    }

    // ==================================================== //
    //                       Variables                      //
    // ==================================================== //
    public FeedbackListener eventsListener = null;

    // ==================================================== //
    //                   Constructor methods                //
    // ==================================================== //
    public VideoFailureCardView(final @NonNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoFailureCardView(final @NonNull Context context,
            final @Nullable AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    public void setOnEventsListener(final FeedbackListener listener) {
        // Replaces any earlier listener. Passing null silences the button.
        this.eventsListener = listener;
    }

    // ==================================================== //
    //                      Private methods                 //
    // ==================================================== //
    public final void initView() {
        // The layout is inflated with this frame as its parent, so the lookup below finds the
        // button among this view's children.
        View.inflate(getContext(), LayoutRes.video_editor_failure_card_view, this);

        final Button sendFeedbackButton = (Button) findViewById(ViewIds.sendFeedbackButton);
        sendFeedbackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (eventsListener != null) {
                    eventsListener.onFeedbackClick();
                }
            }
        });
    }

}
