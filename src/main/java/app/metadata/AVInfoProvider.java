/*
 * Declares the contract for a media-info provider: a support check for a Uri, plus lookups that
 * return image info, metadata lists, EXIF data or ImageMetadata from a Uri, File, Bundle or id.
 */
package app.metadata;

import android.net.Uri;
import android.os.Bundle;

import com.core.media.image.data.ExifData;
import com.core.media.image.info.IImageInfo;

import java.io.File;
import java.util.List;

public interface AVInfoProvider {

    boolean supports(Uri uri);

    IImageInfo readImageInfo(Uri uri);

    IImageInfo readImageInfo(File file);

    List readMetadataList(Uri uri);

    ExifData readExif(Uri uri);

    ImageMetadata getMetaData(IImageInfo imageInfo);

    IImageInfo readInfoFromBundle(Bundle bundle);

    IImageInfo readImageInfoById(int id);
}
