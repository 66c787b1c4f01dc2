/*
 * Draws a horizontal strip of rounded frames, one per audio source, each as wide as the source's
 * duration times pixelsPerMs, and lets the user select frames and drag the end of the last one.
 * setTimeline must come before setAudioSourceList, because rebuildFrames reads scrollOffset and
 * pixelsPerMs only when the source list is set, and onMeasure sizes the view from the totalWidth
 * it computes. Taps and long presses go through a GestureDetector to change the selection or
 * report a tapped source. A drag that starts on the split button moves the boundary between the
 * last frame and its trailing split frame. Results leave only through PlaybackListener callbacks:
 * onAudioSourceChanged, onPlaylistChanged, and onAudioSourceProgress when a drag is released.
 */
package com.gui.video.landerex;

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

import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;

import app.resources6.ColorResources;
import app.resources6.DrawableIds;
import app.util.PixelUtils;
import app.core.Logger;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackListener;

public class AudioListPlayView extends AppCompatImageView {

    /**
     * addListener skips a listener already present, so each registered listener is notified once
     * per event.
     */
    public final List<PlaybackListener> listeners = new ArrayList<>();
    /**
     * Empty margin in px before the first frame; rebuildFrames starts layout here and counts it
     * twice in totalWidth, once for each end.
     */
    public int scrollOffset = 0;
    public float frameRadius = 4f;
    public ILinkedAudioSource audioSourceList = null;
    public GestureDetector gestureDetector;

    public float textSize;
    /**
     * Timeline scale: a 4000 ms source at 0.05 px/ms gets a 200 px frame.
     */
    public float pixelsPerMs;
    /**
     * Set by rebuildFrames and fillRemainingFrame and returned unchanged as the measured width by
     * onMeasure.
     */
    public int totalWidth;
    public long playbackDurationMs;

    /**
     * Half-width of the band around the video end in which dragSplit snaps; init replaces this
     * default with 4 dp.
     */
    public float edgeSnapThreshold = 8f; // px

    /**
     * Together with scrollOffset this gives the x position that dragSplit snaps to.
     */
    public int videoWidth;



    /**
     * Holds one item per audio source in list order, so the last item pairs with the last source
     * in commitSplit.
     */
    public final List<AudioListItem> items = new ArrayList<>(8);

