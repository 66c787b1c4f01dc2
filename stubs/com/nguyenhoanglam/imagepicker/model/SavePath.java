// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where camera captures go: a folder name under the public Pictures/Movies folder, or a full path.
 */
public class SavePath implements Parcelable {
    /** The "Camera" folder under the public media folder. */
    public static final SavePath DEFAULT = new SavePath("Camera", false);

    private final String path;
    private final boolean isFullPath;

    public SavePath(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }

    protected SavePath(Parcel in) {
        this.path = in.readString();
        this.isFullPath = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isFullPath() {
        return isFullPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isFullPath ? 1 : 0));
    }

    public static final Creator<SavePath> CREATOR = new Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel source) {
            return new SavePath(source);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };
}
