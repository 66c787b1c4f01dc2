/*
 * Holds the details of one audio item on top of the shared media fields, adding artist, duration
 * and optional AudioMetaData. It can be carried across processes as a Parcelable and through state
 * saves as a Bundle. The Parcel constructor, readFromParcel and writeToParcel must keep the same
 * field order, because a Parcel is read back by position. The nested builder fills one AudioInfo
 * through the public setters and hands back that same instance from build.
 */
package com.core.media.audio.info;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.core.Resolution;
import com.core.media.common.info.MediaInfo;

import app.audio.AudioMetaData;
import app.media3.MediaType;

import java.io.File;

public class AudioInfo extends MediaInfo implements IAudioInfo {

    /**
     * Prefix for the Bundle keys this class writes, so duration is stored under
     * "AudioInfo.duration"; it also hides the interface's own BUNDLE_NAME, so inside this class
     * the plain name means this value.
     */
    public static final @NonNull String BUNDLE_NAME = "AudioInfo";

    /**
     * Lets Android rebuild instances from a Parcel; createFromParcel hands the work to the Parcel
     * constructor.
     */
    public static final @NonNull Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {

        @NonNull @Override public AudioInfo createFromParcel(Parcel in) {

            return new AudioInfo(in);
        }

        @NonNull @Override public AudioInfo[] newArray(int size) {

            return new AudioInfo[size];
        }
    };

    private String artist;
    /**
     * Integer.MIN_VALUE marks an unknown duration; hasValidDuration accepts only values above
     * zero, so zero and negative values count as unknown too.
     */
    private int duration = Integer.MIN_VALUE;
    /**
     * Not written to the Parcel or the Bundle, so an instance rebuilt from either has null
     * metadata and hasMetaData returns false.
     */
    private AudioMetaData metaData = null;

    public AudioInfo() {
        // empty
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: duration, artist, then the
     * inherited fields; the Parcel has no keys, so any reordering shifts every later value.
     */
    public AudioInfo(Parcel in) {

        duration = in.readInt();
        artist = in.readString();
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

    @Override public int describeContents() {

        return 0;
    }

    @Override public String getArtist() {

        return artist;
    }

    @Override public String getBundleName() {

        return BUNDLE_NAME;
    }

    @Override public int getDuration() {

        return duration;
    }

    @NonNull @Override public MediaType getMediaType() {

        return MediaType.AUDIO;
    }

    @Override public AudioMetaData getMetaData() {

        return metaData;
    }

    /**
     * The title is the inherited name; there is no separate title field.
     */
    @Override public String getTitle() {

        return getName();
    }

    @Override public boolean hasMetaData() {

        return metaData != null;
    }

    @Override public boolean hasValidDuration() {

        return duration > 0;
    }

    /**
     * Repeats the constructor's read order onto an existing instance, so it must change together
     * with writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(@NonNull Parcel parcel) {

        duration = parcel.readInt();
        artist = parcel.readString();
        id = parcel.readInt();
        uri = parcel.readParcelable(Uri.class.getClassLoader());
        fileSize = parcel.readLong();
        filePath = (File) parcel.readSerializable();
        name = parcel.readString();
        tag = parcel.readString();
        dateModified = parcel.readLong();
        mimeType = parcel.readString();
        galleryPosition = parcel.readInt();
        resolution = (Resolution) parcel.readSerializable();
        folderName = parcel.readString();
    }

    @CallSuper
    @Override public void restoreInstance(@NonNull Context context, @NonNull Bundle bundle) {

        // Falls back to Integer.MIN_VALUE when the key is absent, which keeps hasValidDuration
        // false for a bundle saved without a duration.
        duration = bundle.getInt(BUNDLE_NAME + ".duration", Integer.MIN_VALUE);
        super.restoreInstance(context, bundle);
    }

    @CallSuper
    @Override public void saveInstance(@NonNull Bundle bundle) {

        // Only duration is saved here; artist and metadata are not, so they do not survive a save
        // and restore.
        bundle.putInt(BUNDLE_NAME + ".duration", duration);
        super.saveInstance(bundle);
    }

    public void setArtist(String artist) {

        this.artist = artist;
    }

    public void setDuration(int duration) {

        this.duration = duration;
    }

    public void setMetaData(AudioMetaData metaData) {

        this.metaData = metaData;
        // Duration is overwritten from the metadata, replacing any value set earlier through
        // setDuration; metaData must be non-null because its duration is read here.
        duration = metaData.getDuration();
    }

    @Override public void writeToParcel(@NonNull Parcel out, int flags) {

        out.writeInt(duration);
        out.writeString(artist);
        out.writeInt(id);
        out.writeParcelable(uri, flags);
        out.writeLong(fileSize);
        out.writeSerializable(filePath);
        out.writeString(name);
        out.writeString(tag);
        out.writeLong(dateModified);
        out.writeString(mimeType);
        out.writeInt(galleryPosition);
        out.writeSerializable(resolution);
        out.writeString(folderName);
    }

    /**
     * Builder for {@link AudioInfo}.
     */
    public static class AudioInfoBuilder {

        /**
         * Each builder owns one instance, and build returns it without copying, so later with
         * calls on the same builder still change the object already returned.
         */
        public final AudioInfo audioInfo = new AudioInfo();

        public AudioInfo build() {

            return audioInfo;
        }

        @NonNull
        public AudioInfoBuilder copyFrom(@NonNull IAudioInfo source) {

            // Copies duration and the file, id, name, tag, MIME and folder fields; artist, gallery
            // position, resolution and metadata are not carried over.
            audioInfo.setDuration(source.getDuration());
            audioInfo.setFilePath(source.getFilePath());
            audioInfo.setDateModified(source.getDateModified());
            audioInfo.setFileSize(source.getFileSize());
            audioInfo.setId(source.getId());
            audioInfo.setMimeType(source.getMimeType());
            audioInfo.setName(source.getName());
            audioInfo.setTag(source.getTag());
            audioInfo.setUri(source.getUri());
            audioInfo.setFolderName(source.getFolderName());
            return this;
        }

        @NonNull
        public AudioInfoBuilder withArtist(@NonNull final String artist) {

            audioInfo.setArtist(artist);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withDateModified(long dateModified) {

            audioInfo.setDateModified(dateModified);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withDuration(int duration) {

            audioInfo.setDuration(duration);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withFilePath(File filePath) {

            audioInfo.setFilePath(filePath);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withFileSize(long fileSize) {

            audioInfo.setFileSize(fileSize);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withFolderName(String folderName) {

            audioInfo.setFolderName(folderName);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withGalleryPosition(int gallery) {

            audioInfo.setGalleryPosition(gallery);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withId(int id) {

            audioInfo.setId(id);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withMetaData(@NonNull AudioMetaData metaData) {

            // Goes through setMetaData, so the duration comes from the metadata and overrides an
            // earlier withDuration call; a withDuration call made afterwards overrides it again.
            audioInfo.setMetaData(metaData);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withMimeType(@NonNull String mimeType) {

            audioInfo.setMimeType(mimeType);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withName(String name) {

            audioInfo.setName(name);
            return this;
        }

        @NonNull
        public AudioInfoBuilder withUri(@NonNull Uri uri) {

            audioInfo.setUri(uri);
            return this;
        }
    }
}
