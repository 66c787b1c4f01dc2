/*
 * Holds one sticker's file name and an int animated flag so Android can pass it between components
 * as a Parcel. writeToParcel writes the file name and then the flag, and the Parcel constructor
 * reads them back in that same order, so the two methods must change together.
 */
package com.pririnex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class OnlineSticker implements Parcelable {

    public static final Creator<OnlineSticker> CREATOR = new Creator<OnlineSticker>() {
        @Override
        public OnlineSticker createFromParcel(Parcel in) {
            return new OnlineSticker(in);
        }

        @Override
        public OnlineSticker[] newArray(int size) {
            return new OnlineSticker[size];
        }
    };
    private String fileName;
    /**
     * Kept as an int rather than a boolean, so any value written with writeInt comes back
     * unchanged.
     */
    private int isAnimated;


    // region ONLINE_STICKER: INIT
    public OnlineSticker() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, so reordering either side would shift
     * every later value.
     */
    public OnlineSticker(Parcel in) {
        fileName = in.readString();
        isAnimated = in.readInt();
    }


    // region ONLINE_STICKER: GETTERS
    public String getFileName() {
        return fileName;
    }

    public int getIsAnimated() {
        return isAnimated;
    }


    // region ONLINE_STICKER: SETTERS
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsAnimated(int isAnimated) {
        this.isAnimated = isAnimated;
    }


    // region ONLINE_STICKER: OVERRIDES
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeInt(isAnimated);
    }
}
