package com.core.media.image.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.core.media.common.info.IMediaInfo;
import com.core.media.image.data.ExifData;

/**
 * Public interface for objects that encapsulate information about image
 * files/streams.
 */

public interface IImageInfo extends IMediaInfo {
    /**
     * The interface names this key but does not itself use it.
     */
    String BUNDLE_KEY = "IImageInfo.Bundle.Key";

    /**
     * Get the bitmap for this image
     *
     * @return image bitmap
     */
    Bitmap getBitmap();

    /**
     * @see IMediaInfo#getBundleName
     */
    @Override
    String getBundleName();

    /**
     * Get extra-data from this image item
     *
     * @return extra data
     */
    ExifData getExifData();

    /**
     * Check if this instance holds a bitmap
     *
     * @return boolean true if a bitmap is set.
     */
    boolean hasBitmap();

    /**
     * Check if this instance holds extra-data
     *
     * @return true if extra-data is set.
     */
    boolean hasExifData();

    /**
     * Restore instance from the given bundle.
     * 
     * @param bundle
     *            Bundle
     */
    @Override
    void restoreInstance(Context context, Bundle bundle);

    /**
     * Save instance to the given bundle.
     * 
     * @param bundle
     *            Bundle
     */
    @Override
    void saveInstance(Bundle bundle);
}
