/*
 * Looks up image information through a FileAccessor query and a DocumentAccessor, which turns the
 * first cursor row into an IImageInfo. A 32-entry LruCache sits in front of URI lookups. When a
 * file lookup finds no row, it reads EXIF data from the file instead and builds an ImageInfo from
 * the file's name, length, URI and mime type. Metadata comes from the MediaSource: by file path
 * below Android Q, by URI otherwise. Each lookup closes the cursor it opened.
 */
package com.core.media.image.info;

import media.query.DocumentAccessor;
import media.query.FileAccessor;
import media.query.ImageCursor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.LruCache;

import app.core.FileTypes;
import app.core.Logger;
import app.io.FileUtils;
import app.media.writer.CursorApi;
import app.media2.ExifUtils;

import com.core.Resolution;
import com.core.media.image.data.ExifData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.metadata.AVInfoProvider;
import app.metadata.ImageMetadata;
import app.metadata.MediaSource;

public class ImageInfoProviderImpl implements AVInfoProvider {
    /**
     * Keyed by URI and filled only by successful URI lookups; file and id lookups neither read nor
     * fill it. Every caller asking for a cached URI gets the same object back.
     */
    public final LruCache<Uri, IImageInfo> cache = new LruCache<>(32);
    public final FileAccessor queryProvider;
    public final DocumentAccessor cursorReader;
    public final Context context;
    public final MediaSource sourceResolver;

    public ImageInfoProviderImpl(
            Context context,
            DocumentAccessor cursorReader,
            FileAccessor queryProvider,
            MediaSource sourceResolver)
    {
        this.context = context;
        this.cursorReader = cursorReader;
        this.queryProvider = queryProvider;
        this.sourceResolver = sourceResolver;
    }

    @Override
    public boolean supports(Uri item) {
        // True only when the query returns a cursor with at least one row; a null cursor gives
        // false.
        boolean result = false;
        CursorApi cursor = queryProvider.queryUri(item);

        if (cursor != null) {
            result = (cursor.getCount() > 0);
            cursor.close();
        }

        return result;
    }

    @Override
    public IImageInfo readImageInfo(Uri uri) {

        // On a miss the URI is queried and the result cached. A URI that matches no row is not
        // cached, so it is queried again on every call.
        IImageInfo imageInfo = cache.get(uri);

        if (imageInfo == null) {
            ImageCursor cursor = queryProvider.queryUri(uri);

            // The cursor is closed whether or not it has a first row.
            if (cursor != null && cursor.moveToFirst()) {
                imageInfo = cursorReader.readInfo(cursor);
            }
            if (cursor != null)
                cursor.close();
            if (uri != null && imageInfo != null) {
                cache.put(uri, imageInfo);
            }
        }

        return imageInfo;
    }

    /**
     * Looks the file up in MediaStore; without an entry there, the
     * information is read from the file itself.
     *
     * @param file File
     * @return IImageInfo for the image, or null if the file can't be read
     */
    @Override
    public IImageInfo readImageInfo(File file) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            Logger.warn("ImageInfoProvider.getImageInfo(File) not supported after Android Q");

        IImageInfo imageInfo = null;
        ExifData exifData = null;
        Resolution resolution = null;

        // A missing or unreadable file returns null before any query runs.
        if (!file.exists() || !file.canRead())
            return null;

        ImageCursor cursor = queryProvider.queryFile(file);

