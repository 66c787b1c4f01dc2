/*
 * Holds one video's gallery entry: the shared MediaInfo fields plus a duration, optional metadata
 * and a media type. It moves between components either as a Parcel or as a Bundle. For the Parcel,
 * writeToParcel, the Parcel constructor and readFromParcel must all use the same field order. For
 * the Bundle, saveInstance and restoreInstance handle the duration key, then hand over to the base
 * class. Only the duration and the base fields travel through the Parcel, so an unparcelled
 * instance has null metadata and the VIDEO media type. The nested Builder fills a single instance
 * field by field, by copying another IVideoInfo, or from an IVideoSource.
 */
package com.core.media.video.info;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.media3.MediaType;

import com.core.Resolution;
import com.core.media.common.info.MediaInfo;
import com.core.media.video.data.IVideoSource;

import java.io.File;

public class VideoInfo extends MediaInfo implements IVideoInfo {
    public static final String BUNDLE_NAME = "VideoInfo";
    /**
     * Android's Parcelable contract needs this creator to rebuild instances; it delegates to the
     * Parcel constructor, so both depend on the field order of writeToParcel.
     */
    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }

    };
    /**
     * Integer.MIN_VALUE marks an unknown duration; hasValidDuration accepts only values above
     * zero, so 0 and negative values also count as invalid here.
     */
    private int duration = Integer.MIN_VALUE;
    private VideoMetaData metaData = null;
    /**
     * Starts as VIDEO; the static setMediaType is the only code in this class that changes it.
     */
    private MediaType mediaType = MediaType.VIDEO;

    public VideoInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: duration first, then id, uri, size, path,
     * name, tag, date, MIME type, position, resolution and folder; moving one read shifts every
     * value after it.
     */
    public VideoInfo(Parcel in) {
        this.duration = in.readInt();
        this.id = in.readInt();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.fileSize = in.readLong();
        this.filePath = (File) in.readSerializable();
        this.name = in.readString();
        this.tag = in.readString();
        this.dateModified = in.readLong();
        this.mimeType = in.readString();
        this.galleryPosition = in.readInt();
        this.resolution = (Resolution) in.readSerializable();
        this.folderName = in.readString();
    }

    /**
     * Static rather than an instance setter; Builder.fromSource uses it to copy the source's media
     * type onto the instance being built.
     */
    public static void setMediaType(VideoInfo videoInfo, MediaType mediaType) {
        videoInfo.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBundleName() {
        return "VideoInfo";
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public VideoMetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public boolean hasMetaData() {
        return this.metaData != null;
    }

    @Override
    public boolean hasValidDuration() {
        return this.duration > 0;
    }

    /**
     * Repeats the Parcel constructor's reads on an existing instance, so it must change in step
     * with both that constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.duration = in.readInt();
        this.id = in.readInt();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.fileSize = in.readLong();
        this.filePath = (File) in.readSerializable();
        this.name = in.readString();
        this.tag = in.readString();
        this.dateModified = in.readLong();
        this.mimeType = in.readString();
        this.galleryPosition = in.readInt();
        this.resolution = (Resolution) in.readSerializable();
        this.folderName = in.readString();
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Duration has its own key, and a missing key gives Integer.MIN_VALUE, so a Bundle saved
        // without it restores the duration as unknown; the base class then restores the shared
        // fields.
        this.duration = bundle.getInt("VideoInfo.duration", Integer.MIN_VALUE);
        super.restoreInstance(context, bundle);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // Uses the same key restoreInstance reads, then lets MediaInfo store the shared fields
        // into the same Bundle.
        bundle.putInt("VideoInfo.duration", this.duration);
        super.saveInstance(bundle);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMetaData(VideoMetaData videoMetaData) {
        this.metaData = videoMetaData;
        // Non-null metadata overwrites the current duration with its own, even when that is the
        // unset Integer.MIN_VALUE; passing null clears the metadata but leaves the duration as it
        // was.
        if (videoMetaData != null) {
            this.duration = this.metaData.getDuration();
        }
    }

    @Override
    public String toString() {
        return "VideoInfo{id=" + this.id + ", uri=" + this.uri + ", fileSize=" + this.fileSize + ", filePath=" + this.filePath + ", name='" + this.name + '\'' + ", tag='" + this.tag + '\'' + ", dateModified=" + this.dateModified + ", mimeType='" + this.mimeType + '\'' + ", galleryPosition=" + this.galleryPosition + ", resolution=" + this.resolution + ", folderName='" + this.folderName + '\'' + ", duration=" + this.duration + ", metaData=" + this.metaData + ", mediaType=" + this.mediaType + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout; neither metaData nor mediaType is written.
        dest.writeInt(this.duration);
        dest.writeInt(this.id);
        dest.writeParcelable(this.uri, flags);
        dest.writeLong(this.fileSize);
        dest.writeSerializable(this.filePath);
        dest.writeString(this.name);
        dest.writeString(this.tag);
        dest.writeLong(this.dateModified);
        dest.writeString(this.mimeType);
        dest.writeInt(this.galleryPosition);
        dest.writeSerializable(this.resolution);
        dest.writeString(this.folderName);
    }

    /**
     * Every setter changes the one public instance created with the builder, and build returns
     * that same object, so using the builder after build also changes the object already handed
     * out.
     */
    public static class Builder {
        public final VideoInfo video = new VideoInfo();

        public Builder setId(int id) {
            this.video.setId(id);
            return this;
        }

        public Builder setDuration(int duration) {
            this.video.setDuration(duration);
            return this;
        }

        public Builder setUri(Uri uri) {
            this.video.setUri(uri);
            return this;
        }

        public Builder setFileSize(long fileSize) {
            this.video.setFileSize(fileSize);
            return this;
        }

        public Builder setFilePath(File filePath) {
            this.video.setFilePath(filePath);
            return this;
        }

        public Builder setName(String name) {
            this.video.setName(name);
            return this;
        }

        public Builder setTag(String tag) {
            this.video.setTag(tag);
            return this;
        }

        public Builder setDateModified(long dateModified) {
            this.video.setDateModified(dateModified);
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.video.setMimeType(mimeType);
            return this;
        }

        public Builder setGalleryPosition(int pos) {
            this.video.setGalleryPosition(pos);
            return this;
        }

        public Builder setResolution(Resolution resolution) {
            this.video.setResolution(resolution);
            return this;
        }

        public Builder setFolderName(String name) {
            this.video.setFolderName(name);
            return this;
        }

        public Builder setMetaData(VideoMetaData metaData) {
            this.video.setMetaData(metaData);
            return this;
        }

        /**
         * Copies the fields listed below; gallery position and media type are not copied.
         * setMetaData runs last, so non-null source metadata overwrites the duration copied on the
         * first line.
         */
        public Builder copyFrom(IVideoInfo info) {
            setDuration(info.getDuration());
            setFilePath(info.getFilePath());
            setDateModified(info.getDateModified());
            setFileSize(info.getFileSize());
            setId(info.getId());
            setMimeType(info.getMimeType());
            setName(info.getName());
            setResolution(info.getResolution());
            setTag(info.getTag());
            setUri(info.getUri());
            setFolderName(info.getFolderName());
            setMetaData(info.getMetaData());
            return this;
        }

        public Builder fromSource(IVideoSource source) {
            // The long millisecond duration is narrowed to int, so a value above Integer.MAX_VALUE
            // wraps around.
            setDuration((int) source.getDurationMs());
            if (source.hasPath()) {
                setFilePath(new File(source.getPath()));
            }
            // Resolution takes rotation, width and height in that argument order, the same order
            // resolutionFromFile uses.
            setResolution(new Resolution(source.getRotation(), source.getResolution().getWidth(), source.getResolution().getHeight()));
            setUri(source.getUri());
            VideoInfo.setMediaType(this.video, source.getMediaType());
            setName(source.getName());
            // Without a valid gallery id, the id falls back to the source's hashCode, so the id is
            // only as stable as that hashCode.
            if (source.hasValidGalleryId()) {
                setId(source.getGalleryId());
            } else {
                setId(source.hashCode());
            }
            return this;
        }

        public VideoInfo build() {
            return this.video;
        }
    }
}
