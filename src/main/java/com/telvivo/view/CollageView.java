package com.telvivo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.core.media.image.info.IImageInfo;
import com.telvivo.layout.Layout;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.collage2.ImageLoader;
import app.collage2.LayoutFactory;
import app.piece.CollagePiece;

/**
 * Shows the pictures of a collage in the cells of a preset layout (one piece per cell, in the
 * order of the image list). A tap selects a piece; dragging from one piece onto another swaps
 * their pictures. Cells beyond the loaded pictures stay empty and show the background.
 */
public class CollageView extends View implements CollageController {

    /**
     * Called with the tapped piece's index, after that piece has become the selection.
     */
    public interface OnPieceSelectedListener {
        void onPieceSelected(int index);
    }

    public Layout layout;
    public LayoutInfo layoutInfo;
    /**
     * pieces, drawables and images are parallel by index: piece i shows drawable i. Preview
     * pictures add only drawables, so images can be shorter.
     */
    public final List<CollagePiece> pieces = new ArrayList<>();
    public final List<Drawable> drawables = new ArrayList<>();
    public final List<IImageInfo> images = new ArrayList<>();

    public int collageBackgroundColor = Color.TRANSPARENT;
    public int lineColor = Color.WHITE;
    public int selectedLineColor = Color.YELLOW;
    public int handleBarColor = Color.YELLOW;
    public float piecePadding;
    public float pieceRadian;
    public int lineSize = 4;
    public int animateDuration;
    public boolean needDrawLine;
    public boolean needDrawOuterLine;
    public boolean touchEnable = true;
    public boolean canMoveLine;
    /**
     * Set by the first onImagesLoaded and never cleared.
     */
    public boolean ready;

    public CollagePiece handlingPiece;
    /**
     * Piece under the last ACTION_DOWN, or -1 when there is none or no gesture is open.
     */
    public int downIndex = -1;
    public OnPieceSelectedListener pieceSelectedListener;
    public DoneListener viewerReadyListener;
    public ActionListener actionListener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setLayoutInfo(LayoutInfo info) {
        layoutInfo = info;
        // A null info leaves no layout; rebuildPieces then returns at once and the old pieces
        // stay.
        layout = info == null ? null : LayoutFactory.createLayout(info);
        handlingPiece = null;
        // a new layout fits every picture into its new cell again
        for (CollagePiece piece : pieces) {
            piece.area.setEmpty();
        }
        rebuildPieces();
    }

