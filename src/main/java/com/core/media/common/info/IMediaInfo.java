package com.core.media.common.info;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.core.Resolution;

import java.io.File;

import app.media3.MediaType;

import persist.Persistable;

/**
 * Public interface for objects that hold information about media items.
 */

public interface IMediaInfo extends Persistable {

    /**
     * Get the item's id
     * 
     * @return id in the cursor
     */
    int getId();

    /**
     * Get the item's contents URI
     * 
     * @return item's uri
     */
    Uri getUri();

    /**
     * Get the item's file path
     * 
     * @return file path
     */
    File getFilePath();

    /**
     * Get the item's file size
     * 
     * @return file size
     */
    long getFileSize();

    /**
     * Get item's display name
     * 
     * @return display name
     */
    String getName();

    /**
     * 
     * @return user data
     */
    String getTag();

    /**
     * 
     * @return date modified
     */
    long getDateModified();

    /**
     * Get the item's mime type string
     * 
     * @return mime type
     */
    String getMimeType();

    /**
     * Get the position in the gallery
     * 
     * @return position of this item in gallery
     */
    int getGalleryPosition();

    /**
     * Get the item's resolution (size and rotation)
     * 
     * @return resolution or null
     */
    Resolution getResolution();

    /**
     * Get the item's media type
     * 
     * @return type of this item
     */
    MediaType getMediaType();

    /**
     * Get the item's folder name
     * 
     * @return folder that contains the item, may be null
     */
    String getFolderName();

    /**
     * Check if this instance can return a valid rotation for the item
     * 
     * @return boolean
     */
    boolean hasValidRotation();

    /**
     * Check if this instance can return a valid size for the item
     * 
     * @return boolean
     */
    boolean hasValidSize();

    /**
     * Check if this instance can return a valid mime type for the item
     * 
     * @return boolean
     */
    boolean hasMimeType();

    /**
     * Check if this instance can return a valid position for the item
     * 
     * @return boolean
     */
    boolean hasPosition();

    /**
     * Check if this instance can return a valid id for the item
     * 
     * @return boolean
     */
    boolean hasId();

    /**
     * Check if this instance can return a valid file size for the item
     * 
     * @return boolean
     */
    boolean hasFileSize();

    /**
     * Check if this instance can return a valid file path for the item
     * 
     * @return boolean
     */
    boolean hasFilePath();

    /**
     * Check if this instance can return a valid uri for the item
     * 
     * @return boolean
     */
    boolean hasUri();

    /**
     * Check if this instance can return a valid tag for the item
     * 
     * @return boolean
     */
    boolean hasTag();

    /**
     * Check if this is the same item as another instance
     * 
     * @return boolean
     */
    boolean sameWith(IMediaInfo other);

    /**
     * Get the name of this item's bundle
     * 
     * @return bundle name
     */
    @Override
    String getBundleName();

    /**
     * Restore instance from the given bundle.
     */
    @Override
    void restoreInstance(Context context, Bundle bundle);

    /**
     * Save instance to the given bundle.
     */
    @Override
    void saveInstance(Bundle bundle);
}
