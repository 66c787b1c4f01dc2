package com.telvivo.layout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one preset layout: its mode (straight or slant lines), its cell count and its index among
 * the presets of that mode and count. app.collage2.LayoutFactory builds the layout from it.
 */
public class LayoutInfo implements Parcelable {

    public static final int MODE_STRAIGHT = 0;
    public static final int MODE_SLANT = 1;
    /**
     * Same value as MODE_STRAIGHT, 0.
     */
    public static final int TYPE_STRAIGHT = MODE_STRAIGHT;

    public final int mode;
    public final int cellCount;
    public final int index;

    public LayoutInfo(int mode, int cellCount, int index) {
        this.mode = mode;
        this.cellCount = cellCount;
        this.index = index;
    }

    public LayoutInfo(Parcel in) {
        // Reads mode, cellCount and index in the order writeToParcel writes them; both must change
        // together.
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public int getMode() {
        return mode;
    }

    public int getCellCount() {
        return cellCount;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the same value as getCellCount.
     */
    public int getPieceCount() {
        return cellCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutInfo)) return false;
        LayoutInfo other = (LayoutInfo) o;
        // Two infos are equal only when they name the same preset: same mode, cell count and
        // index.
        return mode == other.mode && cellCount == other.cellCount && index == other.index;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal infos hash alike.
        return (mode * 31 + cellCount) * 31 + index;
    }

    @Override
    public String toString() {
        return "LayoutInfo{mode=" + mode + ", cells=" + cellCount + ", index=" + index + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(cellCount);
        dest.writeInt(index);
    }

    public static final Creator<LayoutInfo> CREATOR = new Creator<LayoutInfo>() {
        @Override
        public LayoutInfo createFromParcel(Parcel source) {
            return new LayoutInfo(source);
        }

        @Override
        public LayoutInfo[] newArray(int size) {
            return new LayoutInfo[size];
        }
    };
}