    public LayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /** Lays the layout out on the view's size and gives cell i the i-th picture. */
    public final void rebuildPieces() {
        // The size is 0 before the first layout pass; onSizeChanged calls this again once the view
        // is sized.
        if (layout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        layout.setOuterBounds(new RectF(0, 0, getWidth(), getHeight()));
        int count = layout.getCellCount();
        // Trims or pads the list so there is exactly one piece per cell.
        while (pieces.size() > count) {
            pieces.remove(pieces.size() - 1);
        }
        while (pieces.size() < count) {
            pieces.add(new CollagePiece(this));
        }
        for (int i = 0; i < count; i++) {
            CollagePiece piece = pieces.get(i);
            piece.setArea(layout.getCellBounds(i), layout.getCellPath(i, piecePadding / 2f, pieceRadian));
            Drawable d = i < drawables.size() ? drawables.get(i) : null;
            if (piece.getDrawable() != d) {
                piece.setDrawable(d);
            }
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cells depend on the view size, so a resize lays them out again.
        rebuildPieces();
    }

    /** Loads the pictures (in list order) and puts them in the cells. */
    public void setImageList(List images) {
        // The list is copied, so later changes to the caller's list don't reach this view. Its
        // elements must be IImageInfo.
        this.images.clear();
        this.images.addAll(images);
        // An empty list still goes through onImagesLoaded, so drawables clear and the ready
        // listener fires.
        if (images.isEmpty()) {
            onImagesLoaded(new ArrayList<>());
            return;
        }
        new ImageLoader().loadDrawables(getContext(), this.images, this::onImagesLoaded);
    }

    /** Pictures already loaded for a layout preview (app.collage2.ImageLoader), put in the cells in order. */
    public void setPreviewImages(List<Drawable> previews) {
        // Leaves images untouched, so drawables can outnumber images afterwards.
        onImagesLoaded(previews);
    }

    /**
     * Replaces every drawable. ready and the viewer-ready listener fire only on the first call.
     */
    public final void onImagesLoaded(List<Drawable> loaded) {
        drawables.clear();
        drawables.addAll(loaded);
        rebuildPieces();
        invalidate();
        if (!ready) {
            ready = true;
            if (viewerReadyListener != null) {
                viewerReadyListener.onDone();
            }
        }
    }

    @Override
    public void addImage(IImageInfo srcImage) {
        images.add(srcImage);
        // Appended after the current drawables. If every cell already has a picture, this one has
        // no cell until the layout has more.
        new ImageLoader().loadDrawables(getContext(), Collections.singletonList(srcImage), loaded -> {
            drawables.add(loaded.get(0));
            rebuildPieces();
        });
    }

    /** An index outside the pictures changes nothing. */
    @Override
    public void removeImage(int index) {
        // Checked against drawables, which may hold more entries than images.
        if (index < 0 || index >= drawables.size()) {
            return;
        }
        drawables.remove(index);
        if (index < images.size()) {
            images.remove(index);
        }
        // The selected piece would now show another picture, so the selection is dropped.
        handlingPiece = null;
        rebuildPieces();
    }

    /** True, like the placeholder, until its pictures are in. */
    @Override
    public boolean isEditable() {
        return !ready;
    }

    /** Drops the selection, so a drawn collage shows no handle. */
    @Override
    public void reset() {
        handlingPiece = null;
        invalidate();
    }

    /** An index outside the pieces selects nothing. */
    @Override
    public void selectPiece(int index) {
        handlingPiece = index >= 0 && index < pieces.size() ? pieces.get(index) : null;
        invalidate();
    }

    @Override
    public void restoreState(Bundle bundle) {
        handleState(bundle);
    }

    /** Restores each piece from the bundle "collage_piece_i", where there is one. */
    public void handleState(Bundle bundle) {
        // A null bundle leaves every piece as it is.
        if (bundle == null) {
            return;
        }
        for (int i = 0; i < pieces.size(); i++) {
            // A piece with no saved bundle is passed null, since Bundle.getBundle returns null for
            // a missing key.
            pieces.get(i).restoreState(bundle.getBundle("collage_piece_" + i));
        }
        invalidate();
    }

    @Override
    public int getCollageHeight() {
        // Without a layout, the collage is the view's own size.
        return layout != null ? (int) layout.getOuterBounds().height() : getHeight();
    }

    @Override
    public int getCollageWidth() {
        return layout != null ? (int) layout.getOuterBounds().width() : getWidth();
    }

    @Override
    public List getICollagePieces() {
        return pieces;
    }

    @Override
    public void drawCollage(Canvas canvas) {
        // The background is drawn first so pieces cover it, and empty cells show it.
        canvas.drawColor(collageBackgroundColor);
        for (CollagePiece piece : pieces) {
            piece.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawCollage(canvas);
        if (layout == null) {
            return;
        }
        // The paint is shared: width and color are set again each frame, since the selection
        // outline below changes the color.
        linePaint.setStrokeWidth(lineSize);
        linePaint.setColor(lineColor);
        if (needDrawLine) {
            for (Line line : layout.getLines()) {
                PointF s = line.startPoint();
                PointF e = line.endPoint();
                canvas.drawLine(s.x, s.y, e.x, e.y, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(layout.getOuterBounds(), linePaint);
        }
        if (handlingPiece != null) {
            // Drawn last, so the selection outline lies over the dividing lines.
            linePaint.setColor(selectedLineColor);
            canvas.drawPath(handlingPiece.path, linePaint);
        }
    }

    @Override
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Returns the first piece whose area holds the point, or -1 when none does. Overlapping pieces
     * resolve to the lower index.
     */
    public final int pieceIndexAt(float x, float y) {
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            // With touch off, the base View takes the event, so nothing is selected or swapped.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = pieceIndexAt(event.getX(), event.getY());
                // ACTION_DOWN must be consumed for the view to receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                int upIndex = pieceIndexAt(event.getX(), event.getY());
                // Down and up on the same piece is a tap, which selects that piece.
                if (upIndex >= 0 && upIndex == downIndex) {
                    handlingPiece = pieces.get(upIndex);
                    invalidate();
                    if (pieceSelectedListener != null) {
                        pieceSelectedListener.onPieceSelected(upIndex);
                    }
                } else if (upIndex >= 0 && downIndex >= 0) {
                    swapPieces(downIndex, upIndex);
                }
                downIndex = -1;
                return true;
            default:
                return true;
        }
    }

    /** Swaps the pictures of two cells; the action listener hears of it. */
    public void swapPieces(int i, int j) {
        // Both cells must have a picture, so dropping on an empty cell does nothing. The indices
        // must not be negative.
        int size = drawables.size();
        if (i >= size || j >= size || i == j) {
            return;
        }
        Collections.swap(drawables, i, j);
        // images can be shorter than drawables; its entries are swapped only when both exist.
        if (i < images.size() && j < images.size()) {
            Collections.swap(images, i, j);
        }
        // Only the two pieces are updated, with no rebuild of the layout.
        pieces.get(i).setDrawable(drawables.get(i));
        pieces.get(j).setDrawable(drawables.get(j));
        handlingPiece = null;
        invalidate();
        if (actionListener != null) {
            actionListener.onPiecesSwapped(i, j);
        }
    }

    public CollagePiece getHandlingPiece() {
        return handlingPiece;
    }

    public void clearHandlingPiece() {
        handlingPiece = null;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public void setCollageBackgroundColor(int color) {
        collageBackgroundColor = color;
        invalidate();
    }

    public int getCollageBackgroundColor() {
        return collageBackgroundColor;
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        rebuildPieces();
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        rebuildPieces();
    }

    public void setCanMoveLine(boolean canMoveLine) {
        this.canMoveLine = canMoveLine;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedLineColor = color;
        invalidate();
    }

    public void setHandleBarColor(int color) {
        handleBarColor = color;
    }

    public void setAnimateDuration(int duration) {
        animateDuration = duration;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        // Takes effect from the next touch event.
        this.touchEnable = touchEnable;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        pieceSelectedListener = listener;
    }

    public void setOnViewerReadyListener(DoneListener listener) {
        viewerReadyListener = listener;
    }
}
