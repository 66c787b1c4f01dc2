/*
 * Holds a closed contour built from a list of points, the paint that draws it, and a copy of the
 * path moved by a matrix. setPoints rebuilds path from the points and resets transformedPath to an
 * untransformed copy; applyMatrix then writes the transformed path and stores the matrix's nine
 * values. Only points, matrix values, color and stroke width go into a Parcel, and readFromParcel
 * rebuilds both paths from them. Because transformedPath is created in setPoints, setPoints must
 * run before applyMatrix.
 */
package com.jalrilix.contour;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContourConfig implements Parcelable {

  public Paint paint;
  public Path path;
  public Path transformedPath;
  /**
   * Nine Matrix values; Matrix.getValues and setValues need at least nine entries.
   */
  public float[] matrixValues;
  public List<Point> points;

  public int getColor() {
    return paint.getColor();
  }

  public float getStrokeWidth() {
    return paint.getStrokeWidth();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match readFromParcel: points, matrix values, color, stroke width.
    dest.writeTypedList(this.points);
    dest.writeFloatArray(this.matrixValues);
    int color = paint.getColor();
    float strokeWidth = paint.getStrokeWidth();
    dest.writeInt(color);
    dest.writeFloat(strokeWidth);
  }

  public void readFromParcel(Parcel in) {
    points = in.createTypedArrayList(Point.CREATOR);
    matrixValues = in.createFloatArray();

    path = new Path();
    paint = new Paint();
    paint.setColor(in.readInt());
    paint.setStrokeWidth(in.readFloat());
    // The stroke style is not parcelled; it is always set to STROKE on read.
    paint.setStyle(Paint.Style.STROKE);

    Matrix matrix = new Matrix();
    matrix.setValues(matrixValues);
    setPoints(points);
    applyMatrix(matrix);
  }

  public ContourConfig(Parcel in) {
    this.readFromParcel(in);
  }

  public static final Creator<ContourConfig> CREATOR = new Creator<ContourConfig>() {
    @Override
    public ContourConfig createFromParcel(Parcel source) {
      return new ContourConfig(source);
    }

    @Override
    public ContourConfig[] newArray(int size) {
      return new ContourConfig[size];
    }
  };

  public void setColor(int color) {
    this.paint.setColor(color);
  }

  public void applyMatrix(Matrix matrix) {
    path.transform(matrix, transformedPath);
    matrix.getValues(matrixValues);
  }

  public void setPoints(List<Point> points) {
    // A null or empty list leaves the current path and transformedPath unchanged.
    if (points == null || points.size() < 1) {
      return;
    }

    this.points = points;
    path.rewind();

    float startX = points.get(0).x;
    float startY = points.get(0).y;
    path.moveTo(startX, startY);

    float moveToX = 0F;
    float moveToY = 0F;

    float offsetX = 0F, offsetY = 0F;
    // Each segment uses point i as control and point i+1 as end, so the control equals the
    // segment's start: for (0,0),(10,0),(10,10) the path runs quadTo((0,0),(10,0)),
    // quadTo((10,0),(10,10)), then closes with quadTo((10,10),(0,0)).
    for (int i = 0; i < points.size() - 1; i++) {
      offsetX = points.get(i).x;
      offsetY = points.get(i).y;

      moveToX = points.get(i + 1).x;
      moveToY = points.get(i + 1).y;

      path.quadTo(offsetX, offsetY, moveToX, moveToY);
    }

    // close the contour back to the first point
    path.quadTo(moveToX, moveToY, startX, startY);

    // Any earlier transform is dropped here; applyMatrix must be called again afterwards.
    transformedPath = new Path(path);
  }

  public void setStrokeWidth(float stroke) {
    this.paint.setStrokeWidth(stroke);
  }
}
