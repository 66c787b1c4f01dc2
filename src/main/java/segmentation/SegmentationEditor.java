package segmentation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Background replacement: the picked background colour is put behind the foreground of the source
 * image. Without a segmentation model the foreground is the image's opaque part (cut-outs and
 * stickers keep their shape; an opaque photo stays as it is).
 */
public class SegmentationEditor {

    private Bitmap sourceBitmap;
    private int backgroundColor = Color.TRANSPARENT;
    private int committedColor = Color.TRANSPARENT;
    private float edgeBlur;
    private boolean applied;

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // A new source must be applied again before getResultBitmap returns anything.
        applied = false;
    }

    /** The colour being previewed. */
    public void setBackgroundColor(int color) {
        // Changes only the preview; the result keeps committedColor.
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The colour the result gets. */
    public void commitBackgroundColor(int color) {
        committedColor = color;
        // The preview is set too, so it shows what the result will be.
        backgroundColor = color;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setEdgeBlur(float edgeBlur) {
        this.edgeBlur = edgeBlur;
    }

    public float getEdgeBlur() {
        return edgeBlur;
    }

    /** The source over the committed colour once applied; null before that or without a source. */
    public Bitmap getResultBitmap() {
        if (!applied || sourceBitmap == null || sourceBitmap.isRecycled()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The colour goes down first, so it shows only where the source is transparent; an opaque
        // source covers it fully.
        canvas.drawColor(committedColor);
        // A new bitmap on every call, owned by the caller.
        canvas.drawBitmap(sourceBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
