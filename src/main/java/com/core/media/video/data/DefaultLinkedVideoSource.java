/*
 * Keeps an ordered list of video sources played back to back and answers timeline questions over
 * the whole sequence. The single-source constructor and each add, remove, replace or swap call
 * updateOffsetTimes, which writes each source's start offset within the sequence and its position
 * back into the source. Lookups such as getVideoSourceAt then read those offsets straight from the
 * sources. Durations and time conversions are summed by walking the list in order. Most methods
 * synchronize on this object, and the copy-on-write list still gives the unsynchronized ones a
 * consistent snapshot to iterate.
 */
package com.core.media.video.data;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.Logger;

import persist.PersistUtils;

public class DefaultLinkedVideoSource implements ILinkedVideoSource {
	
	public static final String BUNDLE_NAME = "DefaultLinkedVideoSource";
	
	private static final String TAG = "DefaultLinkedSource";
	
	/**
	 * List order is playback order, and updateOffsetTimes derives every offset and index from it.
	 */
	protected final List<IVideoSource> videoSourceList = new CopyOnWriteArrayList<>();
	
	//--------------------- Constructors ---------------------
	
	public DefaultLinkedVideoSource() {
	}
	
	public DefaultLinkedVideoSource(IVideoSource source) {
		videoSourceList.add(source);
		updateOffsetTimes();
	}
	
	/**
	 * Unlike the single-source constructor, this leaves the sources' offsets and indexes as they
	 * were until refreshIndexes or an edit recomputes them.
	 */
	public DefaultLinkedVideoSource(List<IVideoSource> videoSources) {
		videoSourceList.addAll(videoSources);
	}
	
	/**
	 * Example: durations of 2 s, 3 s and 1 s give offsets 0, 2,000,000 and 5,000,000 µs and
	 * indexes 0, 1 and 2. Offsets use source duration, not playback duration, so playback speed
	 * never shifts them.
	 */
	private synchronized void updateOffsetTimes() {
		long offsetTimeUs = 0;
		for(int i = 0; i < videoSourceList.size(); i++) {
			IVideoSource videoSource = videoSourceList.get(i);
			videoSource.setLinkedStartOffsetUs(offsetTimeUs);
			videoSource.setIndex(i);
			offsetTimeUs += videoSource.getDurationUs();
		}
	}
	
	//--------------------- Interface ---------------------
	

	@Override
	public synchronized void add(int index, IVideoSource videoSource) {
		// An index at or past the end appends instead of throwing, while a negative index still
		// reaches List.add and throws.
		if(index < videoSourceList.size()) {
			videoSourceList.add(index, videoSource);
		} else {
			add(videoSource);
		}
		updateOffsetTimes();
	}
	
	@Override
	public synchronized void add(IVideoSource source) {
		videoSourceList.add(source);
		updateOffsetTimes();
	}

	@Override
	public synchronized boolean allMuted() {
		// Starting at true means an empty list counts as all muted.
		boolean mute = true;
		for(IVideoSource source : videoSourceList) {
			mute &= source.isMuted();
		}
		return mute;
	}
	
	@Override
	public synchronized void clear() {
		videoSourceList.clear();
	}
	
	@Override
	public synchronized void clearSelection() {
		for(IVideoSource videoSource : videoSourceList) {
			videoSource.setSelected(false);
		}
	}
	
	@Override
	public synchronized boolean contains(IVideoSource source) {
		return videoSourceList.contains(source);
	}

