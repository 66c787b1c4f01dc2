/*
 * Keeps finished brush paths on a drawn stack and undone paths on a redo stack. undo pops from
 * drawn onto redo, redo moves paths back, and clearRedoPaths lets a new stroke drop the redo
 * history. Drawing, alpha changes, transforms and bounds iterate only the drawn stack, and only
 * that stack is saved and restored.
 */
package com.alvevex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evlalor.path.IBrushPath;

import java.util.Stack;

import persist.Persistable;
import persist.PersistUtils;

public class BrushPathCollection implements Persistable {

  public static final String BUNDLE_NAME = "BrushPathCollection";
  private final Stack<IBrushPath> mDrawnPaths;
  private final Stack<IBrushPath> mRedoPaths;

  public BrushPathCollection() {
    mDrawnPaths = new Stack<>();
    mRedoPaths = new Stack<>();
  }

  public void addPath(IBrushPath path) {
    mDrawnPaths.push(path);
  }

  /**
   * Rounds each path's float bounds to the nearest integers and unions them into a rect that
   * starts empty, so an empty stack yields (0, 0, 0, 0).
   */
  public Rect calculateBoundingBox() {
    RectF pathRectF = new RectF();
    Rect pathRect = new Rect();
    Rect boundingBox = new Rect();
    for (IBrushPath path : mDrawnPaths) {
      path.computeBounds(pathRectF, true);
      pathRectF.round(pathRect);
      boundingBox.union(pathRect);
    }
    return boundingBox;
  }

  public void clearAll() {
    mDrawnPaths.clear();
    mRedoPaths.clear();
  }

  public void clearDrawnPaths() {
    mDrawnPaths.clear();
  }

  public void clearRedoPaths() {
    mRedoPaths.clear();
  }

  public void draw(@NonNull final Canvas canvas, float opacity) {
    // A Stack iterates from bottom to top, so older paths are drawn first and newer ones land over
    // them.
    for (IBrushPath drawnPath : mDrawnPaths) {
      drawnPath.draw(canvas, opacity);
    }
  }

  @Override
  public String getBundleName() {
    return BUNDLE_NAME;
  }

  public int getDrawnPathCount() {
    return mDrawnPaths.size();
  }

  public int getPathCount() {
    return mDrawnPaths.size();
  }

  public int getRedoPathCount() {
    return mRedoPaths.size();
  }

  public boolean redo() {
    if (!mRedoPaths.empty()) {
      mDrawnPaths.push(mRedoPaths.pop());
    }
    // Returns whether more redo steps remain; on an empty redo stack the call does nothing and
    // returns false.
    return !mRedoPaths.empty();
  }

  @Override
  public void restoreInstance(Context context, Bundle bundle) {
    PersistUtils.restoreList(context, mDrawnPaths, bundle);
  }

  @Override
  public void saveInstance(Bundle bundle) {
    PersistUtils.saveList(mDrawnPaths, bundle);
  }

  public void setAlpha(int alpha) {
    for (IBrushPath drawnPath : mDrawnPaths) {
      drawnPath.setAlpha(alpha);
    }
  }

  public void transformPaths(Matrix matrix) {
    for (IBrushPath drawnPath : mDrawnPaths) {
      drawnPath.transform(matrix);
    }
  }

  public boolean undo() {
    if (!mDrawnPaths.empty()) {
      //store path for redo
      mRedoPaths.push(mDrawnPaths.pop());
    }
    // Returns whether drawn paths remain; on an empty drawn stack the call does nothing and
    // returns false.
    return !mDrawnPaths.empty();
  }
}
