/*
 * Defines a single recorded path command that can replay itself onto a Path, be moved by a Matrix,
 * and be persisted. LinePath keeps a list of these and rebuilds its Path from that list.
 */
package com.evlalor.path;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;

import persist.Persistable;

public interface PathElement extends Persistable {
    /**
     * Appends this command to the given Path.
     */
    void doPathAction(Path drawPath);

    @Override
    String getBundleName();

    /**
     * Reports one representative point; for a quadratic segment this is the control point.
     */
    float getX();

    float getY();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

    void transform(Matrix matrix);
}