	@Override
	public synchronized IVideoSource get(int index) {
		// Out-of-range indexes, negative ones included, give null instead of an exception.
		if(index >= 0 && index < videoSourceList.size()) {
			return videoSourceList.get(index);
		}

		return null;
	}
	
	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}
	
	@Override
	public synchronized long getDurationMs() {
		long duration = 0;
		for(IVideoSource source : videoSourceList) {
			duration += source.getDurationMs();
		}
		return duration;
	}
	
	@Override
	public synchronized long getDurationUs() {
		long duration = 0;
		for(IVideoSource source : videoSourceList) {
			duration += source.getDurationUs();
		}
		return duration;
	}

	@Override
	public synchronized long getPlaybackDurationMs() {
		long playbackDuration = 0;
		for(IVideoSource source : videoSourceList) {
			playbackDuration += source.getPlaybackDurationMs();
		}
		return playbackDuration;
	}
	
	@Override
	public synchronized long getPlaybackDurationUs() {
		long playbackDuration = 0;
		for(IVideoSource source : videoSourceList) {
			playbackDuration += source.getPlaybackDurationUs();
		}
		return playbackDuration;
	}

	@Override
	public synchronized List<IVideoSource> getSelectedVideos() {
		List<IVideoSource> selectedVideos = new ArrayList<>();
		for(IVideoSource source : videoSourceList) {
			if(source.isSelected()) {
				selectedVideos.add(source);
			}
		}
		return selectedVideos;
	}

	@Override
	public synchronized IVideoSource getVideoSourceAt(long time) {
		if(videoSourceList.isEmpty()) {
			return null;
		}

		// With a single source the time is not checked at all, so any value returns that source.
		if(videoSourceList.size() == 1) {
			return videoSourceList.get(0);
		}

		long duration = getDurationUs();
		// Times past the end are clamped to the total, which equals the last source's end bound,
		// so they map to the last source.
		if(time > duration) {
			time = duration;
		}
		
		long startTime = 0;
		long endTime = 0;
		IVideoSource source = null;
		for(int i = 0; i < videoSourceList.size(); i++) {
			source = videoSourceList.get(i);
			startTime = source.getLinkedStartOffsetUs();
			endTime = startTime + source.getDurationUs();
			// Both bounds are inclusive, so a time exactly on a boundary goes to the earlier
			// source. With offsets 0 and 2,000,000 µs, time 2,000,000 returns the first source.
			if(time >= startTime && time <= endTime) {
				return source;
			}
		}

		// Reached only when no range matched, for example with a negative time. The last source
		// examined is returned after logging, not null.
		Logger.logError(TAG, "getVideoSourceAt NULL! timeUs: " + time + " startTime: " + startTime + " endTime: " + endTime);
		return source;
	}
	
	@Override
	public boolean hasAnyAudioStream() {
		for(IVideoSource source : videoSourceList) {
			if(source.containsAudio()) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public synchronized boolean isEmpty() {
		return videoSourceList.isEmpty();
	}

	@Override
	public synchronized long playbackTimeToSourceTimeMs(long playbackTimeMs) {
		// Skips whole sources while the remaining time exceeds their playback duration, adding
		// each skipped source's full duration. Example: a first source of 4000 ms at speed 2 plays
		// for 2000 ms; playback time 3000 ms skips it (adding 4000) and leaves 1000 ms in a
		// speed-1 second source, giving 5000 ms. A time past the end returns the total source
		// duration.
		long time = 0;
		for(int i = 0; i < videoSourceList.size(); i++) {
			IVideoSource source = videoSourceList.get(i);
			if(playbackTimeMs <= source.getPlaybackDurationMs()) {
				time += source.playbackTimeToSourceTimeMs(playbackTimeMs);
				break;
			} else {
				time += source.getDurationMs();
				playbackTimeMs -= source.getPlaybackDurationMs();
			}
		}
		return time;
	}
	
	@Override
	public void refreshIndexes() {
		updateOffsetTimes();
	}
	
	@Override
	public synchronized IVideoSource remove(int index) {
		// Out-of-range indexes throw here, unlike get.
		IVideoSource source = videoSourceList.remove(index);
		updateOffsetTimes();
		return source;
	}
	
	@Override
	public synchronized boolean remove(IVideoSource source) {
		// Only the first element that equals the argument is removed, by the element's equals
		// method.
		boolean removed = videoSourceList.remove(source);
		updateOffsetTimes();
		return removed;
	}

	@Override
	public synchronized void removeSelectedVideos() {
		// Removal goes by position from the end, so equal but unselected copies of a source stay.
		for(int i = videoSourceList.size() - 1; i >= 0; i--) {
			if(videoSourceList.get(i).isSelected()) {
				videoSourceList.remove(i);
			}
		}
		updateOffsetTimes();
	}
	
	@Override
	public synchronized void replace(IVideoSource oldSource, IVideoSource newSource) {
		// If oldSource is absent, nothing is replaced, but the offsets are still recomputed.
		int index = videoSourceList.indexOf(oldSource);
		if(index >= 0 && index < videoSourceList.size()) {
			videoSourceList.set(index, newSource);
		}
		updateOffsetTimes();
	}

	@Override
	public void restoreInstance(Context context, Bundle instanceState) {
		// This does not call updateOffsetTimes, so offsets and indexes are whatever the restored
		// sources carry.
		PersistUtils.restoreList(context, this.videoSourceList, instanceState);
	}

	@Override
	public void saveInstance(Bundle outState) {
		PersistUtils.saveList(this.videoSourceList, outState);
	}

	@Override
	public synchronized int size() {
		return videoSourceList.size();
	}

	@Override
	public synchronized long sourceTimeToPlaybackTimeMs(long sourceTimeMs) {
		// Mirrors playbackTimeToSourceTimeMs, with skipped sources adding their playback duration.
		// Example: a first source of 4000 ms at speed 2 plus source time 5000 ms adds 2000, then
		// 1000 ms of a speed-1 source adds 1000, giving 3000 ms.
		long time = 0;
		for(int i = 0; i < videoSourceList.size(); i++) {
			IVideoSource source = videoSourceList.get(i);
			if(sourceTimeMs <= source.getDurationMs()) {
				time += source.sourceTimeToPlaybackTimeMs(sourceTimeMs);
				break;
			} else {
				time += source.getPlaybackDurationMs();
				sourceTimeMs -= source.getDurationMs();
			}
		}
		return time;
	}
	
	@Override
	public synchronized void swap(int srcPosition, int dstPosition) {
		// Collections.swap throws on an out-of-range position before any offset is touched.
		Collections.swap(videoSourceList, srcPosition, dstPosition);
		updateOffsetTimes();
	}
}
