/*
 * Stateless parcelable operation that mirrors the given ZoomListener horizontally when applied, by
 * calling its flipHorizontally method.
 */
package com.telvivo.util.matrix;

import android.os.Parcel;

import zoom.ZoomListener;

public class MatrixOpFlipHorizontally extends AbstractMatrixOp {

    @Override
    public void apply(ZoomListener targetTransform) {
        targetTransform.flipHorizontally();
    }

    public static final Creator<MatrixOpFlipHorizontally> CREATOR =
            new Creator<MatrixOpFlipHorizontally>() {
                @Override
                public MatrixOpFlipHorizontally createFromParcel(Parcel source) {
                    return new MatrixOpFlipHorizontally(source);
                }

                @Override
                public MatrixOpFlipHorizontally[] newArray(int size) {
                    return new MatrixOpFlipHorizontally[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the operation has no fields. The Parcel constructor matches this
     * by reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public MatrixOpFlipHorizontally() {
    }

    public MatrixOpFlipHorizontally(Parcel in) {
    }
}
