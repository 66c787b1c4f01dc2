package com.gui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that a tap turns on or off (the sticker panel's animation options): an "on"
 * button is drawn in the accent colour, an "off" one in grey. Only a tap reports the change;
 * setSelected from code does not.
 */
public class ColorToggleImageButton extends AppCompatImageButton {

    public interface OnSelectionChangeListener {
        void onSelectionChanged(boolean isSelected);
    }

    public int selectedColor = 0xFFFF9800;
    public int unselectedColor = Color.GRAY;
    public OnSelectionChangeListener selectionChangeListener = null;

    public ColorToggleImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The setSelected override has recoloured the button before the listener hears the new
            // state.
            setSelected(!isSelected());
            if (selectionChangeListener != null) {
                selectionChangeListener.onSelectionChanged(isSelected());
            }
        });
        // Changing selectedColor or unselectedColor later shows only at the next setSelected.
        setColorFilter(unselectedColor);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        selectionChangeListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setColorFilter(selected ? selectedColor : unselectedColor);
    }
}
