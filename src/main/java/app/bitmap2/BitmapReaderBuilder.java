/*
 * Collects a source and decode options, then build picks one BitmapReader implementation for the
 * source that was set.
 */
package app.bitmap2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.image.info.IImageInfo;

import java.io.File;

public class BitmapReaderBuilder {

    public final Context context;

    public IImageInfo imageInfo = null;
    public Uri uri = null;
    public final File file = null;

    /**
     * Stays Integer.MIN_VALUE unless setMaxSize is called and is passed to the reader unchanged;
     * optimiseMemory defaults to true.
     */
    public int maxSize = Integer.MIN_VALUE;
    public boolean optimiseMemory = true;

    public BitmapReaderBuilder(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * An image info wins over a URI when both are set; with no source set the result is null.
     */
    @Nullable
    public BitmapReader build() {

        if (imageInfo != null) {
            return new ImageInfoBitmapReader(context, imageInfo, maxSize, optimiseMemory);
        } else if (uri != null) {
            return new UriBitmapReader(context, uri, maxSize, optimiseMemory);
        } else if (file != null) {
            return new FileBitmapReader(context, file, maxSize, optimiseMemory);
        }

        return null;
    }

    /**
     * Setters return this so calls can be chained before build.
     */
    public BitmapReaderBuilder setImageInfo(@NonNull final IImageInfo imageInfo) {
        this.imageInfo = imageInfo;
        return this;
    }

    public BitmapReaderBuilder setMaxSize(final int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public BitmapReaderBuilder setOptimiseMemory(final boolean optimiseMemory) {
        this.optimiseMemory = optimiseMemory;
        return this;
    }

    public BitmapReaderBuilder setUri(@NonNull final Uri uri) {
        this.uri = uri;
        return this;
    }
}
