/*
 * Bundles an int version number with a list of StickerPackageInfo entries so the whole set can
 * travel in a Parcel. writeToParcel writes the version and then the list, and the Parcel
 * constructor reads them in that order. The getter returns the live list, so changes made through
 * it change this set.
 */
package com.pririnex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PririNexDataSet implements Parcelable {

    public static final Creator<PririNexDataSet> CREATOR = new Creator<PririNexDataSet>() {
        @Override
        public PririNexDataSet createFromParcel(Parcel in) {
            return new PririNexDataSet(in);
        }

        @Override
        public PririNexDataSet[] newArray(int size) {
            return new PririNexDataSet[size];
        }
    };
    private int dbVersion;
    private List<StickerPackageInfo> stickerPackageInfoList = new ArrayList<>();


    // region ON-LINE-STICKER-DATA-SET: INIT
    public PririNexDataSet() {
    }

    public PririNexDataSet(Parcel in) {
        dbVersion = in.readInt();
        // The class loader lets the list reader find StickerPackageInfo when it rebuilds each
        // element that writeList wrote.
        stickerPackageInfoList = in.readArrayList(StickerPackageInfo.class.getClassLoader());

        // NOTE: The value may be null.
        if (stickerPackageInfoList == null)
            stickerPackageInfoList = new ArrayList<>();
    }


    // region ON-LINE-STICKER-DATA-SET: GETTERS
    public int getDbVersion() {
        return dbVersion;
    }

    public List<StickerPackageInfo> getStickerPackageInfoList() {
        return stickerPackageInfoList;
    }


    // region ON-LINE-STICKER-DATA-SET: SETTERS
    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public void setStickerPackageInfoList(List<StickerPackageInfo> stickerPackageInfoList) {
        this.stickerPackageInfoList = stickerPackageInfoList;
    }


    // region ON-LINE-STICKER-DATA-SET: OVERRIDES
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dbVersion);
        // A list set to null through the setter is written as null, and the Parcel constructor
        // then replaces it with an empty list.
        dest.writeList(stickerPackageInfoList);
    }
}
