package videoinfo;

import android.net.Uri;

import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;

import java.io.File;

/**
 * Looks videos up in the media store by id, URI or file and reads their metadata
 * (com.core.media.video.info.VideoInfoProviderImpl).
 */
public interface VideoInfoProvider {
    /**
     * Reads metadata for a video already looked up; the lookups below find the info.
     */
    IVideoMetaData metaDataFromInfo(IVideoInfo videoInfo);

    IVideoInfo getVideoInfoById(int mediaId);

    IVideoInfo getVideoInfoByUri(Uri uri);

    IVideoInfo getVideoInfoForFile(File file);

    boolean videoExists(IVideoInfo videoInfo);

    /**
     * By URI, for a video that has no IVideoInfo yet.
     */
    boolean videoExists(Uri uri);
}
