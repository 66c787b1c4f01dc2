/*
 * Stateless parcelable operation that mirrors the given ZoomListener vertically when applied, by
 * calling its flipVertically method.
 */
package com.telvivo.util.matrix;

import android.os.Parcel;

import zoom.ZoomListener;

public class MatrixOpFlipVertically extends AbstractMatrixOp {
    @Override
    public void apply(ZoomListener targetTransform) {
        targetTransform.flipVertically();
    }

    public static final Creator<MatrixOpFlipVertically> CREATOR =
            new Creator<MatrixOpFlipVertically>() {
                @Override
                public MatrixOpFlipVertically createFromParcel(Parcel source) {
                    return new MatrixOpFlipVertically(source);
                }

                @Override
                public MatrixOpFlipVertically[] newArray(int size) {
                    return new MatrixOpFlipVertically[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No fields exist, so nothing is written. The Parcel constructor matches this by reading
     * nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public MatrixOpFlipVertically() {
    }

    public MatrixOpFlipVertically(Parcel in) {
    }
}
