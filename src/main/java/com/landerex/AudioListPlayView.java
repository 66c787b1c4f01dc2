/*
 * Draws the audio track of a timeline as one rounded bar per audio source, each as wide as its
 * duration times timeScale, laid end to end from scrollOffset. Only the last bar gets a split
 * frame, an uncoloured strip for the part of its source that is not yet used, and the handle on
 * that strip's left edge can be dragged to resize the last bar. On release, listeners get the new
 * duration of the last source. Taps and long presses change selection or report clicks through the
 * same listener list. Call setLayoutParams before setAudioSourceList, because only
 * setAudioSourceList rebuilds the bars from the current scale and offset.
 */
package com.landerex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import base.media.audio.source.AudioSource;
import base.media.audio.source.AudioSourceList;
import base.media.common.source.MediaSource;
import base.timeline.AudioListPlayListener;
import base.timeline.R;
import base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.Logger;

/**
 * Shows the audio items on the timeline.
 */
public class AudioListPlayView extends AppCompatImageView {

    public Paint dimPaint;
    public Paint splitPaint;
    public Paint selectedPaint;

    /**
     * Pixels per millisecond; at 0.1 a 3000 ms audio becomes a 300 px bar.
     */
    public float timeScale;
    public Drawable splitIcon = null;

    /**
     * Replaced by 4 dp in initPaints; a dragged split edge within this distance of videoWidth +
     * scrollOffset snaps onto that point.
     */
    public float snapDistance = 8.0f;
    public float cornerRadius = 4.0f;
    public float textSize;

    /**
     * Added to scrollOffset to give the x position the split edge snaps to.
     */
    public int videoWidth;
    /**
     * Reported as the measured width: twice scrollOffset, plus every bar width, plus the width of
     * the unused part.
     */
    public int contentWidth;

    /**
     * Scratch rectangle rebuilt on each isInsideSplitButton call, so no new object is created per
     * touch event.
     */
    public RectF splitButtonRect = new RectF();

    public Paint audioPaint;
    public TextPaint titlePaint;
    public GestureDetector gestureDetector;

    /**
     * Null until setAudioSourceList; layoutItems, layoutSplitFrame and notifyFrameUpdated read it
     * without a null check.
     */
    public AudioSourceList audioSources = null;
    // Each audio is represented by a rectangle
    public List<AudioItem> items = new ArrayList<>(8);

    public List<AudioListPlayListener> listeners = new ArrayList<>();

    /**
     * True from a press inside the split handle until the finger is lifted or the touch is
     * cancelled; while it is set, the gesture callbacks ignore taps and long presses.
     */
    public boolean splitDragging = false;
    /**
     * Finger x where the edge last moved to; updateLastAudioFrame advances it by each applied
     * step.
     */
    public float splitDragStartX = 0;
    /**
     * Left padding before the first bar, also added to the right end of the content width.
     */
    public int scrollOffset = 0;

    public AudioListPlayView(Context context) {
        super(context);
        initPaints(context);
    }

