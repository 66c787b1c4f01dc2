package app.cropper.animation;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.gui.cropper.CropOverlayView;

/** Custom {@link Animation} to animate the cropping window to its final destination. */
public final class CropAnimation extends Animation implements Animation.AnimationListener {

  // Member Variables ////////////////////////////////////////////////////////////////////////////

  /** The Image view to show the animation upon. */
  public final ImageView imageView;

  /** The Cropping window to animate. */
  public final CropOverlayView cropOverlay;

  /** The starting corners values of the cropping window mapped on the image surface. */
  public final float[] startCorners = new float[8];

  /** The ending corners values of the cropping window mapped on the image surface. */
  public final float[] endCorners = new float[8];

  /** The starting bounding rect values of the cropping window. */
  public final RectF startCropRect = new RectF();

  /** The ending bounding rect values of the cropping window. */
  public final RectF endCropRect = new RectF();

  /** The starting matrix values on the image. */
  public final float[] startMatrix = new float[9];

  /** The ending matrix values on the image. */
  public final float[] endMatrix = new float[9];

  /** The real time bounding rectangle of the cropping window. */
  public final RectF currentCropRect = new RectF();

  /** The real time corners values of the cropping window mapped on the image surface. */
  public final float[] currentCorners = new float[8];

  /** The real time matrix values on the image. */
  public final float[] currentMatrix = new float[9];

  // Constructor /////////////////////////////////////////////////////////////////////////////////

  /**
   * Builds an animation that shows transform of crop window.
   *
   * @param imageView The image view to show animation on.
   * @param cropOverlay The crop window to animate.
   */
  public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
    // The view and overlay are shared, not copied; every frame writes straight into them.
    this.imageView = imageView;
    this.cropOverlay = cropOverlay;

    // Runs for 300 ms and keeps the final frame applied once it ends.
    setDuration(300);
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    // Listens to itself so the animation is cleared from the image view when it ends.
    setAnimationListener(this);
  }

  /**
   * Each frame blends start and end linearly by interpolatedTime, so 0 gives the start state and 1
   * the end state.
   */
  @Override
  public void applyTransformation(float interpolatedTime, Transformation transformation) {
    // Adjust the animation crop rectangle to the linear interpolation between start and end
    // crop rectangle.
    currentCropRect.left =
        startCropRect.left + ((endCropRect.left - startCropRect.left) * interpolatedTime);
    // Example: left going from 10 to 30 at interpolatedTime 0.5 gives 20.
    currentCropRect.top =
        startCropRect.top + ((endCropRect.top - startCropRect.top) * interpolatedTime);
    currentCropRect.right =
        startCropRect.right + ((endCropRect.right - startCropRect.right) * interpolatedTime);
    currentCropRect.bottom =
        startCropRect.bottom + ((endCropRect.bottom - startCropRect.bottom) * interpolatedTime);
    cropOverlay.setCropWindowRect(currentCropRect);

    // Adjust the animation corner points to the linear interpolation between start and end
    // corners points.
    for (int i = 0; i < currentCorners.length; i++) {
      currentCorners[i] = startCorners[i] + ((endCorners[i] - startCorners[i]) * interpolatedTime);
    }
    // Corners are pushed after the rect, bounded by the image view's current size.
    cropOverlay.setBounds(
        currentCorners, imageView.getWidth(), imageView.getHeight());

    // Adjust the animation matrix values to the linear interpolation between start and end
    // matrix values.
    for (int i = 0; i < currentMatrix.length; i++) {
      currentMatrix[i] =
          startMatrix[i] + ((endMatrix[i] - startMatrix[i]) * interpolatedTime);
    }
    // The blended values are written into the view's own matrix and set back so the change takes
    // effect.
    Matrix imageMatrix = imageView.getImageMatrix();
    imageMatrix.setValues(currentMatrix);
    imageView.setImageMatrix(imageMatrix);

    // Both views are invalidated so they redraw with the new frame.
    imageView.invalidate();
    cropOverlay.invalidate();
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  /**
   * Clears the animation once it ends, as the constructor's listener note says.
   */
  @Override
  public void onAnimationEnd(Animation animation) {
    // Clear the animation from the image view.
    imageView.clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}

  /**
   * Set the start values of the animation.
   *
   * @param startMatrixValues The values of the matrix at the start of the animation.
   */
  public void captureStartState(float[] startCropValues, Matrix startMatrixValues) {
    // Resets the animation before the new start values are taken, so a rerun begins from the
    // start.
    reset();
    // Copies exactly 8 values, four x,y corner pairs; a shorter array throws.
    System.arraycopy(startCropValues, 0, startCorners, 0, 8);
    // The start rect is read from the overlay now, so call this before the overlay moves.
    startCropRect.set(cropOverlay.getCropWindowRect());
    startMatrixValues.getValues(startMatrix);
  }

  /** Set the final values of the animation. */
  public void captureEndState(float[] endCorners, Matrix endMatrix) {
    // Call only after the overlay holds its final window; the end rect is read from it here.
    System.arraycopy(endCorners, 0, this.endCorners, 0, 8);
    endCropRect.set(cropOverlay.getCropWindowRect());

    endMatrix.getValues(this.endMatrix);
  }
}
