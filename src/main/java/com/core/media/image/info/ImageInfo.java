/*
 * Image-specific MediaInfo that adds an optional ExifData and Bitmap, a Builder that fills an
 * instance through the base setters, and Parcelable support. The parcel carries every field,
 * including folderName, the exif data and the bitmap. restoreInstance and saveInstance only
 * delegate to MediaInfo, so the bundle path carries neither exif data, bitmap nor folder name.
 * getMediaType always reports IMAGE.
 */
package com.core.media.image.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.core.Resolution;
import com.core.media.common.info.MediaInfo;
import com.core.media.image.data.ExifData;

import java.io.File;

import app.media3.MediaType;

/**
 * Encapsulates information about an image item
 */
public class ImageInfo extends MediaInfo implements IImageInfo {

    /**
     * Returned by getBundleName for every instance.
     */
    public static final String BUNDLE_NAME = "ImageInfo";

    private ExifData exifData = null;
    private Bitmap bitmap = null;

    /**
     * The ImageInfo is created when the Builder is, and each with* call changes it directly. build
     * returns that same object, so further with* calls, or a second build, affect the instance
     * already handed out.
     */
    public static class Builder {
        public final ImageInfo info;

        public Builder() {
            this.info = new ImageInfo();
        }

        public ImageInfo build() {
            return info;
        }

        public Builder withId(int id) {
            info.setId(id);
            return this;
        }

        public Builder withUri(Uri uri) {
            info.setUri(uri);
            return this;
        }

        public Builder withFilePath(File filePath) {
            info.setFilePath(filePath);
            return this;
        }

        public Builder withFileSize(long fileSize) {
            info.setFileSize(fileSize);
            return this;
        }

        public Builder withName(String name) {
            info.setName(name);
            return this;
        }

        public Builder withTag(String tag) {
            info.setTag(tag);
            return this;
        }

        public Builder withDateModified(long dateModified) {
            info.setDateModified(dateModified);
            return this;
        }

        public Builder withResolution(Resolution resolution) {
            info.setResolution(resolution);
            return this;
        }

        public Builder withMimeType(String mimeType) {
            info.setMimeType(mimeType);
            return this;
        }

        public Builder withGalleryPosition(int galleryPosition) {
            info.setGalleryPosition(galleryPosition);
            return this;
        }

        public Builder withFolderName(String folderName) {
            info.setFolderName(folderName);
            return this;
        }

        public Builder withExifData(ExifData extraData) {
            info.setExifData(extraData);
            return this;
        }
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    /**
     * A default-constructed instance answers false to every has* check until fields are set.
     */
    public ImageInfo() {
    }

    /**
     * Used by CREATOR to rebuild an instance from writeToParcel's output.
     */
    public ImageInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Bitmap getBitmap() { return bitmap; }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public ExifData getExifData() {
        return exifData;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.IMAGE;
    }

    @Override
    public boolean hasBitmap() {
        return bitmap != null;
    }

    @Override
    public boolean hasExifData() {
        return exifData != null;
    }

    /**
     * Must read field for field in writeToParcel's order; a single swap shifts every later read.
     * filePath and resolution travel as Java-serialized objects.
     */
    public void readFromParcel(Parcel in) {
        exifData = in.readParcelable(ExifData.class.getClassLoader());
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileSize = in.readLong();
        filePath = (File) in.readSerializable();
        name = in.readString();
        tag = in.readString();
        dateModified = in.readLong();
        mimeType = in.readString();
        galleryPosition = in.readInt();
        resolution = (Resolution) in.readSerializable();
        folderName = in.readString();
    }

    /**
     * Adds nothing to the base restore, so the exif data and bitmap keep whatever values they had
     * before the call.
     */
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
    }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public void setExifData(ExifData extraData) {
        this.exifData = extraData;
    }

    @Override
    public String toString() {
        // Shows only the identity fields and the size.
        return "ImageInfo{" + "id=" + id + ", uri=" + uri + ", fileSize=" + fileSize + ", filePath=" + filePath + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts null here, and readParcelable then returns null, so missing
        // exif data, bitmap or uri survive the round trip as null.
        dest.writeParcelable(exifData, flags);
        dest.writeParcelable(bitmap, flags);
        dest.writeInt(id);
        dest.writeParcelable(uri, flags);
        dest.writeLong(fileSize);
        dest.writeSerializable(filePath);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeLong(dateModified);
        dest.writeString(mimeType);
        dest.writeInt(galleryPosition);
        dest.writeSerializable(resolution);
        dest.writeString(folderName);
    }
}
