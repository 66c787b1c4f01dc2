/*
 * Keeps a 4x4 OpenGL matrix built with android.opengl.Matrix that encodes the canvas rotation and
 * flips, together with the rotation angle in degrees. setAngle rebuilds the matrix as a pure
 * rotation about Z and drops any earlier flips, so flips must be applied after the angle is set.
 * The flip methods choose which axis to negate from the current angle. The matrix and the angle
 * persist into a Bundle under prefixed keys.
 */
package com.core.media.common.data;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Bundle;

import app.core.CrashReporter;

import persist.Persistable;
import persist.PersistUtils;

public class CanvasTransform implements Persistable {
    private static final String TAG = "CanvasTransform";
    public static final String BUNDLE_NAME = "CanvasTransform";
    private float[] transform3D;
    private final boolean identity;
    /**
     * Fixed reference matrix that isIdentity compares against element by element.
     */
    private float[] identityMatrix;
    private int angle = 0;

    public CanvasTransform() {
        identity = true;
        transform3D = new float[16];
        identityMatrix = new float[16];
        Matrix.setIdentityM(transform3D, 0);
        Matrix.setIdentityM(identityMatrix, 0);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void restoreInstance(final Context context, final Bundle savedInstanceState) {
        final float[] transformMatrix = PersistUtils.restoreFloatArray(savedInstanceState, BUNDLE_NAME + ".transform3D");
        // The current matrix is replaced only when a stored array is found; otherwise the existing
        // matrix is kept.
        if (transformMatrix != null) {
            this.transform3D = transformMatrix;
        }
        this.angle = savedInstanceState.getInt(BUNDLE_NAME + ".angle", 0);
    }

    @Override
    public void saveInstance(final Bundle outState) {
        if (this.transform3D != null) {
            PersistUtils.saveFloatArray(outState, BUNDLE_NAME + ".transform3D", this.transform3D);
        } else {
            CrashReporter.reportException(new NullPointerException("transform3D is null"));
        }
        outState.putInt(BUNDLE_NAME + ".angle", this.angle);
    }

    public void copyTransformMatrix(float[] destination) {
        // The destination must have room for at least 16 floats.
        System.arraycopy(transform3D, 0, destination, 0, 16);
    }

    public boolean isIdentity() {
        for (int i=0; i < 16; i++) {
            // Exact float comparison, so only values that match the identity bit for bit count.
            if (transform3D[i] != identityMatrix[i]) {
                return false;
            }
        }
        return true;
    }

    private String getMatrixStr(float[] matrix) {
        StringBuilder sb = new StringBuilder(256);
        for (int i=0; i < matrix.length; ) {
            sb.append(String.format("%2.3f\t", matrix[i]));
            i++;
            if (i % 4 == 0) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public void flipHorizontal() {
        // scaleM post-multiplies, so the scale acts in the rotated frame; at a quarter turn the
        // on-screen horizontal axis is the matrix's Y axis, so Y is negated instead of X.
        if (angle == 90 || angle == 270 || angle == -90 || angle == -270) {
            Matrix.scaleM(transform3D, 0, 1f, -1f, 1f);
        } else {
            Matrix.scaleM(transform3D, 0, -1f, 1f, 1f);
        }
    }

    public void flipVertical() {
        if (angle == 90 || angle == 270 || angle == -90 || angle == -270) {
            Matrix.scaleM(transform3D, 0, -1f, 1f, 1f);
        } else {
            Matrix.scaleM(transform3D, 0, 1f, -1f, 1f);
        }
    }

    public float[] getTransformMatrix() {
        // Returns the live array rather than a copy, so writes by the caller change this transform
        // directly.
        return transform3D;
    }

    public void setTransformMatrix(final float[] transformMatrix) {
        // Stores the reference as given; copyTransformMatrix and isIdentity read 16 elements from
        // it.
        this.transform3D = transformMatrix;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
        // Overwrites the whole matrix with a rotation about the Z axis, discarding flips applied
        // before this call.
        Matrix.setRotateM(transform3D, 0, (float) angle, 0.0f, 0.0f, 1.0f);
    }
}