    public AudioListPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioListPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void addListener(PlaybackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<IAudioSource> getSelectedAudioList() {
       List<IAudioSource> list = new ArrayList<>();
       for (AudioListItem item : items) {
            if (item.selected) {
                list.add(item.source);
            }
        }
        return list;
    }

    /**
     * The split frame covers the part of the last source between its end time and its original
     * duration; for example, 10000 ms and 6000 ms at 0.05 px/ms give 200 px. A negative remainder
     * becomes an empty frame, frameHeight is used as the bottom coordinate, and adding the float
     * width to the int totalWidth truncates the sum.
     */
    public final void fillRemainingFrame(AudioListItem item, float x, float y, float frameHeight) {
        if (audioSourceList.size() == 0) return;
        IAudioSource lastAudio = audioSourceList.get(audioSourceList.size()-1);
        long remainingTimeMs  = lastAudio.getOriginalDurationMs() - lastAudio.getEndTimeMs();
        if (remainingTimeMs < 0) remainingTimeMs = 0;
        float width = remainingTimeMs * pixelsPerMs;
        item.splitRect = new RectF(x, y, x + width, frameHeight);
        totalWidth += width;
    }

    public Drawable splitIcon = null;
    /**
     * Every isInsideSplitButton call overwrites this hit area in place.
     */
    public final RectF splitRect = new RectF();

    public Paint unselectedPaint;
    public Paint selectedPaint;
    public Paint splitPaint;
    public Paint shadowPaint;
    public TextPaint titlePaint;

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Selected frames never show their split frame or icon; unselected frames draw the
        // translucent split frame and the icon when they have one.
        for (AudioListItem item : items) {
            if (!item.selected) {
                // Audio section
                canvas.drawRoundRect(item.frame, frameRadius, frameRadius, unselectedPaint);
                // Split button
                if (item.splitRect != null) {
                    canvas.drawRoundRect(item.splitRect, frameRadius, frameRadius, splitPaint);
                    drawSplitIcon(canvas, item);
                }
            }
            else {
                canvas.drawRoundRect(item.frame, frameRadius, frameRadius, selectedPaint);
            }
            // Draw title text
            int padding = 5;
            int textX = (int) item.frame.left + padding;
            // The baseline sits half the text size below the frame's vertical centre, so the title
            // appears roughly centred.
            int textY = (int) ((item.frame.top + item.frame.bottom) / 2f + textSize / 2f);
            int textWidth = (int) item.frame.width() - (2 * padding);
            CharSequence text = item.source.getTitle();
            // Titles wider than the frame minus 5 px padding on each side are cut with an
            // ellipsis.
            text =  TextUtils.ellipsize(text, titlePaint, textWidth, TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), textX, textY, titlePaint);
        }
    }

    // ---- SPLIT BUTTON AND ICON AND DRAGGING ----
    public boolean splitDragging = false;
    public float splitDragStartX = 0f;

    /**
     * The icon box is twice iconSize wide, shifted 1 px left, and inset vertically by 15% of the
     * frame height; a 100 px tall frame gives a 70 by 70 px box from left-36 to left+34.
     */
    public final void drawSplitIcon(Canvas canvas, AudioListItem item) {
        // Draw split icon centred on the left edge of the split frame
        int iconSize = (int)(item.frame.height()*0.35f);
        int iconPadding = 1;
        int iconMargin = (int)(item.frame.height()*0.15f);
        splitIcon.setBounds(
            (int)item.splitRect.left - iconSize - iconPadding,
            (int)item.splitRect.top + iconMargin,
            (int)item.splitRect.left + iconSize - iconPadding,
            (int)item.splitRect.bottom - iconMargin
        );
        splitIcon.draw(canvas);
    }

    /**
     * Uses a square as tall as the last item's split frame, centred on its left edge; for 100 px
     * that spans left-50 to left+50. Returns false with no items or no split frame.
     */
    public final boolean isInsideSplitButton(float x, float y) {
        if (items.size() == 0) return false;
        AudioListItem lastAudio = items.get(items.size()-1);
        RectF rect = lastAudio.splitRect;
        if (rect == null) return false;
        float diameter = rect.height()/2;
        splitRect.left = rect.left - diameter;
        splitRect.right = rect.left + diameter;
        splitRect.top = rect.top;
        splitRect.bottom = rect.bottom;
        Logger.debug("AudioListPlayView.isInsideSplitButton x: " + x + " y: " + y + " rect: " + splitRect.toShortString());

        return splitRect.contains(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();

        // Every event reaches the detector first, so taps and long presses are still recognised;
        // its callbacks ignore them while a split drag is active.
        gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only allow drag if touching the split button
            if (isInsideSplitButton(x, y)) {
                splitDragging = true;
                splitDragStartX = x;
                Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_DOWN");
                // Prevent parent from stealing the drag event
                getParent().requestDisallowInterceptTouchEvent(true);

                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && splitDragging) {
            // dragSplit advances splitDragStartX by the amount it actually applied, so each move
            // applies only new motion, and motion lost to clamping is retried on the next move.
            float deltaX = x - splitDragStartX;

            Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_MOVE, splitDragStartX: " + splitDragStartX + " x: " + x + " deltaX: " + deltaX );
            dragSplit(deltaX);

            return true;
        }
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            Logger.debug("AudioListPlayView.MotionEvent.onTouchEvent.ACTION_UP");
            // A cancel commits the split just like a release.
            if (splitDragging) {
                getParent().requestDisallowInterceptTouchEvent(false);
                splitDragging = false;
                commitSplit();
            }
        }

        // Returning true for every event, even a DOWN outside the split button, keeps the rest of
        // each gesture coming to this view and its detector.
        return true;
    }



    /**
     * Moves the boundary between the last frame and its split frame by deltaX. Growing is limited
     * to the split frame's right edge; shrinking stops at the last frame's left edge.
     */
    public final void dragSplit(float deltaX) {
        if (items.size() == 0) return;
        AudioListItem lastAudio = items.get(items.size()-1);
        RectF excessFrameRect = lastAudio.splitRect;
        if (excessFrameRect == null) return;
        float minX = excessFrameRect.left;
        float maxX = excessFrameRect.right;
        // An empty split frame cannot grow.
        if (minX == maxX && deltaX > 0) return; // cannot drag further

        // Don't allow the split to move past the end of the excess frame
        if ((excessFrameRect.left + deltaX) > maxX) {
            deltaX = maxX - excessFrameRect.left;
        }

        // Snap edge: if close to the end of the video, snap to it
        float snapEdgePos = videoWidth + scrollOffset;
        float newLeft = excessFrameRect.left + deltaX;
        // Example: videoWidth 1000 and scrollOffset 300 put the snap point at 1300; with an 8 px
        // threshold, a left edge at 1290 dragged by 5 reaches 1295, inside the band, so deltaX
        // becomes 10 and the edge lands on 1300.
        if ((newLeft > snapEdgePos - edgeSnapThreshold) && (newLeft < snapEdgePos + edgeSnapThreshold)) {
            deltaX = snapEdgePos - excessFrameRect.left;
        }

        // Don't allow the split to move past the start of the last frame
        if ((lastAudio.frame.right + deltaX) < lastAudio.frame.left) {
            deltaX = lastAudio.frame.left - lastAudio.frame.right;
        }

        // Both edges move by the same amount, so the 2 px gap between the last frame and the split
        // frame is kept.
        lastAudio.frame.right += deltaX;

        excessFrameRect.left += deltaX;

        splitDragStartX += deltaX;
        invalidate();
        Logger.debug("AudioListPlayView.updateLastAudioFrame, excessFrameRect: " + lastAudio.splitRect.toShortString() + " videoWidth: " + videoWidth + " scrollOffset: " + scrollOffset);
    }

    /**
     * Converts the last frame's width, plus its 3 px of insets, back to a duration. Example: 297 px
     * at 0.05 px/ms gives 6000 ms, sent as progress for the last audio source.
     */
    public final void commitSplit() {
        if (items.size() == 0) return;
        // items is empty whenever rebuildFrames ran with a null list, so the first check comes
        // before audioSourceList is dereferenced.
        if (audioSourceList.size() == 0) return;

        AudioListItem lastAudio = items.get(items.size()-1);
        IAudioSource lastAudioSource = audioSourceList.get(audioSourceList.size()-1);
        long videoPosMs = (long) ((lastAudio.frame.width() + 3) / pixelsPerMs);
        long usePosMs = videoPosMs;
        for (PlaybackListener listener : listeners) {
            listener.onAudioSourceProgress(lastAudioSource, usePosMs);
        }
    }

    public final void init(Context context) {


        // Colours are ARGB literals; splitPaint reuses the unselected RGB with low alpha, though
        // setColor later changes only unselectedPaint.
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setColor(0xFF69F0AE);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(0xFFD47192);

        splitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        splitPaint.setColor(0x4069F0AE);

        shadowPaint = new Paint();
        shadowPaint.setColor(0xA0000000);

        titlePaint = new TextPaint();
        titlePaint.setColor(0xff222222);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        // Kept in a field because onDraw needs it to place the baseline.
        textSize = PixelUtils.dpToPx(getContext(), 11f);
        titlePaint.setTextSize(textSize);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setLinearText(true);

        edgeSnapThreshold = PixelUtils.dpToPxFloat(getContext(), 4f);

        frameRadius = PixelUtils.dpToPxFloat(getContext(), 2f);

        splitIcon = context.getDrawable(DrawableIds.ic_split_audio);
        // SRC_ATOP tints the icon's drawn pixels with the theme colour and keeps its shape.
        splitIcon.setColorFilter(ContextCompat.getColor(getContext(), ColorResources.design_default_color_secondary), PorterDuff.Mode.SRC_ATOP);


        // onSingleTapConfirmed fires only when no second tap follows, so onDoubleTap also calls
        // handleTap; a double tap therefore counts as one tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!splitDragging) {
                    handleTap(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!splitDragging) {
                    handleTap(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!splitDragging) {
                    handleLongPress(e);
                }
            }
        });
    }

    /**
     * A long press only ever selects, never deselects, and it is what starts the selection mode
     * that handleTap checks. FLAG_IGNORE_GLOBAL_SETTING gives the vibration even when touch
     * feedback is off system-wide.
     */
    public void handleLongPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        AudioListItem touchedAudioListItem = findFrameAt(x, y);

        if (touchedAudioListItem != null) {
            touchedAudioListItem.selected = true;
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            invalidate();
            notifySelectionChanged(getSelectedAudioList());
        }
    }

    /**
     * Once any frame is selected, taps toggle frames and report the selection; deselecting the
     * last one returns to reporting the tapped source. Taps outside every frame do nothing.
     */
    public void handleTap(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        AudioListItem touchedAudioItem = findFrameAt(x, y);

        if (touchedAudioItem == null) return;

        if (hasSelection()) {
            // Toggle selection of touched frame
            touchedAudioItem.selected = !touchedAudioItem.selected;
            notifySelectionChanged(getSelectedAudioList());
        }
        else {
            notifySourceTapped(touchedAudioItem.source);
        }
        invalidate();
    }

    public final void notifySourceTapped(IAudioSource source) {
        for (PlaybackListener listener : listeners) {
            listener.onAudioSourceChanged(source);
        }
    }

    public final void notifySelectionChanged(List<IAudioSource> selectedList) {
        for (PlaybackListener listener : listeners) {
            listener.onPlaylistChanged(selectedList);
        }
    }

    /**
     * Listeners receive an empty list.
     */
    public void clearSelection() {
        for (AudioListItem item : items) item.selected = false;
        invalidate();
        notifySelectionChanged(getSelectedAudioList());
    }

    /**
     * frame uses this view's coordinates; splitRect stays null on every item but the last.
     */
    public class AudioListItem {
        public IAudioSource source;
        public RectF frame;
        public boolean selected = false;
        public RectF splitRect = null;
    }

    /**
     * Returns null in the gaps between frames, over the split frame, and outside all frames.
     */
    public final AudioListItem findFrameAt(float x, float y) {
        for (AudioListItem item : items) {
            if (item.frame.contains(x, y)) return item;
        }
        return null;
    }

    public boolean hasSelection() {
        for (AudioListItem item : items) if (item.selected) return true;
        return false;
    }

    /**
     * New items start unselected, so listeners are told the selection is empty; requestLayout lets
     * onMeasure pick up the new totalWidth.
     */
    public void setAudioSourceList(ILinkedAudioSource audioSourceList) {
        this.audioSourceList = audioSourceList;
        rebuildFrames();
        notifySelectionChanged(getSelectedAudioList());
        requestLayout();
    }

    public void setColor(int color) {
        unselectedPaint.setColor(color);
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only stores the values; existing frames keep the old scale until the next
     * setAudioSourceList.
     */
    public void setTimeline(long playbackDurationMs, int scrollX, int videoWidth, float pixelsPerMs) {
        this.playbackDurationMs = playbackDurationMs;
        this.scrollOffset = scrollX;
        this.pixelsPerMs = pixelsPerMs;
        this.videoWidth = videoWidth;
        requestLayout();

    }

    // --- FRAME MODEL AND LAYOUT LOGIC ---
    public final void rebuildFrames() {
        // Clearing and resetting totalWidth happen before the null check, so a null list leaves no
        // frames and a width of twice scrollOffset.
        items.clear();

        float xPos = scrollOffset;
        float frameTopY = PixelUtils.dpToPxFloat(getContext(), 0f);
        float frameBottomY = PixelUtils.dpToPxFloat(getContext(), 40f);
        totalWidth = scrollOffset*2;

        if (audioSourceList == null) return;

        for (int i = 0; i < audioSourceList.size(); i++) {
            IAudioSource audioSource = audioSourceList.get(i);
            AudioListItem item = new AudioListItem();
            item.source = audioSource;
            float frameWidth = audioSource.getDurationMs() * pixelsPerMs;
            // Each frame is inset 1 px left and 2 px right of its slot, the 3 px that commitSplit
            // adds back. For example, scrollOffset 300 with 4000 ms and 2000 ms sources at 0.05
            // px/ms gives frames 301–498 and 501–598, and the split frame starts at 600.
            RectF mainRect = new RectF(xPos + 1, frameTopY, xPos + frameWidth - 2, frameBottomY); // small gap
            item.frame = mainRect;
            xPos += frameWidth;
            totalWidth += frameWidth;

            items.add(item);
            if (i == audioSourceList.size()-1) {
                fillRemainingFrame(item, xPos, frameTopY, frameBottomY);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored: the size is fixed at totalWidth by 40 dp, matching the frame
        // bottom used in rebuildFrames.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = totalWidth;
        int heightSize = PixelUtils.dpToPx(getContext(), 40f);
        setMeasuredDimension(widthSize, heightSize);
    }

}
