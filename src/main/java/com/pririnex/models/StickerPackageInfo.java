/*
 * Describes one sticker package with version, count, flag and path fields plus a per-instance
 * DownloadStatus. writeToParcel writes nine fields in one fixed order, storing booleans as 1 or 0,
 * and the Parcel constructor reads them in that same order. getPackageStickers derives a zip file
 * in the cache directory from the package name. isDownloaded derives a name from the storage path
 * and checks whether that entry exists under the stickers directory.
 */
package com.pririnex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

import com.pririnex.giphy.DownloadStatus;

import rating.DirectoryConfig;

@Keep
public class StickerPackageInfo implements Parcelable {

    public static final Creator<StickerPackageInfo> CREATOR = new Creator<StickerPackageInfo>() {
        @Override
        public StickerPackageInfo createFromParcel(Parcel in) {
            return new StickerPackageInfo(in);
        }

        @Override
        public StickerPackageInfo[] newArray(int size) {
            return new StickerPackageInfo[size];
        }
    };
    private int dbPackageVersion;
    private int packageLabelIconIndex;
    private int numberOfStickers;
    private boolean isAnimated;
    private boolean isFree;
    private String packageName;
    private String packageStoragePath;
    private String packageImageStoragePath;
    private String packageListImageStoragePath;

    /**
     * Built lazily by isDownloaded and then reused, so it keeps the path from the first call even
     * if packageStoragePath changes later. transient only affects Java serialization and has no
     * effect on the Parcel.
     */
    private transient File stickerFile = null;

    /**
     * Not written to the parcel; a parcelled copy starts with a new DownloadStatus, not the sender's
     * status.
     */
    private DownloadStatus stickerPackageInfoDownloadStatus = new DownloadStatus();


    // region STICKER-PACKAGE-INFO
    public StickerPackageInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: two ints, four strings, the free flag,
     * the animated flag, then the sticker count. Any int other than 1 reads back as false.
     */
    public StickerPackageInfo(Parcel in) {
        dbPackageVersion = in.readInt();
        packageLabelIconIndex = in.readInt();
        packageName = in.readString();
        packageStoragePath = in.readString();
        packageImageStoragePath = in.readString();
        packageListImageStoragePath = in.readString();
        isFree = in.readInt() == 1;
        isAnimated = in.readInt() == 1;
        numberOfStickers = in.readInt();
    }


    // region STICKER-PACKAGE-INFO: GETTERS
    public int getDbPackageVersion() {
        return dbPackageVersion;
    }

    public boolean getIsAnimated() {
        return isAnimated;
    }

    public boolean getIsFree() {
        return isFree;
    }

    public int getNumberOfStickers() {
        return numberOfStickers;
    }

    public String getPackageImageStoragePath() {
        return packageImageStoragePath;
    }

    public int getPackageLabelIconIndex() {
        return packageLabelIconIndex;
    }

    public String getPackageListImageStoragePath() {
        return packageListImageStoragePath;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Builds a new File on each call from the current packageName. With packageName "cats" it
     * names cats.zip in the cache directory, and a null name gives null.zip.
     */
    public File getPackageStickers() {
        return new File(DirectoryConfig.getInstance().getCacheDir(), packageName + ".zip");
    }

    public String getPackageStoragePath() {
        return packageStoragePath;
    }

    public DownloadStatus getStickerPackageInfoDownloadStatus() {
        return stickerPackageInfoDownloadStatus;
    }


    // region STICKER-PACKAGE-INFO: SETTERS
    public void setDbPackageVersion(int dbPackageVersion) {
        this.dbPackageVersion = dbPackageVersion;
    }

    public void setIsAnimated(boolean isAnimated) {
        this.isAnimated = isAnimated;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setNumberOfStickers(int numberOfStickers) {
        this.numberOfStickers = numberOfStickers;
    }

    public void setPackageImageStoragePath(String packageImageStoragePath) {
        this.packageImageStoragePath = packageImageStoragePath;
    }

    public void setPackageLabelIconIndex(int packageLabelIconIndex) {
        this.packageLabelIconIndex = packageLabelIconIndex;
    }

    public void setPackageListImageStoragePath(String packageListImageStoragePath) {
        this.packageListImageStoragePath = packageListImageStoragePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageStoragePath(String packageStoragePath) {
        this.packageStoragePath = packageStoragePath;
    }

    public void setStickerPackageInfoDownloadStatus(DownloadStatus stickerPackageInfoDownloadStatus) {
        this.stickerPackageInfoDownloadStatus = stickerPackageInfoDownloadStatus;
    }


    // region STICKER-PACKAGE-INFO: OVERRIDES
    @Override
    public int describeContents() {
        return 0;
    }

    // region STICKER-PACKAGE-INFO: OTHERS
    public boolean isDownloaded() {
        // Takes the part of packageStoragePath between the first '/' and the first '.':
        // "packs/cats.zip" gives indexes 6 and 10 and so "cats", and with no '/' it starts at
        // index 0. The path must be non-null and contain a '.' after any first '/', or substring
        // throws.
        if (stickerFile == null)
            stickerFile = new File(DirectoryConfig.getInstance().getStickersDir(),
                    packageStoragePath.substring(packageStoragePath.indexOf('/') + 1, packageStoragePath.indexOf('.')));
        // exists() is true for either a file or a directory of that name, so either one counts as
        // downloaded.
        return stickerFile.exists();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dbPackageVersion);
        dest.writeInt(packageLabelIconIndex);
        dest.writeString(packageName);
        dest.writeString(packageStoragePath);
        dest.writeString(packageImageStoragePath);
        dest.writeString(packageListImageStoragePath);
        // Booleans are stored as 1 or 0 because the constructor compares the int it reads with 1.
        dest.writeInt(isFree ? 1 : 0);
        dest.writeInt(isAnimated ? 1 : 0);
        dest.writeInt(numberOfStickers);
    }
}
