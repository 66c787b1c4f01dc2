/*
 * Lists the ways to build single, trimmed, slide and linked video sources from video infos, URIs,
 * images, lists or a selection. DefaultVideoSourceFactory resolves infos through cached AV info or
 * a timed metadata wait.
 */
package app.video.gallery;

import android.net.Uri;

import com.core.media.image.info.IImageInfo;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

import java.util.List;

public interface VideoSourceFactory {

    ILinkedVideoSource createLinkedFromList(List infos);

    IVideoSource createVideoSource(IVideoSource videoSource);

    IVideoSource createVideoSourceFromInfo(IVideoInfo selectedVideo);

    /**
     * In DefaultVideoSourceFactory this returns null when no video info is found for the URI.
     */
    IVideoSource createVideoSourceFromUri(Uri uri);

    ILinkedVideoSource createLinkedFromInfo(IVideoInfo item);

    ILinkedVideoSource createLinkedFromLinked(VideoSelection linked);


    IVideoSource createTrimmedFromInfo(IVideoInfo videoInfo, long startOffset, long endOffset);

    /**
     * Wraps an existing source; in DefaultVideoSourceFactory both offsets go straight to
     * TrimmedVideoSource.
     */
    IVideoSource createTrimmedSource(IVideoSource videoSource, long startOffset, long find);

    ILinkedVideoSource createLinkedFromInfos(List trimmed);

    ILinkedVideoSource createLinkedSource(IVideoSource videoSource);

    IVideoSource createSlideSource(IImageInfo imageInfo);

    IVideoSource createSlideSourceWithDuration(IImageInfo imageInfo, long slideDuration);

    ILinkedVideoSource createEmptyLinkedSource();
}
