package videoinfo;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;

import java.util.concurrent.Future;

/**
 * Reads a video's metadata in the background; each Future yields an IVideoMetaData, the LiveData
 * of loadForSource is set to it when the read ends.
 */
public interface MetadataLoader {
    /**
     * The futures are raw: callers cast the result of get() to IVideoMetaData.
     */
    Future loadForPath(String path);

    Future loadForUri(Uri uri);

    Future loadForInfo(IVideoInfo videoInfo);

    /**
     * Returns at once; observers see the value only once it has been set.
     */
    LiveData loadForSource(IVideoSource videoSource);
}
