package com.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * A value with minus and plus buttons (the music panels' fade-in and fade-out lengths, in
 * seconds): each press steps it by half a second, within 0 to 10.
 */
public class ValueAdjusterView extends LinearLayout {

    public interface ValueChangeListener {
        /** Called with the new value after a button press. */
        void onValueChanged(float value);
    }

    /**
     * Half-second steps are exact in binary floating point, so stepping from a value on that grid
     * never drifts: 0 plus twenty steps is exactly 10.
     */
    public static final float STEP = 0.5f;
    public static final float MIN_VALUE = 0f;
    public static final float MAX_VALUE = 10f;

    public final TextView valueText;
    public final Button minusButton;
    public final Button plusButton;
    public float value = 0f;
    public ValueChangeListener valueChangeListener = null;

    public ValueAdjusterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusButton = new Button(context);
        minusButton.setText("-");
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        plusButton = new Button(context);
        plusButton.setText("+");
        // The buttons take only their sign's width (a theme's button minimum would leave the value no room).
        minusButton.setMinWidth(0);
        minusButton.setMinimumWidth(0);
        plusButton.setMinWidth(0);
        plusButton.setMinimumWidth(0);
        addView(minusButton);
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(plusButton);
        minusButton.setOnClickListener(v -> step(-STEP));
        plusButton.setOnClickListener(v -> step(STEP));
        showValue();
    }

    public void setValue(float newValue) {
        // Clamps silently and never calls the listener. Only a button press through step reports a
        // change.
        value = Math.max(MIN_VALUE, Math.min(MAX_VALUE, newValue));
        showValue();
    }

    public float getValue() {
        return value;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public final void step(float delta) {
        float old = value;
        setValue(value + delta);
        // A press at a limit changes nothing and is not reported: at 10, plus leaves 10 and no
        // call is made.
        if (value != old && valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }

    public final void showValue() {
        // Locale.US keeps the dot as the decimal separator on any device locale. A value set off
        // the half-second grid is only rounded for display.
        valueText.setText(String.format(Locale.US, "%.1f s", value));
    }
}
