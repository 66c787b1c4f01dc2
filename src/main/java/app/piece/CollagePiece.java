package app.piece;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import zoom.ZoomListener;

/**
 * One cell of a com.telvivo.view.CollageView with its picture: the picture starts centre-cropped
 * into the cell, and rotations and flips turn it about the cell's centre. Drawing is clipped to
 * the cell's outline. A cell without a picture draws nothing, so the collage background shows.
 */
public class CollagePiece implements ZoomListener {

    /**
     * Fixed keys: two pieces saved into one Bundle overwrite each other, so each needs its own.
     */
    public static final String KEY_MATRIX = "collage_piece_matrix";
    public static final String KEY_ROTATION = "collage_piece_rotation";

    public Drawable drawable;
    public final Matrix matrix = new Matrix();
    public final RectF area = new RectF();
    public Path path = new Path();
    /** Degrees turned since the last fit; a flip mirrors it. */
    public float rotation;
    /** The view that shows this piece; refresh() redraws it. */
    public View owner;

    public CollagePiece(View owner) {
        this.owner = owner;
    }

    /**
     * Places the piece in a cell. A first cell fits the picture; a resized one (the view's size
     * changed) scales the picture with it, keeping its turns, flips and moves, and still covering it.
     */
    public void setArea(RectF bounds, Path outline) {
        path = outline;
        // An empty area means the piece was never placed, so it is fitted from scratch.
        if (area.isEmpty()) {
            area.set(bounds);
            fit();
        } else if (!area.equals(bounds)) {
            // The larger factor keeps the picture covering the new cell; 200x100 to 300x200 gives
            // max(1.5, 2) = 2. The order matters: move the old centre to the origin, scale, then
            // move it to the new centre.
            float scale = Math.max(bounds.width() / area.width(), bounds.height() / area.height());
            matrix.postTranslate(-area.centerX(), -area.centerY());
            matrix.postScale(scale, scale);
            matrix.postTranslate(bounds.centerX(), bounds.centerY());
            area.set(bounds);
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // A new picture drops the previous picture's turns, flips and moves.
        fit();
    }

    /** Centre-crops the picture into the cell and drops every rotation and flip. */
    public final void fit() {
        // Reset comes before the early returns, so a piece without a picture or cell keeps no
        // stale transform.
        matrix.reset();
        rotation = 0;
        if (drawable == null || area.isEmpty()) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size reports -1 and is left untransformed.
        if (w <= 0 || h <= 0) {
            return;
        }
        // The larger factor covers the cell, and the overflow is cut by the clip. Example: a
        // 400x200 picture in a 100x100 cell scales by 0.5 to 200x100, then moves by (-50, 0).
        float scale = Math.max(area.width() / w, area.height() / h);
        matrix.postScale(scale, scale);
        matrix.postTranslate(area.centerX() - w * scale / 2f, area.centerY() - h * scale / 2f);
    }

    @Override
    public void rotate(float angle) {
        // Post-applied, so the turn is about the cell centre in view space whatever was applied
        // before.
        matrix.postRotate(angle, area.centerX(), area.centerY());
        rotation += angle;
    }

    @Override
    public void flipHorizontally() {
        matrix.postScale(-1f, 1f, area.centerX(), area.centerY());
        // A mirror reverses the turn's sense. After 30 degrees and a flip the picture shows -30,
        // so resetRotation must turn by the flipped value.
        rotation = -rotation;
    }

    @Override
    public void flipVertically() {
        matrix.postScale(1f, -1f, area.centerX(), area.centerY());
        rotation = -rotation;
    }

    /** Turns the picture back by the degrees it was rotated; flips stay. */
    public void resetRotation() {
        // Post-applied, so it cancels the summed turns while keeping moves and flips.
        matrix.postRotate(-rotation, area.centerX(), area.centerY());
        rotation = 0;
    }

    /** Drops every transform: the picture is fitted into the cell again. */
    public void clear() {
        fit();
    }

    public void refresh() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /**
     * The nine matrix values and the turn are saved together; restoreState reads the same two
     * keys.
     */
    public void saveState(Bundle state) {
        float[] values = new float[9];
        matrix.getValues(values);
        state.putFloatArray(KEY_MATRIX, values);
        state.putFloat(KEY_ROTATION, rotation);
    }

    /** A bundle without a saved matrix leaves the piece as it is. */
    public void restoreState(Bundle state) {
        float[] values = state == null ? null : state.getFloatArray(KEY_MATRIX);
        if (values == null) {
            return;
        }
        matrix.setValues(values);
        // A missing rotation reads 0.
        rotation = state.getFloat(KEY_ROTATION);
    }

    public boolean contains(float x, float y) {
        // Hit-tests the bounding rectangle, not the outline path.
        return area.contains(x, y);
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // save and restore keep this piece's clip and matrix off whatever the canvas draws next.
        canvas.save();
        canvas.clipPath(path);
        canvas.concat(matrix);
        // Bounds at intrinsic size, because the matrix does all the scaling.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
