/*
 * Five rotation and flip transforms; all returns a new array holding them in declaration order.
 */
package media.codec;

public enum Orientation
  {

  ROTATE_90CW, ROTATE_90CCW, ROTATE_180, FLIP_HORIZONTAL, FLIP_VERTICAL;

  private Orientation() {
  }

  public static Orientation[] all() {
    return (new Orientation[]{ROTATE_90CW, ROTATE_90CCW, ROTATE_180, FLIP_HORIZONTAL, FLIP_VERTICAL});
  }

  }