    public AudioListPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public AudioListPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    /**
     * Uses equals, so the same listener added twice is notified only once.
     */
    public void addListener(AudioListPlayListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AudioListPlayListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Rebuilding the items drops every selection flag, so listeners are always told that the
     * selection is now empty; audioList must not be null.
     */
    public void setAudioSourceList(AudioSourceList audioList) {
        audioSources = audioList;
        layoutItems();
        List<AudioSource> selectedAudioList = getSelectedAudioList();
        notifySelectionChanged(selectedAudioList);
        requestLayout();
    }

    // Clear all selections
    public void clearSelection() {
        for (AudioItem audioItem : items) {
            audioItem.selected = false;
        }
        invalidate();
        List<AudioSource> selectedAudioList = getSelectedAudioList();
        notifySelectionChanged(selectedAudioList);
    }

    public boolean hasSelection() {
        for (AudioItem audioItem : items) {
            if (audioItem.selected) {
                return true;
            }
        }

        return false;
    }

    /**
     * Changes only the fill of unselected bars and does not redraw; the new colour shows on the
     * next draw.
     */
    public void setColor(int color) {
        audioPaint.setColor(color);
    }

    /**
     * Called from every constructor; sizes are converted from dp here, so the field defaults above
     * are only placeholders.
     */
    public final void initPaints(Context ctx) {
        audioPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        audioPaint.setColor(0xFF69F0AE);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(0xFFD47192);

        splitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        splitPaint.setColor(0x4069F0AE);

        dimPaint = new Paint();
        dimPaint.setColor(0xA0000000);

        titlePaint = new TextPaint();
        titlePaint.setColor(0xFF222222);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        // Also used in onDraw to place the title baseline near the vertical centre of a bar.
        textSize = DisplayUtils.dpToPxInt(getContext(), 11);
        titlePaint.setTextSize(textSize);
        titlePaint.setStyle(TextPaint.Style.FILL);
        titlePaint.setLinearText(true);
        snapDistance = DisplayUtils.dpToPxFloat(getContext(), 4);
        cornerRadius = DisplayUtils.dpToPxFloat(getContext(), 2);

        splitIcon = ctx.getDrawable(R.drawable.ic_split_audio);
        int lighter = ContextCompat.getColor(getContext(), R.color.md_accent);
        splitIcon.setColorFilter(lighter, PorterDuff.Mode.SRC_ATOP);

        // When a double tap fires onDoubleTap instead of onSingleTapConfirmed, it is handled as
        // one tap rather than dropped.
        gestureDetector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!splitDragging) {
                    onTap(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!splitDragging) {
                    onLongTap(e);
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!splitDragging) {
                    onTap(e);
                }
                return true;
            }
        });
    }

    /**
     * Stores the geometry and requests a layout, but the bars are not rebuilt here, so they keep
     * their old positions until setAudioSourceList runs again.
     */
    public void setLayoutParams(long videoDurationMillisec, int scrollOffset, int videoWidth, float timeScale) {
        this.scrollOffset = scrollOffset;
        this.timeScale = timeScale;
        this.videoWidth = videoWidth;
        requestLayout();
    }

    public final void notifySelectionChanged(List<AudioSource> selectedAudioList) {
        for (AudioListPlayListener listener : listeners) {
            listener.onSelectionChanged(selectedAudioList);
        }
    }

    /**
     * Converts the dragged width of the last bar, plus its 3 px of insets, back to a duration:
     * 297 px at 0.1 px/ms gives 3000 ms.
     */
    public final void notifyFrameUpdated() {
        if (items.size() == 0) {
            return;
        }

        // Use the last audio, which has the frame
        if (audioSources.size() == 0) {
            return;
        }

        // Pairs the last item with the last source, which holds because layoutItems builds one
        // item per source in the same order; the cast truncates toward zero.
        AudioItem audioItem = items.get(items.size() - 1);
        AudioSource audio = audioSources.get(audioSources.size() - 1);
        long durationMillisec = (long) ((audioItem.bounds.width() + 3) / timeScale);
        for (AudioListPlayListener l : listeners) {
            l.onAudioDurationChanged(audio, durationMillisec);
        }
    }

    /**
     * Tapping a bar toggles its selection once any bar is selected. With nothing selected, the tap
     * is reported as a click and selects nothing.
     */
    public void onTap(MotionEvent e) {
        AudioItem audioItem = findItemAt(e.getX(), e.getY());
        if (audioItem != null) {
            if (hasSelection()) {
                audioItem.selected = !audioItem.selected;
                List<AudioSource> selectedAudioList = getSelectedAudioList();
                notifySelectionChanged(selectedAudioList);
            } else {
                notifyItemClicked(audioItem.audio);
            }
            invalidate();
        }
    }

    /**
     * Only ever selects, which also starts selection mode for later taps; the haptic pulse ignores
     * the user's global haptic setting.
     */
    public void onLongTap(MotionEvent e) {
        AudioItem audioItem = findItemAt(e.getX(), e.getY());
        if (audioItem != null) {
            audioItem.selected = true;
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            invalidate();
            List<AudioSource> selectedAudioList = getSelectedAudioList();
            notifySelectionChanged(selectedAudioList);
        }
    }

    public final void notifyItemClicked(AudioSource audio) {
        for (AudioListPlayListener l : listeners) {
            l.onAudioClicked(audio);
        }
    }

    /**
     * Returns a new list each call, in timeline order.
     */
    public List<AudioSource> getSelectedAudioList() {
        List<AudioSource> selectedAudioList = new ArrayList<>();
        for (AudioItem audioItem : items) {
            if (audioItem.selected) {
                selectedAudioList.add(audioItem.audio);
            }
        }
        return selectedAudioList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        // Draw each rectangle with a label
        for (AudioItem item : items) {
            // A selected bar uses the selected paint and hides its split strip and handle, so the
            // handle cannot be seen while it is selected.
            if (!item.selected) {
                // Draw the audio area background
                canvas.drawRoundRect(item.bounds, cornerRadius, cornerRadius, audioPaint);
                if (item.splitFrame != null) {
                    // Draw the split area background
                    canvas.drawRoundRect(item.splitFrame, cornerRadius, cornerRadius, splitPaint);
                    drawSplitIcon(canvas, item);
                }
            } else {
                // Draw the audio area background
                canvas.drawRoundRect(item.bounds, cornerRadius, cornerRadius, selectedPaint);
            }

            // The title is inset 5 px from the left, and maxWidth removes 10 px, so ellipsized
            // text also ends 5 px before the right edge.
            int textX = (int) item.bounds.left + 5;
            // The baseline is the bar's midpoint plus half the text size: a 0 to 40 px bar with 30
            // px text gives a baseline at 35.
            int textY = (int) ((item.bounds.top + item.bounds.bottom) / 2 + textSize / 2);
            int maxWidth = (int) item.bounds.width() - 10;
            CharSequence titleText = TextUtils.ellipsize(item.audio.getTitle(), titlePaint, (float) maxWidth, TextUtils.TruncateAt.END);
            canvas.drawText(titleText, 0, titleText.length(), textX, textY, titlePaint);
        }
    }

    /**
     * Bars sit end to end, each inset 1 px on the left and 2 px on the right. With scrollOffset
     * 100, scale 0.1 and durations 2000 and 3000 ms, the bounds are 101 to 298 and 301 to 598, and
     * contentWidth is 700 before the unused part is added. An empty list gives no items and a
     * width of twice scrollOffset.
     */
    public final void layoutItems() {
        items.clear();
        float currentX = scrollOffset;
        // Bars span 0 to 40 dp, the same height onMeasure reports.
        float y0 = DisplayUtils.dpToPxFloat(getContext(), 0);
        float y1 = DisplayUtils.dpToPxFloat(getContext(), 40);
        contentWidth = scrollOffset * 2;

        for (int i = 0; i < audioSources.size(); ++i) {
            AudioSource audio = audioSources.get(i);
            AudioItem audioItem = new AudioItem();
            audioItem.audio = audio;

            float audioW = timeScale * audio.getDurationMs();
            // Colored frame showing audio
            audioItem.bounds = new RectF(currentX + 1, y0, currentX + audioW - 2, y1);

            // Set the current X position for the next rectangle
            currentX += audioW;
            contentWidth += audioW;

            items.add(audioItem);

            // Handle split frame
            if (i == audioSources.size() - 1) {
                layoutSplitFrame(audioItem, currentX, y0, y1);
            }
        }
    }

    /**
     * The unused width is the source duration minus the used duration, clamped at zero. With 10000
     * and 6000 ms at 0.1, the strip is 400 px wide starting at currentX, 2 px past the bar's right
     * edge. A zero result gives a strip whose left equals its right, which updateLastAudioFrame
     * handles as a special case.
     */
    public final void layoutSplitFrame(AudioItem audioItem, float currentX, float y0, float y1) {
        if (audioSources.size() == 0) {
            return;
        }

        MediaSource audio = audioSources.get(audioSources.size() - 1);
        long audioDurationMillsec = audio.getSourceDurationMs() - audio.getUsedDurationMs();
        if (audioDurationMillsec < 0) {
            audioDurationMillsec = 0;
        }
        float audioW = timeScale * audioDurationMillsec;

        // Non-colored rectangle showing audio excess
        audioItem.splitFrame = new RectF(currentX, y0, currentX + audioW, y1);

        contentWidth += audioW;
    }

    public final void drawSplitIcon(Canvas canvas, AudioItem audioItem) {
        // Icon half-width and vertical padding relative to the item height
        int width = (int) (audioItem.bounds.height() * 0.35f);
        int heightPadding = (int) (audioItem.bounds.height() * 0.15f);
        splitIcon.setBounds((int) audioItem.splitFrame.left - width - 1, (int) audioItem.splitFrame.top + heightPadding,
                (int) audioItem.splitFrame.left + width - 1, (int) audioItem.splitFrame.bottom - heightPadding);
        splitIcon.draw(canvas);
    }

    // Find the item being touched
    public final AudioItem findItemAt(float x, float y) {
        // Returns the first bar that holds the point; the 3 px gaps and the split strip never
        // match.
        for (AudioItem audioItem : items) {
            if (audioItem.bounds.contains(x, y)) {
                return audioItem;
            }
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's constraints are overridden: width is whatever layoutItems last computed,
        // height is a fixed 40 dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the desired height (block height)
        int specHeight = DisplayUtils.dpToPxInt(getContext(), 40);

        // Report desired size
        setMeasuredDimension(contentWidth, specHeight);
    }

    // Handles gestures and dragging of the split button
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Every event goes to the gesture detector first, so taps are detected even for events
        // this method handles itself.
        gestureDetector.onTouchEvent(event);

        if ((event.getAction() == MotionEvent.ACTION_DOWN) && isInsideSplitButton(x, y)) {
            splitDragging = true;
            splitDragStartX = x;
            Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_DOWN");
            // Stops a scrolling parent from taking over the horizontal drag while the handle
            // moves.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (splitDragging) {
                // The delta is measured from splitDragStartX, which updateLastAudioFrame moves
                // along with the edge.
                float dragX = x - splitDragStartX;
                Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_MOVE, splitDragStartX: " + splitDragStartX + " x: " + x + " deltaX: " + dragX);
                updateLastAudioFrame(dragX);
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_UP");
            if (splitDragging) {
                // Gives touch handling back to the parent, then reports the new duration once per
                // drag.
                getParent().requestDisallowInterceptTouchEvent(false);
                splitDragging = false;
                notifyFrameUpdated();
            }
        }

        // Return true to indicate we've handled the touch event
        return true;
    }

    /**
     * Moves the shared edge between the last bar and its split strip by dx, so the bar grows into
     * the unused part or shrinks out of it. Growth is capped at the strip's width, and shrinking
     * stops at zero bar width. Near videoWidth + scrollOffset the step is changed so the edge
     * lands on that point exactly. With target 600, snap distance 8 and edge at 590, a dx of 7
     * gives 597, which is inside the range, so dx becomes 10.
     */
    public final void updateLastAudioFrame(float dx) {
        if (items.size() == 0) {
            return;
        }

        // always update the last audio as it displays the excess
        AudioItem item = items.get(items.size() - 1);
        if (item.splitFrame == null) {
            return;
        }

        // input audio time excess is zero (start = end), skip timeline clipping
        if (item.splitFrame.left == item.splitFrame.right) {
            // With no unused part, the bar can only shrink, and any positive step is dropped.
            if (dx > 0) {
                return;
            }
        }

        // Limits growth to the remaining excess width and shrinking to the bar's start.
        if (item.splitFrame.left + dx > item.splitFrame.right) {
            dx = item.splitFrame.right - item.splitFrame.left;
        }
        if (item.bounds.right + dx < item.bounds.left) {
            dx = item.bounds.left - item.bounds.right;
        }

        float x1 = item.splitFrame.left + dx;
        float lengthX = videoWidth + scrollOffset;

        if (x1 > lengthX - snapDistance && x1 < lengthX + snapDistance) {
            dx = lengthX - item.splitFrame.left;
        }

        item.bounds.right += dx;
        item.splitFrame.left += dx;
        // Advancing by the applied step, not the raw one, keeps the edge tied to the finger: after
        // a clamp the edge stays put until the finger comes back to where the edge stopped.
        splitDragStartX += dx;
        invalidate(); // Trigger redraw

        Logger.debug("AudioListPlayView.updateLastAudioFrame, excessFrameRect: "
                + item.splitFrame.toShortString() + " videoWidth: " + videoWidth
                + " scrollOffset: " + scrollOffset);
    }

    // Check if the touch point (x, y) is inside the split button
    public final boolean isInsideSplitButton(float x, float y) {
        if (items.size() == 0) {
            return false;
        }

        AudioItem item = items.get(items.size() - 1);
        if (item.splitFrame == null) {
            return false;
        }

        // The hit area is a square as tall as the strip, centred on its left edge, so it is wider
        // than the drawn icon: for 40 px, 20 px to each side.
        float w = item.splitFrame.height() / 2;
        splitButtonRect.left = item.splitFrame.left - w;
        splitButtonRect.right = item.splitFrame.left + w;
        splitButtonRect.top = item.splitFrame.top;
        splitButtonRect.bottom = item.splitFrame.bottom;
        Logger.debug("AudioListPlayView.isInsideSplitButton x: " + x + " y: " + y + " rect: " + splitButtonRect.toShortString());
        return splitButtonRect.contains(x, y);
    }

    /**
     * Inner class holding one bar's rectangle, its source and selection; splitFrame stays null on
     * every bar but the last. Dragging changes bounds.right of the last bar.
     */
    public class AudioItem {
        public RectF bounds; // Rectangle for audio
        public AudioSource audio;

        public boolean selected = false;
        // Rectangle for the audio excess area
        public RectF splitFrame = null;
    }
}
