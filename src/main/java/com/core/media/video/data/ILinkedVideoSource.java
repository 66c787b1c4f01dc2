package com.core.media.video.data;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import persist.Persistable;

/**
 * Ordered sequence of video sources treated as one timeline that can be persisted.
 */
public interface ILinkedVideoSource extends Persistable {
	
	void add(int index, IVideoSource videoSource);
	
	void add(IVideoSource videoSource);
	
	boolean allMuted();
	
	void clear();
	
	void clearSelection();
	
	boolean contains(IVideoSource videoSource);

	/**
	 * Get video source specified by index
	 * @param index
	 * @return videoSource or null if video source at {@param index} does not exist
	 */
	IVideoSource get(int index);
	
	@Override
	String getBundleName();
	
	long getDurationMs();
	
	long getDurationUs();
	
	long getPlaybackDurationMs();
	
	long getPlaybackDurationUs();
	
	List<IVideoSource> getSelectedVideos();

	/**
	 * The time is in microseconds. Returns null only when the sequence is empty.
	 */
	IVideoSource getVideoSourceAt(long time);
	
	boolean hasAnyAudioStream();
	
	boolean isEmpty();
	
	long playbackTimeToSourceTimeMs(long playbackTimeMs);
	
	/**
	 * Recomputes each source's index and start offset from its current position.
	 */
	void refreshIndexes();

	/**
	 * Remove the video source at the specified position.
	 * @param index
	 * @return the video source which was removed
	 */
	IVideoSource remove(int index);
	
	boolean remove(IVideoSource source);
	
	void removeSelectedVideos();
	
	void replace(IVideoSource oldSource, IVideoSource newVideoSource);
	
	@Override
	void restoreInstance(Context context, Bundle instanceState);
	
	@Override
	void saveInstance(Bundle outState);
	
	int size();
	
	long sourceTimeToPlaybackTimeMs(long sourceTimeMs);

	/**
	 * Swaps two positions and recomputes offsets.
	 */
	void swap(int sourceIndex, int destinationIndex);
}
