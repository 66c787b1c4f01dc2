/*
 * Holds an IStickerList and listens to its events. It draws the list's visible stickers in list
 * order over an optional stretched background, then the corner icons of the selected sticker.
 * Touches follow a small state machine: ACTION_DOWN picks a corner icon, a sticker or nothing and
 * sets the mode. Moves then drag, pinch or feed the icon's event, always working from a matrix
 * snapshot taken at the start. ACTION_UP reports a finished drag, a zoom, a tap or a double tap to
 * listeners. The selection lives in currentSticker, which the public setters, the list callbacks
 * and the icon helpers handleTouchMove and finishTouch all change. A sticker that takes touches
 * itself gets the gesture before any of this.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.sticker.StickerTouchListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws the stickers of a sticker list over the editor canvas and lets the user select, move,
 * zoom and rotate them; the corner icons of the selected sticker run their icon events.
 */
public class StickerView extends FrameLayout implements IStickerView {

    /**
     * Codes for transformSticker's transformation argument; the value is in degrees for rotate and
     * is a factor for scale.
     */
    public static final int TRANSFORM_ROTATE = 0;
    public static final int TRANSFORM_SCALE = 1;

    /**
     * Gesture modes: none, a one-finger drag, a two-finger pinch, and a drag that began on a
     * corner icon.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_ROTATE = 2;
    private static final int MODE_ICON = 3;

    /**
     * Copy-on-write lists let a listener add or remove listeners while being called, since each
     * loop walks a snapshot.
     */
    private final List<StickerViewListener> viewListeners = new CopyOnWriteArrayList<>();
    private final List<StickerOperationListener> operationListeners = new CopyOnWriteArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused for every move. Each move starts again from downMatrix, so the result depends only on
     * the current finger position and errors don't pile up.
     */
    private final Matrix moveMatrix = new Matrix();
    private final Matrix downMatrix = new Matrix();
    /**
     * Pivot for scaling and rotation: the two fingers' midpoint when a pinch starts, or the
     * sticker's centre for an icon drag.
     */
    private final PointF midPoint = new PointF();
    /**
     * How far a finger may travel before the gesture counts as moved rather than a tap.
     */
    private final int touchSlop;

    private IStickerList stickerList;
    private ISticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private Bitmap backgroundBitmap;
    private boolean editable = true;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    /**
     * Finger distance and angle when the zoom or rotation began; moves are compared with these.
     */
    private float oldDistance;
    private float oldRotation;
    private boolean moved;
    /**
     * Time and sticker of the last tap, used for double-tap detection.
     */
    private long lastUpTime;
    private ISticker lastUpSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this, stickers would never be drawn.
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //region IStickerView
    @Override
    public void setStickerList(IStickerList list) {
        // The old list stops sending events here before the new one is registered.
        if (stickerList != null) {
            stickerList.removeOnStickerListEventsListener(this);
        }
        stickerList = list;
        if (stickerList != null) {
            stickerList.addOnStickerListEventsListener(this);
        }
        invalidate();
    }

    @Override
    public void applyStickerTransform(ISticker sticker, int animationTime, float animationDelay) {
        // The parameters are ignored; only a redraw is requested.
        invalidate();
    }

    /** Puts the sticker in the middle of the view. */
    @Override
    public void moveSticker(ISticker sticker, int animationTime) {
        if (sticker == null) {
            return;
        }
        PointF center = sticker.getMappedCenterPoint();
        // Example: a 1000x600 view with the sticker centre at (200,100) gives a shift of
        // (300,200).
        sticker.matrixPostTranslate(getWidth() / 2f - center.x, getHeight() / 2f - center.y, false);
        invalidate();
    }

    @Override
    public void setBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    @Override
    public void clearSelection() {
        // With nothing selected, no listener is called.
        if (currentSticker == null) {
            return;
        }
        currentSticker.setInEditingMode(false);
        currentSticker = null;
        for (StickerViewListener l : viewListeners) {
            l.onSelectionCleared();
        }
        for (StickerOperationListener l : operationListeners) {
            l.onSelectionCleared();
        }
        invalidate();
    }

    @Override
    public void addOperationListener(StickerOperationListener listener) {
        // A listener added twice is kept once, so it is not called twice per event.
        if (!operationListeners.contains(listener)) {
            operationListeners.add(listener);
        }
    }

    @Override
    public void removeOperationListener(StickerOperationListener listener) {
        operationListeners.remove(listener);
    }

