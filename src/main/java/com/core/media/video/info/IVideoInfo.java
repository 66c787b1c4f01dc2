/*
 * Declares what a video entry adds to the shared media contract: a duration with its own validity
 * check, optional metadata, and saving to and restoring from a Bundle.
 */
package com.core.media.video.info;

import android.content.Context;
import android.os.Bundle;

import com.core.media.common.info.IMediaInfo;

public interface IVideoInfo extends IMediaInfo {
    String VIDEO_ID_BUNDLE_KEY = "IVideoInfo.id";
    String VIDEO_PATH_BUNDLE_KEY = "IVideoInfo.path";
    String VIDEO_URI_BUNDLE_KEY = "IVideoInfo.uri";
    String BUNDLE_KEY = "IVideoInfo";

    @Override
    String getBundleName();

    int getDuration();

    VideoMetaData getMetaData();

    boolean hasMetaData();

    boolean hasValidDuration();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);
}
