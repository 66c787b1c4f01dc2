/*
 * Contract for a parcelable operation that applies itself to a ZoomListener.
 */
package com.telvivo.util.matrix;

import android.os.Parcelable;

import zoom.ZoomListener;

public interface MatrixOp extends Parcelable{
    void apply(ZoomListener zl);
}
