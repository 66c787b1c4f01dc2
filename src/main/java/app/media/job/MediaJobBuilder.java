/*
 * Fluent collector of media items, given as URIs or as info objects, that build turns into a
 * MediaDeleter. Each add method returns the builder for chaining.
 */
package app.media.job;

import android.net.Uri;

import com.core.media.common.info.IMediaInfo;

import java.util.List;

import deletion.MediaDeleter;
import app.media3.MediaType;

public interface MediaJobBuilder {

    MediaJobBuilder addUri(MediaType mediaType, Uri uri);
    MediaJobBuilder addUris(MediaType mediaType,List<Uri> uriList);
    MediaDeleter build();
    MediaJobBuilder addAll(List<IMediaInfo> mediaInfoList);
    MediaJobBuilder add(IMediaInfo mediaInfo);
}