    @Override
    public void addStickerViewListener(StickerViewListener listener) {
        if (!viewListeners.contains(listener)) {
            viewListeners.add(listener);
        }
    }

    @Override
    public void removeStickerViewListener(StickerViewListener listener) {
        viewListeners.remove(listener);
    }

    @Override
    public ISticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    public void setCurrentSticker(ISticker sticker) {
        // Only a different previous sticker leaves editing mode. Setting the same sticker again
        // keeps it in editing mode but still notifies listeners.
        if (currentSticker != null && currentSticker != sticker) {
            currentSticker.setInEditingMode(false);
        }
        currentSticker = sticker;
        if (sticker != null) {
            sticker.setInEditingMode(true);
        }
        for (StickerViewListener l : viewListeners) {
            l.onCurrentStickerChanged(sticker);
        }
        for (StickerOperationListener l : operationListeners) {
            l.onCurrentStickerChanged(sticker);
        }
        invalidate();
    }

    @Override
    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public int getViewWidth() {
        return getWidth();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Turning editing off also drops the selection; turning it on selects nothing.
        if (!editable) {
            clearSelection();
        }
    }

    @Override
    public void setEditingEnabled(boolean enabled) {
        setEditable(enabled);
    }

    @Override
    public void resetStickers() {
        // Unlike clearSelection, this drops the selection without ending its editing mode or
        // telling listeners.
        if (stickerList != null) {
            stickerList.clear();
        }
        currentSticker = null;
        invalidate();
    }

    @Override
    public void resetState() {
        // Ends any gesture in progress, then clears the selection.
        mode = MODE_NONE;
        currentIcon = null;
        clearSelection();
    }

    @Override
    public void transformSticker(ISticker sticker, int transformation, float value) {
        // The pivot is the sticker's mapped centre, and the matrix is applied after the sticker's
        // own. Any other code leaves an identity matrix, so nothing changes. Example: a scale of 2
        // about centre (100,100) moves a point at (110,100) to (120,100).
        PointF center = sticker.getMappedCenterPoint();
        Matrix m = new Matrix();
        if (transformation == TRANSFORM_ROTATE) {
            m.setRotate(value, center.x, center.y);
        } else if (transformation == TRANSFORM_SCALE) {
            m.setScale(value, value, center.x, center.y);
        }
        sticker.matrixPostConcat(m, false);
        invalidate();
    }

    @Override
    public void setStickerLayer(ISticker sticker, int layer) {
        // Matched by identity; the first match is moved, and a sticker not in the list only causes
        // a redraw.
        if (stickerList == null) {
            return;
        }
        for (int i = 0; i < stickerList.size(); i++) {
            if (stickerList.get(i) == sticker) {
                stickerList.sendToLayer(i, layer);
                break;
            }
        }
        invalidate();
    }

    /** Draws the visible stickers onto the bitmap, scaled from the view's size to the bitmap's. */
    @Override
    public void applyBitmap(Bitmap bitmap) {
        // Before layout the view size is zero and no scale can be found, so nothing is drawn.
        if (stickerList == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        // Example: a 540x960 view drawn onto a 1080x1920 bitmap scales by 2 both ways. Only
        // stickers are drawn, with no background and no icons.
        canvas.scale(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight());
        for (int i = 0; i < stickerList.size(); i++) {
            ISticker sticker = stickerList.get(i);
            if (sticker.isVisible()) {
                sticker.draw(canvas);
            }
        }
    }
    //endregion

    //region StickerListListener
    @Override
    public void onAllStickersRemoved() {
        // The list is empty, so no sticker can stay selected.
        currentSticker = null;
        invalidate();
    }

    @Override
    public void onStickerAdded(ISticker sticker) {
        invalidate();
    }

    @Override
    public void onStickerDeleted(ISticker sticker) {
        // The selection is dropped only if the deleted sticker was the selected one.
        if (sticker == currentSticker) {
            currentSticker = null;
        }
        invalidate();
    }

    @Override
    public void onStickerListRedrawRequired() {
        invalidate();
    }

    @Override
    public void onStickerListUpdated() {
        invalidate();
    }

    @Override
    public void onWatermarkAdded(ISticker watermarkSticker) {
        invalidate();
    }
    //endregion

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is stretched to the whole view; a recycled bitmap is skipped, because
        // drawing one throws.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        }
        if (stickerList == null) {
            return;
        }
        // Draw order is list order, so later stickers lie on top; findSticker searches backwards
        // to hit the topmost first.
        for (int i = 0; i < stickerList.size(); i++) {
            ISticker sticker = stickerList.get(i);
            if (sticker.isVisible()) {
                sticker.draw(canvas);   // in the view's own coordinates (a software canvas may be the whole window's)
            }
        }
        // Icons appear only for a selected sticker, and only while editing is allowed.
        if (currentSticker != null && editable && currentSticker.getStickerIcons() != null) {
            float[] corners = currentSticker.getMappedBoundPoints();
            for (BitmapStickerIcon icon : currentSticker.getStickerIcons()) {
                drawIcon(canvas, icon, corners);
            }
        }
    }

