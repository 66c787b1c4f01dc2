/*
 * Inflates a failure card layout into this frame and forwards taps on its send-feedback button to
 * an optional listener. Every constructor calls init, so the button is wired before the view is
 * used, and the listener can be set or replaced at any time after that.
 */
package com.pribelio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * @brief Manage display of the results of video edit operation when it fails
 */
public class VideoFailureCardView extends FrameLayout {
  public FailureCardListener eventsListener = null;

  public interface FailureCardListener {
    void onSendFeedback();
  }

  public VideoFailureCardView(Context context) {
    super(context);
    init();
  }

  public void setOnEventsListener(FailureCardListener listener) {
    eventsListener = listener;
  }

  public final void init() {
    inflate(getContext(), R.layout.video_failure_card_view, this);
    final Button sendFeedbackButton = findViewById(R.id.sendFeedbackButton);
    sendFeedbackButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // If the listener was never set or was set to null, the tap does nothing. The field is
        // read on each click, so a later setOnEventsListener call takes effect without rewiring
        // the button.
        if (eventsListener != null) {
          eventsListener.onSendFeedback();
        }
      }
    });
  }

  public  VideoFailureCardView(
    Context context,
    AttributeSet attrs,
    int defStyle)
  {
    super(context, attrs, defStyle);
    init();
  }

  public VideoFailureCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VideoFailureCardView(
    Context context,
    AttributeSet attrs,
    int defStyle,
    int defStyleRes)
  {
    super(context, attrs, defStyle, defStyleRes);
    init();
  }
}
