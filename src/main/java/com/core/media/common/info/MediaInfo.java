/*
 * Holds the fields every media item shares. Each unset field starts at a sentinel
 * (Integer.MIN_VALUE, Long.MIN_VALUE, null or an empty string), so the has* checks can tell an
 * unset value from a real one. equals and hashCode use only id, uri and filePath, while sameWith
 * matches on the first identifier both sides have: uri, then file path, then id. saveInstance
 * writes fields under "MediaInfo."-prefixed bundle keys, and restoreInstance reads them back with
 * the same sentinels as fallbacks, handing the resolution to Resolution's own save and restore.
 */
package com.core.media.common.info;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.core.Resolution;

import java.io.File;
import java.util.Objects;

/**
 * Base class for media items
 */
public abstract class MediaInfo implements IMediaInfo, Parcelable {

    /**
     * hasId treats Integer.MIN_VALUE as "no id", so a real id of exactly that value can't be told
     * apart from an unset one.
     */
    protected int id = Integer.MIN_VALUE; /* db field */
    protected Uri uri = null;
    /**
     * Long.MIN_VALUE marks an unknown size for hasFileSize; a size of 0 counts as known.
     */
    protected long fileSize = Long.MIN_VALUE;
    protected File filePath = null;
    protected String name = ""; /* may be empty */
    protected String tag = ""; /* may be empty */
    /**
     * No sentinel or has* check exists for this field; it starts at 0.
     */
    protected long dateModified;
    protected String mimeType = ""; /* may be empty */
    /**
     * hasPosition accepts only values >= 0, so any negative position reads as absent, not just
     * this default.
     */
    protected int galleryPosition = Integer.MIN_VALUE; /* position in gallery */
    protected Resolution resolution = null; /* Resolution object (rotation and resolution) */
    /**
     * This field is not among the keys that saveInstance writes or restoreInstance reads.
     */
    protected String folderName = null; /* name of the folder that contains the media file */

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike; name, size and the
        // rest have no effect.
        return Objects.hash(id, uri, filePath);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing runtime classes means instances of two different subclasses are never equal,
        // even with matching id, uri and path.
        if (obj == null || (getClass() != obj.getClass()))
            return false;
        MediaInfo other = (MediaInfo) obj;

        // All three fields must match. Two instances with no id, no uri and no path therefore
        // compare equal.
        if (id != other.id || !Objects.equals(uri, other.uri) || !Objects.equals(filePath, other.filePath))
            return false;
        return true;
    }

    @Override
    public abstract String getBundleName();

    @Override public long getDateModified() { return dateModified; }

    @Override
    public File getFilePath() {
        return filePath;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String getFolderName() { return folderName; }

    @Override
    public int getGalleryPosition() {
        return galleryPosition;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Resolution getResolution() {
        return resolution;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean hasFilePath() {
        return filePath != null;
    }

    @Override
    public boolean hasFileSize() {
        return fileSize != Long.MIN_VALUE;
    }

    @Override
    public boolean hasId() {
        return id != Integer.MIN_VALUE;
    }

    @Override
    public boolean hasMimeType() {
        // A null mime type and an empty one both count as missing.
        return mimeType != null && !mimeType.isEmpty();
    }

    @Override
    public boolean hasPosition() {
        return galleryPosition >= 0;
    }

    @Override
    public boolean hasTag() {
        return tag != null && !tag.isEmpty();
    }

    @Override
    public boolean hasUri() {
        return uri != null;
    }

    @Override
    public boolean hasValidRotation() {
        // With no Resolution set, both validity checks return false; otherwise Resolution decides.
        return resolution != null && resolution.hasValidRotation();
    }

    @Override
    public boolean hasValidSize() {
        return resolution != null && resolution.hasValidSize();
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Each fallback equals the field's initial default, so a key missing from the bundle
        // restores the unset state rather than 0.
        id = bundle.getInt("MediaInfo.id", Integer.MIN_VALUE);
        fileSize = bundle.getLong("MediaInfo.fileSize", Long.MIN_VALUE);
        dateModified = bundle.getLong("MediaInfo.dateModified", 0);
        galleryPosition = bundle.getInt("MediaInfo.galleryPosition", Integer.MIN_VALUE);

        /*
         * name, tag, mime_type fall back to empty strings
         */
        name = bundle.getString("MediaInfo.name", "");
        tag = bundle.getString("MediaInfo.tag", "");
        mimeType = bundle.getString("MediaInfo.mimeType", "");

        // The uri is stored as its string form and parsed back. A missing key sets uri to null,
        // clearing any earlier value.
        String u = bundle.getString("MediaInfo.uri", null);

        if (u != null)
            uri = Uri.parse(u);
        else
            uri = null;

        // The path is stored as an absolute path string; a missing key sets filePath to null.
        String path = bundle.getString("MediaInfo.filePath", null);

        if (path != null)
            filePath = new File(path);
        else
            filePath = null;

        // A Resolution is created only if none exists, so the call below always has a target. An
        // existing Resolution is restored in place.
        if (resolution == null)
            resolution = new Resolution(0, 0, 0);

        resolution.restoreInstance(context, bundle);
    }

    @Override
    public boolean sameWith(IMediaInfo other) {
        // The order decides the result. If both sides have a uri, only the uris are compared.
        // Example: A(uri=u1, id=5) and B(uri=u2, id=5) give false. If neither uris, paths nor ids
        // are present on both sides, the result is false.
        if (hasUri() && other.hasUri())
            return uri.equals(other.getUri());
        else if (hasFilePath() && other.hasFilePath())
            return filePath.equals(other.getFilePath());
        else if (hasId() && other.hasId())
            return id == other.getId();
        else
            return false;
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // Primitive fields are always written, sentinels included, and restoreInstance reads the
        // sentinels back as unset.
        bundle.putInt("MediaInfo.id", id);
        bundle.putLong("MediaInfo.fileSize", fileSize);
        bundle.putLong("MediaInfo.dateModified", dateModified);
        bundle.putInt("MediaInfo.galleryPosition", galleryPosition);

        // Resolution writes its own keys into the same bundle. When it is null nothing is written,
        // and restoreInstance later builds a new Resolution(0, 0, 0).
        if (resolution != null)
            resolution.saveInstance(bundle);

        if (uri != null)
            bundle.putString("MediaInfo.uri", uri.toString());

        if (filePath != null)
            bundle.putString("MediaInfo.filePath", filePath.getAbsolutePath());

        // Null strings are skipped, so after a restore name, tag and mime type come back as ""
        // rather than null.
        if (name != null)
            bundle.putString("MediaInfo.name", name);

        if (tag != null)
            bundle.putString("MediaInfo.tag", tag);

        if (mimeType != null)
            bundle.putString("MediaInfo.mimeType", mimeType);
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setFilePath(File filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setGalleryPosition(int galleryPosition) {
        this.galleryPosition = galleryPosition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Passing null makes hasValidSize and hasValidRotation return false.
     */
    public void setResolution(Resolution res) {
        this.resolution = res;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
