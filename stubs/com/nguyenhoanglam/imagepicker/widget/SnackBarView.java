// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A bar at the bottom with a message and an action (the library's permission prompt). */
public class SnackBarView extends LinearLayout {
    private final TextView messageText;
    private final TextView actionButton;

    public SnackBarView(Context context) {
        this(context, null);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        messageText = new TextView(context);
        actionButton = new TextView(context);
        actionButton.setText(android.R.string.ok);
        addView(messageText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** Shows the message; the action runs the listener and hides the bar. */
    public void show(int textResId, final OnClickListener onClickListener) {
        messageText.setText(textResId);
        actionButton.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        setVisibility(VISIBLE);
    }
}