    private static PointF iconCenter(BitmapStickerIcon icon, float[] corners) {
        // mapped bound points: left-top, right-top, left-bottom, right-bottom
        int i = Math.max(0, Math.min(3, icon.getPosition())) * 2;
        return new PointF(corners[i], corners[i + 1]);
    }

    private void drawIcon(Canvas canvas, BitmapStickerIcon icon, float[] corners) {
        Drawable d = icon.getDrawable();
        if (d == null) {
            return;
        }
        PointF c = iconCenter(icon, corners);
        // The icon is a square twice its radius wide, centred on the corner and rounded to whole
        // pixels.
        int r = Math.round(icon.getIconRadius());
        d.setBounds(Math.round(c.x) - r, Math.round(c.y) - r, Math.round(c.x) + r, Math.round(c.y) + r);
        d.draw(canvas);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null || currentSticker.getStickerIcons() == null) {
            return null;
        }
        float[] corners = currentSticker.getMappedBoundPoints();
        for (BitmapStickerIcon icon : currentSticker.getStickerIcons()) {
            PointF c = iconCenter(icon, corners);
            // The hit circle is larger than the drawn icon by the extra radius; comparing squared
            // distances avoids a square root.
            float r = icon.getIconRadius() + icon.getIconExtraRadius();
            float dx = x - c.x;
            float dy = y - c.y;
            if (dx * dx + dy * dy <= r * r) {
                return icon;
            }
        }
        return null;
    }

    private ISticker findSticker(float x, float y) {
        if (stickerList == null) {
            return null;
        }
        // Topmost first: the last visible sticker containing the point wins.
        for (int i = stickerList.size() - 1; i >= 0; i--) {
            ISticker sticker = stickerList.get(i);
            if (sticker.isVisible() && sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            // With editing off, the view handles touches as a plain FrameLayout.
            return super.onTouchEvent(event);
        }
        // A sticker that takes touches itself (the brush) gets the gesture in this view's coordinates.
        ISticker taker = event.getActionMasked() == MotionEvent.ACTION_DOWN ? findSticker(event.getX(), event.getY()) : currentSticker;
        // The touch-taking sticker is found by hit test on DOWN and is the selected one
        // afterwards. It keeps the event only if it opts in and its onTouchEvent returns true;
        // otherwise the normal handling below runs.
        if (taker != null && taker.processTouchEvent() && taker.onTouchEvent(event)) {
            if (taker != currentSticker) {
                setCurrentSticker(taker);
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Icons are checked before stickers, so an icon lying over another sticker wins.
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    // Records the sticker's centre and the finger's distance and angle from it,
                    // for handleTouchMove.
                    startZoomRotate(event);
                    StickerTouchListener iconEvent = currentIcon.getIconEvent();
                    if (iconEvent != null) {
                        iconEvent.onActionDown(this, event);
                    }
                    return true;
                }
                ISticker touched = findSticker(downX, downY);
                if (touched == null) {
                    mode = MODE_NONE;
                    clearSelection();
                    // Returning false for DOWN means this view gets no more events of this
                    // gesture.
                    return false;
                }
                if (touched != currentSticker) {
                    setCurrentSticker(touched);
                }
                // A locked sticker is selected but never dragged.
                if (touched.isLocked()) {
                    mode = MODE_NONE;
                    return true;
                }
                mode = MODE_DRAG;
                // Snapshot of the sticker's matrix; every move starts again from it.
                downMatrix.set(touched.getMatrix());
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the first two pointers count; with no sticker or a locked one, a second
                // finger changes nothing.
                if (currentSticker != null && !currentSticker.isLocked() && event.getPointerCount() >= 2) {
                    mode = MODE_ZOOM_ROTATE;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(currentSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // getX reads the first pointer; once it leaves the slop square around the down
                // point, the gesture stays moved.
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (mode == MODE_ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else if (mode == MODE_DRAG && currentSticker != null) {
                    moveMatrix.set(downMatrix);
                    // Example: down at (100,100) and now at (130,90) shifts the snapshot by
                    // (30,-10).
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    currentSticker.setMatrix(moveMatrix);
                    for (StickerOperationListener l : operationListeners) {
                        l.onStickerMoved(currentSticker);
                    }
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE && currentSticker != null && event.getPointerCount() >= 2) {
                    // Example: fingers 200 px apart at the start and 300 px now give a scale of
                    // 1.5. The angle is the change in the line between the fingers, in degrees.
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    float angle = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    // Scale and rotation share the fixed start midpoint as pivot, so that point
                    // stays put.
                    moveMatrix.postRotate(angle, midPoint.x, midPoint.y);
                    currentSticker.setMatrix(moveMatrix);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                finishGesture(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports nothing to listeners.
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            default:
                return true;
        }
    }

    private void finishGesture(MotionEvent event) {
        ISticker sticker = currentSticker;
        // An icon gesture reports a finished zoom only if the finger moved past the slop.
        if (mode == MODE_ICON && currentIcon != null) {
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionUp(this, event);
            }
            if (sticker != null && moved) {
                for (StickerViewListener l : viewListeners) {
                    l.onStickerZoomFinished(sticker);
                }
            }
        } else if (mode == MODE_DRAG && sticker != null && moved) {
            for (StickerViewListener l : viewListeners) {
                l.onStickerDragFinished(sticker);
            }
        } else if (mode == MODE_ZOOM_ROTATE && sticker != null) {
            for (StickerViewListener l : viewListeners) {
                l.onStickerZoomFinished(sticker);
            }
            for (StickerOperationListener l : operationListeners) {
                l.onStickerResized(sticker);
                l.onStickerRotated(sticker);
            }
        } else if (sticker != null && !moved) {
            long now = event.getEventTime();
            // A double tap needs the same sticker and a gap under the system timeout. Example:
            // with a 300 ms timeout, ups at 1000 and 1200 ms make a double tap. The time is
            // updated after a double tap too, so a quick third tap is another double tap.
            boolean doubleTap = sticker == lastUpSticker && now - lastUpTime < ViewConfiguration.getDoubleTapTimeout();
            for (StickerViewListener l : viewListeners) {
                if (doubleTap) {
                    l.onStickerDoubleTapped(sticker);
                } else {
                    l.onStickerClicked(sticker);
                }
            }
            for (StickerOperationListener l : operationListeners) {
                l.onStickerTapped(sticker);
            }
            lastUpTime = now;
            lastUpSticker = sticker;
        }
        // Every up returns to no mode, whatever was reported.
        mode = MODE_NONE;
        currentIcon = null;
    }

    private void startZoomRotate(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // For icon drags the pivot is the sticker's centre, and distance and angle are taken from
        // it to the finger.
        PointF center = currentSticker.getMappedCenterPoint();
        midPoint.set(center.x, center.y);
        oldDistance = distance(center.x, center.y, event.getX(), event.getY());
        oldRotation = rotation(center.x, center.y, event.getX(), event.getY());
        downMatrix.set(currentSticker.getMatrix());
    }

    /**
     * Zooms and rotates the selected sticker about its centre so that the dragged corner follows
     * the finger (the resize icon's move event).
     */
    public void handleTouchMove(MotionEvent event) {
        // oldDistance is 0 when the finger went down exactly on the centre, where the ratio would
        // be undefined.
        if (currentSticker == null || oldDistance == 0) {
            return;
        }
        // Example: a finger 100 px from the centre at the start and 150 px now gives a scale of
        // 1.5, while the change in its angle about the centre turns the sticker.
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        float angle = rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(angle, midPoint.x, midPoint.y);
        currentSticker.setMatrix(moveMatrix);
        invalidate();
    }

    /** Removes the selected sticker from the list (the delete icon's up event). */
    public void finishTouch() {
        // The selection is cleared directly, without ending editing mode or notifying listeners,
        // before the sticker leaves the list.
        ISticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        currentSticker = null;
        if (stickerList != null) {
            stickerList.remove(sticker);
        }
        invalidate();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Gives degrees in -180..180; y grows downward, so positive angles turn clockwise on
        // screen. Crossing the ±180 line gives, say, -358 in place of +2, which Matrix treats as
        // the same turn.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
