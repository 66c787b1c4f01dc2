package com.mivifen.alrezo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortarel.alrezo.AlreZoRect;

import app.alrezo.FaceRectCallback;
import app.alrezo.RectOverlayView;

import java.util.List;

/**
 * Layout that shows a clickable view for each face blur rect.
 */

public class AlrezoLayout extends FrameLayout {

    public final Context context;
    public FaceRectCallback clickListener;

    public AlrezoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns the click listener of the given layout.
     */
    public static FaceRectCallback getClickListener(AlrezoLayout layout) {
        // This static accessor reads the field directly. It returns null until a listener has been
        // set.
        return layout.clickListener;
    }

    /**
     * Converts normalized rect to android Rect.
     *
     * @param normalizedRect the normalized rect
     * @return android rect
     */
    public final Rect normalizedToRect(RectF normalizedRect) {
        // The normalized values are scaled by the current view size, so this must run after
        // layout. A 0×0 view turns every rect into an empty Rect at the origin.
        int left = (int) (normalizedRect.left * getWidth());
        int top = (int) (normalizedRect.top * getHeight());
        // The int casts truncate. For example, 0.25 × 1080 = 270, and 0.333 × 1000 = 333.
        int right = (int) (normalizedRect.right * getWidth());
        int bottom = (int) (normalizedRect.bottom * getHeight());
        return new Rect(left, top, right, bottom);
    }

    /**
     * Generates individual rect layouts for each face blur rect.
     *
     * @param rects the rects
     */
    public void setAlreZoRects(List<AlreZoRect> rects) {
        // Old item views are removed first, so each call replaces the full set instead of adding
        // to it.
        removeAllViews();
        for (final AlreZoRect alreZoRect : rects) {
            Rect rect = normalizedToRect(alreZoRect.getNormalizedRect());
            // Each item is placed by its top/left margins and sized to the rect. This relies on
            // FrameLayout honouring margins, with items anchored top-left.
            MarginLayoutParams layoutParams = new MarginLayoutParams(rect.width(), rect.height());
            layoutParams.setMargins(rect.left, rect.top, 0, 0);
            RectOverlayView alreZoItemView = new RectOverlayView(context);
            alreZoItemView.setLayoutParams(layoutParams);
            alreZoItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, not when the view is created,
                    // so a listener set later still gets the click. A null listener ignores the
                    // click.
                    if (clickListener != null) {
                        clickListener.onFaceRect(alreZoRect);
                    }

                }
            });

            addView(alreZoItemView);
        }

    }

    /**
     * Set click listener on the face blur item views.
     *
     * @param clickListener the click listener
     */
    public void setAlreZoRectClickListener(FaceRectCallback clickListener) {
        this.clickListener = clickListener;
    }
}
