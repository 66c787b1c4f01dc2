/*
 * Pairs one StickerPackageInfo with a list of OnlineSticker entries and moves them together
 * through a Parcel. writeToParcel writes the info as a Parcelable and then the list. The Parcel
 * constructor reads both back in that order and uses each class's loader to rebuild the nested
 * objects.
 */
package com.pririnex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class StickerPackage implements Parcelable {

    public static final Creator<StickerPackage> CREATOR = new Creator<StickerPackage>() {
        @Override
        public StickerPackage createFromParcel(Parcel in) {
            return new StickerPackage(in);
        }

        @Override
        public StickerPackage[] newArray(int size) {
            return new StickerPackage[size];
        }
    };
    private StickerPackageInfo stickerPackageInfo;
    /**
     * Has no default value, so it is null until set, both after the no-argument constructor and
     * after reading a null list.
     */
    private List<OnlineSticker> pririNex;


    // region STICKER-PACKAGE: INIT
    public StickerPackage() {
    }

    public StickerPackage(Parcel in) {
        stickerPackageInfo = in.readParcelable(StickerPackageInfo.class.getClassLoader());
        // Unlike PririNexDataSet, a null list stays null here, so callers of
        // getPririNex must handle null.
        pririNex = in.readArrayList(OnlineSticker.class.getClassLoader());
    }


    // region STICKER-PACKAGE: GETTERS
    public List<OnlineSticker> getPririNex() {
        return pririNex;
    }

    public StickerPackageInfo getStickerPackageInfo() {
        return stickerPackageInfo;
    }


    // region STICKER-PACKAGE: SETTERS
    public void setPririNex(List<OnlineSticker> pririNex) {
        this.pririNex = pririNex;
    }

    public void setStickerPackageInfo(StickerPackageInfo stickerPackageInfo) {
        this.stickerPackageInfo = stickerPackageInfo;
    }


    // region STICKER-PACKAGE: OVERRIDES
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the same flags on, so the nested info is written under the same conditions as
        // this object.
        dest.writeParcelable(stickerPackageInfo, flags);
        dest.writeList(pririNex);
    }
}
