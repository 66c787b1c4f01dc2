package com.gui.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontally scrolling row of colour swatches; tapping one reports its colour.
 */
public class ColorPickerScrollView extends HorizontalScrollView {

    public interface ColorSelectionListener {
        void onColorSelected(int color);
    }

    static final int[] COLORS = {
            Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW, 0xFF8BC34A,
            Color.GREEN, 0xFF009688, Color.CYAN, 0xFF2196F3, Color.BLUE, 0xFF673AB7, Color.MAGENTA,
            0xFFE91E63, 0xFF795548
    };

    private ColorSelectionListener listener;

    public ColorPickerScrollView(Context context) {
        this(context, null);
    }

    public ColorPickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Swatches are 32 dp wide and high, with margins of an eighth of that: at density 3, size
        // 96 px, margin 12 px, stroke 6 px.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        for (final int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            // At least 1 px, so the ring stays visible at low density, where margin / 2 can round
            // down to 0.
            circle.setStroke(Math.max(1, margin / 2), Color.LTGRAY);
            swatch.setBackground(circle);
            // Each swatch's lambda holds its own colour from the loop. A tap before a listener is
            // set is ignored.
            swatch.setOnClickListener(v -> selectColor(color));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(swatch, lp);
        }
        addView(row);
    }

    public void setColorSelectionListener(ColorSelectionListener listener) {
        this.listener = listener;
    }

    void selectColor(int color) {
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }
}
