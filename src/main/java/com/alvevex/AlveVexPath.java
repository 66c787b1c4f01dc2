/*
 * Builds a brush stroke out of stamped copies of one image. Each accepted touch point becomes a
 * BrushMoveParams holding the current color, the current alpha and a randomly scaled, rotated and
 * jittered matrix. moveTo, lineTo and quadTo all feed processMoveTo, which drops points too close
 * to the last stamp. draw paints the loaded bitmap once per stamp through that stamp's matrix, and
 * computeBounds and transform work on the same stamp list. A context and the image resource must
 * be set before initBrushImage runs, and the bitmap may later be swapped by an asynchronous Glide
 * load.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.core.Logger;
import com.bumptech.glide.request.transition.Transition;
import app.util.PixelUtils;

import com.evlalor.path.IBrushPath;

import java.util.ArrayList;
import java.util.List;

import persist.PersistUtils;
import com.bumptech.glide.request.target.CustomTarget;

public class AlveVexPath implements IBrushPath {

  /**
   * Minimum spacing between stamps, converted to pixels at the end of initBrushImage.
   */
  private static final float TOUCH_TOLERANCE_DP = 36;
  /**
   * Side length of the square that the brush image and its loaded bitmap are sized to.
   */
  private static final float BRUSH_IMAGE_MAX_SIZE_DP = 48f;
  public static final String BUNDLE_NAME = "AlveVexPath";
  private int color = Color.WHITE;
  private int alpha = 255;
  private final List<BrushMoveParams> brushMoveParams = new ArrayList<>();
  private String drawableResString;
  private Drawable brushImage;
  /**
   * Bitmap that is actually drawn; the Glide callbacks replace it or set it to null, and draw does
   * nothing while it is null or recycled.
   */
  private Bitmap bmp;
  private Context context;
  private double touchToleranceDistancePx;
  /**
   * Scratch buffer reused by getDistanceFromLastMovement, so no array is allocated on each touch.
   */
  float[] matrixValues = new float[9];
  private final Paint drawPaint = new Paint();

  /**
   * Leaves the context and image unset; restoreInstance must run before the path can draw or check
   * stamp spacing.
   */
  public AlveVexPath() {
  }

  public AlveVexPath(final Context context, String drawableResString) {
    this.drawableResString = drawableResString;
    this.context = context;
    initBrushImage();
  }

  public static void assignBitmap(AlveVexPath alveVexPath, Bitmap bitmap) {
    alveVexPath.bmp = bitmap;
  }

  /**
   * The rotation turns about the origin, which is the bitmap's top-left corner, because it is
   * applied before any translation.
   */
  private void applyRandomRotation(Matrix matrix) {
    float angle = getRandomValueInRange(-60f, 60f);
    matrix.postRotate(angle);
  }

  private void applyRandomScale(Matrix matrix) {
    float scale = getRandomValueInRange(0.5f, 1f);
    matrix.postScale(scale, scale);
  }

  private void applyRandomTranslate(Matrix matrix) {
    float translateX = getRandomValueInRange(-20, 20);
    float translateY = getRandomValueInRange(-20, 20);
    matrix.postTranslate(
        PixelUtils.systemDpToPxFloat(translateX),
        PixelUtils.systemDpToPxFloat(translateY));
  }

  /**
   * Measures from the last stamp's translation, which is its touch point plus random jitter, so
   * spacing is taken from where the stamp landed. For example, a last translation of (100, 100)
   * and a new point (130, 120) give sqrt(900 + 400) ≈ 36.06. The list must not be empty.
   */
  private double getDistanceFromLastMovement(float x, float y) {
    BrushMoveParams brushMoveParams = this.brushMoveParams.get(this.brushMoveParams.size() - 1);
    Matrix matrix = brushMoveParams.getMatrix();
    matrix.getValues(matrixValues);
    float a = matrixValues[Matrix.MTRANS_X];
    float b = matrixValues[Matrix.MTRANS_Y];
    float pointVector = a - x;
    float pointHorizontal = b - y;
    return Math.sqrt(pointVector * pointVector + pointHorizontal * pointHorizontal);
  }

  /**
   * Math.random lies in [0, 1), so the result lies in [min, max).
   */
  private float getRandomValueInRange(float min, float max) {
    return min + (float) (Math.random() * (max - min));
  }

  private void initBrushImage() {
    int resId = StickerCatalog.getInstance().getResourceId(drawableResString);
    brushImage = context.getResources().getDrawable(StickerCatalog.getInstance().getResourceId(drawableResString));
    brushImage.setBounds(0, 0, PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP),
        PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP));
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.outWidth = PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP);
    opts.outHeight = PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP);
    bmp = BitmapFactory.decodeResource(context.getResources(), resId, opts);
    // Also loads the bitmap via Glide; it replaces bmp once ready
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(resId)
        .into(new CustomTarget<Bitmap>(
            PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP),
            PixelUtils.dpToPxRounded(context, BRUSH_IMAGE_MAX_SIZE_DP)) {
          public void onBitmapReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Logger.debug("AlveVexPath.onResourceReady");
            AlveVexPath.assignBitmap(AlveVexPath.this, resource);
          }

          @Override
          public void onLoadCleared(Drawable placeholder) {
            // With no bitmap, draw skips every stamp until a new bitmap arrives.
            AlveVexPath.assignBitmap(AlveVexPath.this, null);
          }

          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            onBitmapReady(resource, transition);
          }
        });
    Logger.debug("AlveVexPath brushImage bounds: " + brushImage.getBounds().toShortString());
    // processMoveTo compares stamp distances against this pixel value.
    touchToleranceDistancePx = PixelUtils.dpToPxFloat(context, TOUCH_TOLERANCE_DP);
  }

  private void processMoveTo(float x, float y) {
    // The first point is always stamped. Later points are stamped only when they are at least the
    // tolerance from the previous stamp, for example 36 px at a density of 1.
    boolean isAllowedToAddPoint =
        brushMoveParams.isEmpty()
            || getDistanceFromLastMovement(x, y) >= touchToleranceDistancePx;
    if (isAllowedToAddPoint) {
      // Position inside view
      Matrix processState = new Matrix();
      // The order matters: scale and rotation act around the bitmap origin, then the dp jitter is
      // added, then the move to (x, y). The final translation is therefore the touch point offset
      // by up to 20 dp on each axis.
      applyRandomScale(processState);
      applyRandomRotation(processState);
      applyRandomTranslate(processState);
      processState.postTranslate(x, y);
      // Color and alpha are captured now, so later setColor or setAlpha calls affect only stamps
      // added after them.
      BrushMoveParams brushMoveParam = new BrushMoveParams(color, alpha, processState);
      brushMoveParams.add(brushMoveParam);
    }
  }

  @Override
  public void computeBounds(RectF rect, boolean b) {
    if (brushMoveParams.isEmpty()) {
      return;
    }
    // Maps the image's intrinsic rectangle through each stamp's matrix and merges the results into
    // rect; with no stamps, rect is left untouched.
    RectF original = new RectF(0, 0, brushImage.getIntrinsicWidth(), brushImage.getIntrinsicHeight());
    RectF temp = new RectF();
    int idx = 0;
    for (BrushMoveParams brushMoveParam : brushMoveParams) {
      brushMoveParam.getMatrix().mapRect(temp, original);
      if (++idx == 0) {
        rect.set(temp);
      } else {
        rect.union(temp);
      }
    }
  }

  @Override
  public void draw(@NonNull Canvas canvas, float opacity) {
    if (bmp == null || bmp.isRecycled()) {
      return;
    }
    for (BrushMoveParams brushMoveParam : brushMoveParams) {
      // Each stamp's alpha is scaled by the stroke opacity; for example, 255 at 0.5 gives 127
      // after truncation.
      drawPaint.setAlpha((int) (brushMoveParam.getAlpha() * opacity));
      // SRC_ATOP tints only the bitmap's non-transparent pixels with the stamp color.
      drawPaint.setColorFilter(new PorterDuffColorFilter(brushMoveParam.getColor(), PorterDuff.Mode.SRC_ATOP));
      // save and restore stop each stamp's matrix from compounding onto the next one.
      canvas.save();
      canvas.concat(brushMoveParam.getMatrix());
      canvas.drawBitmap(bmp, 0, 0, drawPaint);
      canvas.restore();
    }
  }

  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public String getBundleName() {
    return BUNDLE_NAME;
  }

  public String getDrawableResString() {
    return drawableResString;
  }

  @Override
  public void lineTo(float x, float y) {
    processMoveTo(x, y);
  }

  @Override
  public void moveTo(float x, float y) {
    processMoveTo(x, y);
  }

  @Override
  public void quadTo(float x1, float y1, float x2, float y2) {
    // Only the control point is stamped; the end point is ignored.
    processMoveTo(x1, y1);
  }

  @Override
  public void reset() {
    // Drops all stamps, so the next point is stamped whatever its distance.
    brushMoveParams.clear();
  }

  @Override
  public void restoreInstance(Context context, Bundle bundle) {
    this.context = context;
    // Reads the nested bundle written by saveInstance. Color is not stored there, because each
    // stamp carries its own.
    Bundle alveVexPathBundle = bundle.getBundle(BUNDLE_NAME + ".bundle");
    if (alveVexPathBundle != null) {
      alpha = alveVexPathBundle.getInt("alpha", 255);
      drawableResString = alveVexPathBundle.getString("drawableResString");
      PersistUtils.restoreList(context, brushMoveParams, alveVexPathBundle);
    }
    // Runs after context and drawableResString are set, because it needs both to resolve and load
    // the image.
    initBrushImage();
  }

  @Override
  public void saveInstance(Bundle bundle) {
    // Records the bundle name under class_name_key in the outer bundle, next to the nested bundle.
    bundle.putString("class_name_key", getBundleName());
    Bundle alveVexPathBundle = new Bundle();
    alveVexPathBundle.putInt("alpha", alpha);
    alveVexPathBundle.putString("drawableResString", drawableResString);
    PersistUtils.saveList(brushMoveParams, alveVexPathBundle);
    bundle.putBundle(BUNDLE_NAME + ".bundle", alveVexPathBundle);
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  @Override
  public void setColor(int color) {
    this.color = color;
  }

  /**
   * Stroke width has no effect on this path; stamp size comes from the image and the random scale.
   */
  @Override
  public void setStrokeWidth(float brushSize) {
  }

  @Override
  public void transform(Matrix matrix) {
    for (BrushMoveParams brushMoveParam : brushMoveParams) {
      brushMoveParam.transform(matrix);
    }
  }
}
