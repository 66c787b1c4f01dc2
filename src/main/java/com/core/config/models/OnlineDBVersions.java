/*
 * Parcelable pair of version strings for the songs and fonts databases, carried between Android
 * components inside a Parcel.
 */
package com.core.config.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineDBVersions implements Parcelable {

    public String songsDbVersion;

    public String fontsDbVersion;

    /**
     * Reads the fields in the order writeToParcel writes them, songs version first and then fonts;
     * reordering either side swaps the two values.
     */
    public OnlineDBVersions(Parcel in) {
        songsDbVersion = in.readString();
        fontsDbVersion = in.readString();
    }

    /**
     * Lets the Parcel machinery rebuild single instances and arrays of this type.
     */
    public static final Creator<OnlineDBVersions> CREATOR = new Creator<OnlineDBVersions>() {
        @Override
        public OnlineDBVersions createFromParcel(Parcel in) {
            return new OnlineDBVersions(in);
        }

        @Override
        public OnlineDBVersions[] newArray(int size) {
            return new OnlineDBVersions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "OnlineDBVersions{" +
            "songsDBVersion='" + songsDbVersion + '\'' +
            ", fontsDBVersion='" + fontsDbVersion + '\'' +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songsDbVersion);
        dest.writeString(fontsDbVersion);
    }
}
