/*
 * Contract for a positional, observable list of videos that can be refreshed on demand.
 */
package app.trash;

import androidx.lifecycle.LiveData;

import com.core.media.video.info.IVideoInfo;

public interface VideoGallery {
	IVideoInfo getVideo(int pos);
	LiveData getVideos();
	int getCount();
	void refresh();
}