        // A matching row wins; EXIF data is read from the file only when there is no row.
        if (cursor != null && cursor.moveToFirst()) {
            imageInfo = cursorReader.readInfo(cursor);
            cursor.close();
        } else {
            if (cursor != null)
                cursor.close();
            /*
             * If there's no entry in MediaStore, we can still get the
             * information we need from inputstream
             */
            long fileSize = file.length();

            // An IOException is logged and leaves exif data and resolution null. An ImageInfo
            // without resolution is still built.
            try {
                FileInputStream fis = new FileInputStream(file);

                exifData = ExifUtils.getExifData(fis);
                fis.close();

                // The resolution is derived from the exif data only when exif data came back.
                if(exifData != null)
                    resolution = new Resolution(exifData);
            } catch (IOException e) {
                Logger.error("ImageInfoProviderImpl.getImageInfo(File): " + e);
            }
            Uri uri = Uri.fromFile(file);
            FileTypes.MimeInfo mimeInfo = FileTypes.getMimeInfo(file.getAbsolutePath());
            // The mime type comes from FileTypes by path; if FileTypes has none, it is "image/"
            // followed by what FileUtils.getFileExtension returns for the path.
            String mimeType = mimeInfo != null
                    ? mimeInfo.mimeType
                    : "image/" + FileUtils.getFileExtension(file.getAbsolutePath());

            // No id, gallery position, tag or date modified is set, so hasId, hasPosition and
            // hasTag are false and dateModified stays 0.
            imageInfo = new ImageInfo.Builder()
                    .withFilePath(file)
                    .withName(file.getName())
                    .withResolution(resolution)
                    .withExifData(exifData)
                    .withUri(uri)
                    .withFileSize(fileSize)
                    .withMimeType(mimeType)
                    .build();
        }

        return imageInfo;
    }

    /**
     *  On {@link Build.VERSION#SDK_INT} < {@code  29} or when the {@code uri}
     * isn't an external one, it just returns the {@code uri} passed in.
     *
     *  Otherwise one {@link Uri} is returned for each external volume, with
     * "external" replaced by the volume name.
     *
     * @return all possible {@link Uri}s for the given one
     */
    @Override
    public List readMetadataList(Uri uri) {
        ArrayList result = new ArrayList<>();

        // Android Q is API level 29; isExternalVolumeUri also returns false below it.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isExternalVolumeUri(uri)) { // no change for internal
            String stringUri = uri.toString();  // content://media/external/images/media

            for (String volume : MediaStore.getExternalVolumeNames(context)) {
                result.add(Uri.parse(stringUri.replace("external", volume)));
            }
        } else { // lower-api
            result.add(uri);
        }
        return result;
    }

    @Override
    public ExifData readExif(Uri uri) {
        ExifData exifData = null;

        try {
            // The stream is opened through the ContentResolver. Any IOException is logged and the
            // method returns null.
            InputStream istream = context.getContentResolver().openInputStream(uri);

            exifData = ExifUtils.getExifData(istream);
            istream.close();
        } catch (IOException e) {
            Logger.error("ImageCursorReaderSdkV29.fillImageInfoFromCursor: " + e);
        }

        return exifData;
    }

    @Override
    public ImageMetadata getMetaData(IImageInfo imageInfo) {
        // Below Q a file path is preferred. From Q on, or when there is no path, the uri is used.
        // With neither, the result is null.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && imageInfo.hasFilePath()) {
            return sourceResolver.readMetaData(imageInfo.getFilePath().getAbsolutePath());
        } else if (imageInfo.hasUri()) {
            return resolveUri(imageInfo.getUri());
        }
        return null;
    }

    /**
     * Deserialize an image info from the given bundle
     *
     * @return recovered IImageInfo
     */
    @Override
    public IImageInfo readInfoFromBundle(Bundle bundle) {
        // Always builds an ImageInfo, whatever the bundle holds; missing keys leave fields in
        // their unset state.
        IImageInfo result = new ImageInfo();
        result.restoreInstance(context, bundle);
        return result;
    }

    @Override
    public IImageInfo readImageInfoById(int id) {
        IImageInfo imageInfo = null;
        // Same lookup as the URI version, but nothing is cached.
        ImageCursor cursor = queryProvider.queryById(id);

        if (cursor != null && cursor.moveToFirst()) {
            imageInfo = cursorReader.readInfo(cursor);
        }
        if (cursor != null)
            cursor.close();

        return imageInfo;
    }

    public ImageMetadata resolveUri(Uri uri) {
        return sourceResolver.readMetaData(uri);
    }

    public boolean isExternalVolumeUri(Uri uri) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return false;

        // A plain substring test on the whole URI string, so "external" anywhere in it, even in a
        // later path segment, counts.
        return uri.toString().contains("external");
    }
}
