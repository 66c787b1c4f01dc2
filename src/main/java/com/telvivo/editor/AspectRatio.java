/*
 * An immutable width:height pair that compares by value and travels through a Parcel as two ints.
 */
package com.telvivo.editor;

import android.os.Parcel;
import android.os.Parcelable;

/** The width:height ratio of the collage, kept in the collage editor's state bundle. */
public class AspectRatio implements Parcelable {

    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The ratio width / height, as the collage's AspectRatioFrameLayout takes it. */
    public float ratio() {
        // The division is done in float. 16:9 gives 1.777..., a zero height gives Infinity, and
        // 0:0 gives NaN.
        return (float) width / height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).width == width && ((AspectRatio) o).height == height;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, 16:9 hashes to 16*31+9 = 505.
        return width * 31 + height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first int read becomes width,
            // matching the order writeToParcel uses.
            return new AspectRatio(source.readInt(), source.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
