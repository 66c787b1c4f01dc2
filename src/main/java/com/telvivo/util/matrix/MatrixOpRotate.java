/*
 * Parcelable operation that holds one rotation angle and passes it to the ZoomListener's rotate
 * method when applied. The angle is parceled as a single float.
 */
package com.telvivo.util.matrix;

import android.os.Parcel;

import zoom.ZoomListener;

public class MatrixOpRotate extends AbstractMatrixOp {
    public float angle = 0;

    public MatrixOpRotate(float angle) {
        this.angle = angle;
    }

    @Override
    public void apply(ZoomListener targetTransform) {
        targetTransform.rotate(angle);
    }

    public static final Creator<MatrixOpRotate> CREATOR =
            new Creator<MatrixOpRotate>() {
                @Override
                public MatrixOpRotate createFromParcel(Parcel source) {
                    return new MatrixOpRotate(source);
                }

                @Override
                public MatrixOpRotate[] newArray(int size) {
                    return new MatrixOpRotate[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor, which reads back this one float.
        dest.writeFloat(this.angle);
    }

    public MatrixOpRotate(Parcel in) {
        this.angle = in.readFloat();
    }
}
