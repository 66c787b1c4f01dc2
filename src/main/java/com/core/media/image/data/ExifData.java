/*
 * Small parcelable value holding an image's width, height and EXIF orientation code. getRotation
 * turns the orientation code into degrees, and isValid requires both dimensions to be positive.
 */
package com.core.media.image.data;

import android.media.ExifInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ExifData implements Parcelable {
    public int width = 0;
    public int height = 0;
    public int orientation = 0;

    /**
     * Orientation comes first here, unlike the field order and the parcel order.
     */
    public ExifData(int orientation, int width, int height) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
    /**
     * Reads width, height, orientation, the order writeToParcel writes them; changing one order
     * requires changing the other.
     */
    public ExifData(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
    }
    public int getOrientation() {
        return orientation;
    }
    public int getHeight() {
        return height;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Only the three rotate codes map to degrees; every other code yields 0. Example:
     * ORIENTATION_ROTATE_270 gives 270, ORIENTATION_FLIP_HORIZONTAL gives 0.
     */
    public int getRotation() {
        return
            orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90:
            orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 :
            orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
    }

    /**
     * Orientation is not checked here; a 0 x 100 image is invalid.
     */
    public boolean isValid() {
        return width > 0 && height > 0;
    }

    public static final Parcelable.Creator<ExifData> CREATOR = new Parcelable.Creator<ExifData>() {

        @Override
        public ExifData createFromParcel(Parcel source) {
            return new ExifData(source);
        }

        @Override
        public ExifData[] newArray(int size) {
            return new ExifData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(orientation);
    }
}
