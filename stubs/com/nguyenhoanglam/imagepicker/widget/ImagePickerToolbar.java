// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.model.Config;

/** The picker's top bar: back, title, camera and done. */
public class ImagePickerToolbar extends LinearLayout {
    private final ImageView backButton;
    private final TextView titleText;
    private final ImageView cameraButton;
    private final TextView doneButton;

    public ImagePickerToolbar(Context context) {
        this(context, null);
    }

    public ImagePickerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setContentDescription("back");
        titleText = new TextView(context);
        cameraButton = new ImageView(context);
        cameraButton.setContentDescription("camera");
        doneButton = new TextView(context);
        // a toolbar's 56 dp, its back arrow (AppCompat's) and Done a finger's 48 dp
        int finger = Math.round(48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(finger * 7 / 6);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        doneButton.setGravity(Gravity.CENTER);
        doneButton.setMinWidth(finger);
        doneButton.setMinHeight(finger);
        addView(backButton, new LayoutParams(finger, finger));
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(cameraButton);
        addView(doneButton);
    }

    /** Applies the colours and the done button's title. */
    public void config(Config config) {
        setBackgroundColor(config.getToolbarColor());
        titleText.setTextColor(config.getToolbarTextColor());
        doneButton.setTextColor(config.getToolbarTextColor());
        doneButton.setText(config.getDoneTitle());
        backButton.setColorFilter(config.getToolbarIconColor());
        cameraButton.setColorFilter(config.getToolbarIconColor());
        cameraButton.setVisibility(config.isShowCamera() ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void showCameraButton(boolean show) {
        cameraButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDoneButton(boolean show) {
        doneButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setOnCameraClickListener(OnClickListener listener) {
        cameraButton.setOnClickListener(listener);
    }

    public void setOnDoneClickListener(OnClickListener listener) {
        doneButton.setOnClickListener(listener);
    }
}
