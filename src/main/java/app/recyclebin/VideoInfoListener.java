/*
 * Single-method callback that receives one IVideoInfo.
 */
package app.recyclebin;

import com.core.media.video.info.IVideoInfo;

public interface VideoInfoListener {
     void onVideoInfo(final IVideoInfo videoInfo);
}
