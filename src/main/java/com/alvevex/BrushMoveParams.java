/*
 * Holds one stamp of a stamped brush stroke, namely its color, alpha and placement matrix, and
 * persists them to and from a Bundle.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;

import persist.Persistable;
import persist.PersistUtils;

public class BrushMoveParams implements Persistable {

  public static final String BUNDLE_NAME = "BrushMoveParams";
  private int color;
  private int alpha;
  private Matrix matrix;

  /**
   * These defaults match restoreInstance's fallbacks; the matrix stays null until restore sets it.
   */
  public BrushMoveParams() {
    color = Color.WHITE;
    alpha = 255;
  }

  public BrushMoveParams(int color, int alpha, Matrix matrix) {
    this.color = color;
    this.alpha = alpha;
    // Stores the given matrix itself, so later changes made through transform are visible to
    // whoever passed it in.
    this.matrix = matrix;
  }

  public int getAlpha() {
    return alpha;
  }

  @Override
  public String getBundleName() {
    return BUNDLE_NAME;
  }

  public int getColor() {
    return color;
  }

  public Matrix getMatrix() {
    return matrix;
  }

  @Override
  public void restoreInstance(Context context, Bundle bundle) {
    color = bundle.getInt("color", Color.WHITE);
    alpha = bundle.getInt("alpha", 255);
    matrix = new Matrix();
    PersistUtils.restoreMatrix(matrix, bundle);
  }

  @Override
  public void saveInstance(Bundle bundle) {
    bundle.putString("class_name_key", getBundleName());
    bundle.putInt("color", color);
    bundle.putInt("alpha", alpha);
    // Color and alpha sit directly in this bundle, and PersistUtils writes the matrix into the
    // same bundle.
    PersistUtils.saveMatrix(matrix, bundle);
  }

  /**
   * Mutates the stored matrix in place, applying the given matrix after the existing placement.
   */
  public void transform(Matrix matrix) {
    this.matrix.postConcat(matrix);
  }
}
