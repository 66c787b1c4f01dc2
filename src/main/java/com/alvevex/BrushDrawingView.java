/*
 * Sticker that records finger strokes as brush paths. Touch events drive a current IBrushPath, and
 * each finished stroke is pushed onto a BrushPathCollection that also keeps undo and redo stacks.
 * BrushPathFactory builds new paths from the shared Paint after setup, after every stroke and
 * after restore. Drawing goes through the sticker matrix, rendering finished paths first and then
 * the stroke in progress. calculateBoundingBox moves the paths' offset into the sticker matrix so
 * the paths start at the origin, and saveInstance and restoreInstance persist the paint, the
 * bounds and the finished paths.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.core.Logger;
import app.util.PixelUtils;

import com.evlalor.AbstractSticker;
import com.evlalor.ISticker;
import com.evlalor.path.IBrushPath;

import java.io.File;

import persist.PersistUtils;

public class BrushDrawingView extends AbstractSticker implements BrushDrawingApi {

  public static final float DEFAULT_BRUSH_SIZE = 25;
  /**
   * Minimum movement on either axis before a move event extends the stroke; the constructors and
   * restore convert it to whole pixels.
   */
  private static final float TOUCH_TOLERANCE_DP = 8;
  public static final String BUNDLE_NAME = "BrushDrawingView";
  private float mBrushSize = DEFAULT_BRUSH_SIZE;
  private float mBrushEraserSize = DEFAULT_BRUSH_SIZE * 2;
  private int mOpacity = 255;
  private final BrushPathCollection brushPathCollection = new BrushPathCollection();
  private Paint mDrawPaint;
  private IBrushPath mCurrentPath;
  private boolean mBrushDrawMode = true;
  private BrushViewChangeListener mBrushViewChangeListener;
  private float mTouchX, mTouchY;
  /**
   * Pixel fallback used only until a constructor that takes a context, or restore, replaces it.
   */
  private float touchTolerancePx = 4;
  private Context context;
  /**
   * Size of the sticker; calculateBoundingBox recomputes it from the path bounds.
   */
  private Rect realBounds;

  /**
   * Leaves the paint, context and current path unset; restoreInstance must run before any touch or
   * draw.
   */
  public BrushDrawingView() {
  }

  public BrushDrawingView(final Context context, int width, int height) {
    this.context = context;
    this.realBounds = new Rect(0, 0, width, height);
    touchTolerancePx = PixelUtils.dpToPxRounded(context, TOUCH_TOLERANCE_DP);
    setupBrushDrawing();
  }

  public BrushDrawingView(final Context context, final Rect realBounds) {
    this.context = context;
    this.realBounds = realBounds;
    touchTolerancePx = PixelUtils.dpToPxRounded(context, TOUCH_TOLERANCE_DP);
    setupBrushDrawing();
  }

  /**
   * Builds the default paint (white, round joins and caps, brush-size stroke, SRC_OVER blending)
   * and only then asks the factory for a current path, so the paint exists before the path is
   * created.
   */
  private void setupBrushDrawing() {
    Logger.debug("BrushDrawingView.setupBrushDrawing");
    mDrawPaint = new Paint();
    mDrawPaint.setAntiAlias(true);
    mDrawPaint.setDither(true);
    mDrawPaint.setColor(Color.WHITE);
    mDrawPaint.setStyle(Paint.Style.STROKE);
    mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
    mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
    mDrawPaint.setStrokeWidth(mBrushSize);
    mDrawPaint.setAlpha(mOpacity);
    mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    mCurrentPath = BrushPathFactory.createPath(context, mCurrentPath, mDrawPaint);
  }

  /**
   * Extends the stroke only when either axis moved at least the tolerance. Example: with a 16 px
   * tolerance, a last point (100, 100) and a new point (110, 120), dy of 20 passes. quadTo then
   * gets control (100, 100) and end (105, 110), and (110, 120) becomes the last point.
   */
  private void touchMove(float touchX, float touchY) {
    float dx = Math.abs(touchX - mTouchX);
    float dy = Math.abs(touchY - mTouchY);
    if (dx >= touchTolerancePx || dy >= touchTolerancePx) {
      mCurrentPath.quadTo(mTouchX, mTouchY, (touchX + mTouchX) / 2, (touchY + mTouchY) / 2);
      mTouchX = touchX;
      mTouchY = touchY;
      if (mBrushViewChangeListener != null) {
        mBrushViewChangeListener.onTouchUp();
      }
    }
  }

  /**
   * Starting a stroke discards the redo stack, so redo cannot bring paths back once drawing
   * resumes.
   */
  private void touchStart(float touchX, float touchY) {
    brushPathCollection.clearRedoPaths();
    mCurrentPath.reset();
    mCurrentPath.moveTo(touchX, touchY);
    mTouchX = touchX;
    mTouchY = touchY;
    if (mBrushViewChangeListener != null) {
      mBrushViewChangeListener.onPathsChanged();
    }
  }

  private void touchUp() {
    // Closes the stroke at the last accepted point, stores it, then replaces it with a fresh path,
    // so the stored path is never drawn as the current one again.
    mCurrentPath.lineTo(mTouchX, mTouchY);
    brushPathCollection.addPath(mCurrentPath);
    mCurrentPath = BrushPathFactory.createPath(context, mCurrentPath, mDrawPaint);
    if (mBrushViewChangeListener != null) {
      mBrushViewChangeListener.onBrushCleared();
      mBrushViewChangeListener.onTouchMove(this, brushPathCollection.getDrawnPathCount(),
          brushPathCollection.getRedoPathCount());
    }
  }

  /**
   * Switches the paint to eraser mode
   */
  public void brushEraser() {
    // Only the shared paint switches to the eraser width and CLEAR blending; the current path is
    // not rebuilt here.
    mBrushDrawMode = true;
    mDrawPaint.setStrokeWidth(mBrushEraserSize);
    mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }

  @Override
  public void calculateBoundingBox() {
    // Resetting first makes the union below equal the path bounds, or an empty rect when no path
    // is drawn.
    realBounds.set(new Rect());
    // 1. Calculate bounding box of paths
    Rect boundingBoxCollection = brushPathCollection.calculateBoundingBox();
    realBounds.union(boundingBoxCollection);
    // 2. Calculate likely shift of matrix
    Matrix matrix = getMatrix();
    matrix.getValues(matrixValues);
    float[] shift = {realBounds.left, realBounds.top};
    // mapVectors ignores translation, so the offset is turned only by the matrix's scale and
    // rotation before it is added to translation entries 2 and 5.
    matrix.mapVectors(shift);
    matrixValues[2] += shift[0];
    matrixValues[5] += shift[1];
    // 3. reset matrix with calculated values
    Matrix newMatrix = new Matrix();
    newMatrix.setValues(matrixValues);
    setMatrix(newMatrix);
    // 4. calculate matrix with opposite shift, and apply to the paths
    newMatrix.reset();
    // Example: paths spanning (40, 30)-(200, 150) under an identity matrix add (40, 30) to the
    // sticker translation and move the paths to (0, 0)-(160, 120). Nothing moves on screen, and
    // the width and height become 160 and 120.
    newMatrix.postTranslate(-realBounds.left, -realBounds.top);
    brushPathCollection.transformPaths(newMatrix);
  }

  /**
   * Clear all
   */
  public void clearAll() {
    brushPathCollection.clearAll();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Uses the sticker's own matrix; the overload below also accepts a matrix from the caller.
    draw(canvas, getMatrix());
  }

  @Override
  public void draw(@NonNull final Canvas canvas, @NonNull final Matrix drawingMatrix) {
    if (!isVisible()) {
      // do nothing
    } else {
      canvas.save();
      canvas.concat(drawingMatrix);
      // Draw paths
      brushPathCollection.draw(canvas, (float) alpha / (float) 255 * alphaMultiplier);
      mCurrentPath.draw(canvas, (float) alpha / (float) 255 * alphaMultiplier);
      canvas.restore();
    }
  }

  @Override
  public ISticker getBaseSticker() {
    return null;
  }

  public int getBrushColor() {
    return mDrawPaint.getColor();
  }

  @Override
  public float getBrushSize() {
    return mBrushSize;
  }

  @Override
  public String getBundleName() {
    return BUNDLE_NAME;
  }

  public Paint getCurrentDrawPaint() {
    return mDrawPaint;
  }

  public Paint getDrawPaint() {
    return mDrawPaint;
  }

  @NonNull
  @Override
  public Drawable getDrawable() {
    return null;
  }

  public float getEraserSize() {
    return mBrushEraserSize;
  }

  @Override
  public int getHeight() {
    return realBounds.height();
  }

  @Override
  public int getIntrinsicHeight() {
    return getHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return getWidth();
  }

  @Override
  public int getPathCount() {
    return brushPathCollection.getDrawnPathCount();
  }

  @Override
  public int getStickerType() {
    return ISticker.STICKER_TYPE_BRUSH;
  }

  @Override
  public int getWidth() {
    return realBounds.width();
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    // When draw mode is off, returning false leaves the event unhandled; other actions, such as
    // cancel, are consumed with no effect.
    if (mBrushDrawMode) {
      float touchX = event.getX();
      float touchY = event.getY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          touchStart(touchX, touchY);
          break;
        case MotionEvent.ACTION_MOVE:
          touchMove(touchX, touchY);
          break;
        case MotionEvent.ACTION_UP:
          touchUp();
          break;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean processTouchEvent() {
    return true;
  }

  @Override
  public boolean redo() {
    brushPathCollection.redo();
    if (mBrushViewChangeListener != null) {
      mBrushViewChangeListener.onTouchMove(this, brushPathCollection.getDrawnPathCount(),
          brushPathCollection.getRedoPathCount());
    }
    // Returns whether further redo steps remain, not whether this call moved a path.
    return brushPathCollection.getRedoPathCount() > 0;
  }

  /**
   * Notifies the listener of the current path counts
   */
  @Override
  public void refresh() {
    if (mBrushViewChangeListener != null) {
      mBrushViewChangeListener.onTouchDown(this, brushPathCollection.getDrawnPathCount(),
          brushPathCollection.getRedoPathCount());
    }
  }

  @Override
  public void restoreInstance(
      final Context context,
      final File dir,
      final Bundle bundle) {
    super.restoreInstance(context, dir, bundle);
    // Tolerance and context are set before the paint because both setupBrushDrawing and the
    // factory use the context.
    touchTolerancePx = PixelUtils.dpToPxRounded(context, TOUCH_TOLERANCE_DP);
    this.context = context;
    realBounds = PersistUtils.restoreRect(bundle, BUNDLE_NAME + ".realBounds");
    mDrawPaint = PersistUtils.restorePaint(bundle, BUNDLE_NAME + ".mDrawPaint");
    if (mDrawPaint == null) {
      // setupBrushDrawing builds a new Paint and a new current path, used when no paint was saved.
      setupBrushDrawing();
    } else {
      // With a restored paint, only the current path is rebuilt, and it is built from that saved
      // paint.
      mCurrentPath = BrushPathFactory.createPath(context, mCurrentPath, mDrawPaint);
    }
    // Finished paths are restored last; the redo stack is not persisted.
    brushPathCollection.restoreInstance(context, bundle);
  }

  @Override
  public void saveInstance(
      final Context context,
      final File dir,
      final Bundle bundle) {
    super.saveInstance(context, dir, bundle);
    // The stroke in progress is not written; only the paint, bounds and finished paths are saved.
    PersistUtils.savePaint(mDrawPaint, bundle, BUNDLE_NAME + ".mDrawPaint");
    PersistUtils.saveRect(realBounds, bundle, BUNDLE_NAME + ".realBounds");
    brushPathCollection.saveInstance(bundle);
  }

  @Override
  public void setAlpha(final int value) {
    super.setAlpha(value);
    mOpacity = value;
    mDrawPaint.setAlpha(value);
    // Also pushed into every finished path, unlike setCurrentAlpha, which changes only the paint
    // and the current path.
    brushPathCollection.setAlpha(value);
  }

  @Override
  public void setBrushColor(int color) {
    mDrawPaint.setColor(color);
    if (mCurrentPath != null) {
      mCurrentPath.setColor(color);
    }
  }

  public void setBrushEraserColor(int color) {
    // Unlike setBrushColor, this leaves the current path's color as it is.
    mDrawPaint.setColor(color);
  }

  /**
   * Set eraser size
   * Default size is 50
   *
   * @param size eraser size
   */
  public void setBrushEraserSize(float size) {
    mBrushEraserSize = size;
  }

  @Override
  public void setBrushSize(float size) {
    mBrushSize = size;
    mDrawPaint.setStrokeWidth(mBrushSize);
    if (mCurrentPath != null) {
      mCurrentPath.setStrokeWidth(mBrushSize);
    }
  }

  @Override
  public void setBrushViewChangeListener(BrushViewChangeListener viewChangeListener) {
    mBrushViewChangeListener = viewChangeListener;
  }

  @Override
  public void setCurrentAlpha(final int value) {
    this.mOpacity = value;
    mDrawPaint.setAlpha(value);
    // There is no null check here, so the current path must already exist.
    mCurrentPath.setAlpha(value);
  }

  public void setDrawPaint(Paint paint) {
    mDrawPaint = paint;
  }

  /**
   * Not supported operation for {@link BrushDrawingView}
   */
  @Override
  public ISticker setDrawable(@NonNull Drawable drawable) {
    return null;
  }

  public void setOpacity(int opacity) {
    mOpacity = opacity;
    mDrawPaint.setAlpha(opacity);
  }

  /**
   * Replaces the current path and copies the paint's alpha and color into it; stroke width is not
   * copied.
   */
  public void startNewPath(final IBrushPath newPath) {
    Logger.debug("BrushDrawingView.startNewPath: " + newPath.getClass().getSimpleName());
    mCurrentPath = newPath;
    mCurrentPath.setAlpha(mDrawPaint.getAlpha());
    mCurrentPath.setColor(mDrawPaint.getColor());
  }

  @Override
  public boolean undo() {
    brushPathCollection.undo();
    if (mBrushViewChangeListener != null) {
      mBrushViewChangeListener.onTouchDown(this, brushPathCollection.getDrawnPathCount(),
          brushPathCollection.getRedoPathCount());
    }
    // Returns whether any drawn path remains after the step.
    return brushPathCollection.getDrawnPathCount() > 0;
  }
}
