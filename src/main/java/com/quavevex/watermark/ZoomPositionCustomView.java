/*
 * A custom frame that inflates its own layout and, when declared in XML, can swap the layout's
 * icon for one given by the iconZoomPosition attribute. Both constructors call initView, which
 * does the inflating and the optional icon change.
 */
package com.quavevex.watermark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources7.LayoutIds;
import resources.StyleableIds;
import resources.ViewIds;

public class ZoomPositionCustomView extends FrameLayout {


    public ZoomPositionCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ZoomPositionCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this frame and
        // findViewById below can reach the icon.
        layoutInflater.inflate(LayoutIds.zoom_position_custom_view, this, true);
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ZoomPositionCustomView, 0, 0);
            // -1 is the fallback when the attribute is absent; the TypedArray is recycled once
            // this single id is read.
            final int iconZoomInPositionIcon = ta.getResourceId(StyleableIds.ZoomPositionCustomView_iconZoomPosition, -1);
            ta.recycle();

            final ImageView imageView = findViewById(ViewIds.watermark_control_circular_button_icon);
            // Only a positive id is applied, so without the attribute the layout's own icon stays.
            if (iconZoomInPositionIcon > 0) imageView.setImageResource(iconZoomInPositionIcon);
        }
    }
}
