/*
 * Guards image drawing against recycled bitmaps and can darken the image while the view is
 * pressed. onDraw calls the parent only when the drawable's bitmap is usable, and setPressed adds
 * or clears a color filter on the current drawable when the press effect is on.
 */
package com.media.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that skips drawing when its bitmap is missing or recycled,
 * and can darken its drawable while pressed.
 */
public class SafeImageView extends AppCompatImageView {
    /**
     * Off by default; setPressed leaves the drawable untouched until this is set true.
     */
    public boolean pressEffectEnabled = false;
    public SafeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeImageView(Context context) {
        super(context);
    }

    public void setPressEffectEnabled(boolean pressEffectEnabled) {
        this.pressEffectEnabled = pressEffectEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A BitmapDrawable is skipped only when its bitmap is null or recycled; a null drawable or
        // any other drawable type goes to the parent as usual.
        Drawable drawable = getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    super.onDraw(canvas);
                }
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The parent call runs first, so the pressed state updates even when no filter is applied.
        // The filter is applied with SRC_ATOP, so only the drawable's opaque pixels are darkened.
        super.setPressed(pressed);
        if(!pressEffectEnabled){
            return;
        }

        if(getDrawable() == null){
            return;
        }

        if(pressed){
            getDrawable().setColorFilter(0x44000000, PorterDuff.Mode.SRC_ATOP);
            invalidate();
        }else{
            getDrawable().clearColorFilter();
            invalidate();
        }
    }
}
