/*
 * Holds two version strings, one for songs and one for fonts, and lets Android pass them between
 * components as a Parcelable. A parcel is read back by the Parcel constructor, which CREATOR
 * calls.
 */
package com.media.common.config.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineDBVersions implements Parcelable {
    public String songsDBVersion;
    public String fontsDBVersion;

    public OnlineDBVersions() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Songs comes first, then
     * fonts. Changing the order on one side only would swap the two values.
     */
    public OnlineDBVersions(Parcel in) {
        songsDBVersion = in.readString();
        fontsDBVersion = in.readString();
    }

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

    public String getFontsDBVersion() {
        return fontsDBVersion;
    }

    public String getSongsDBVersion() {
        return songsDBVersion;
    }

    public void setFontsDBVersion(String fontsDBVersion) {
        this.fontsDBVersion = fontsDBVersion;
    }

    public void setSongsDBVersion(String songsDBVersion) {
        this.songsDBVersion = songsDBVersion;
    }

    @Override
    public String toString() {
        return "OnlineDBVersions{" +
                "songsDBVersion='" + songsDBVersion + '\'' +
                ", fontsDBVersion='" + fontsDBVersion + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns zero because the object carries no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor.
        parcel.writeString(songsDBVersion);
        parcel.writeString(fontsDBVersion);
    }
}
