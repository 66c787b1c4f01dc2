/*
 * Builds an IVideoInfo from the current row of a VideoCursor, off the main thread.
 */
package app.video2;

import androidx.annotation.WorkerThread;

import com.core.media.video.info.IVideoInfo;

public interface VideoInfoReader {

    @WorkerThread
    IVideoInfo getVideoInfo(VideoCursor cursor);
}
