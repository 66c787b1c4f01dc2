/*
 * Describes one media clip for editing: its uri or file path, duration, resolution, rotation and
 * stream flags, plus editing state such as volume, speed, mute, selection and its place in a
 * linked sequence. Constructors fill the fields from gallery info, probed AV info or metadata.
 * When several are given, the later copy overwrites the earlier one. Playback-time methods divide
 * or multiply by playbackSpeed. saveInstance and restoreInstance share one set of Bundle keys, and
 * cloneSource round-trips through them. Equality and hashing use only the uri and path.
 */
package com.core.media.video.data;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;

import com.core.Resolution;
import com.core.media.av.AVInfo;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.slide.DefaultSlideItemSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.IVideoMetaData;
import com.core.media.video.info.VideoMetaData;

import java.util.Objects;

import persist.PersistUtils;

import app.media3.MediaType;

public class DefaultVideoSource implements IVideoSource {
	
	public static final String BUNDLE_NAME = "DefaultVideoSource";
	
	private static final String TAG = "";
	
	protected Uri videoUri = null;
	protected String videoPath = null;
	/**
	 * -1 marks an unknown duration, the same default restoreInstance falls back to.
	 */
	protected long originalDurationMs = -1;
	/**
	 * (-1, -1) marks an unknown resolution until a constructor or restore sets a real one.
	 */
	protected Size resolution = new Size(-1, -1);
	
	private SourceCanvasSettings sourceCanvasSettings = new SourceCanvasSettings();
	protected boolean hasAudio = true;
	protected boolean hasVideo = true;
	private int rotation = 0;
	
	/**
	 * Linked index
	 */
	private int index = 0;
	
	private boolean selected = false;
	private float volume = 1f;
	
	protected AVInfo avInfo = null;
	private IVideoMetaData metaData = null;
	
	/**
	 * Divisor for source-to-playback conversions and multiplier for the reverse; speed 2 halves
	 * the playback duration.
	 */
	private float playbackSpeed = 1;
	
	protected boolean muted = false;
	
	/**
	 * -1 marks no gallery entry; hasValidGalleryId accepts only positive values.
	 */
	private int galleryId = -1;
	private String name = "";
	
	private long fileSize = 0;
	
	/**
	 * Relative time in the linked source
	 */
	protected long linkedStartOffsetUs = 0;
	
	public DefaultVideoSource() {
	}

	/**
	 * Duration, size and rotation keep their unknown defaults unless the metadata reports them as
	 * valid.
	 */
	public DefaultVideoSource(Context context, Uri videoUri, IVideoMetaData metaData) {
		this.videoUri = videoUri;
		this.metaData = metaData;
		copyValuesFromMetadata(metaData);
	}
	
	/**
	 * Copies everything except index and metaData, so index restarts at 0 until a linked list
	 * reassigns it. Canvas settings go through cloneObject, while avInfo is assigned by reference
	 * and is shared with the original.
	 */
	public DefaultVideoSource(IVideoSource videoSource) {
		this.name = videoSource.getName();
		this.galleryId = videoSource.getGalleryId();
		this.videoUri = videoSource.getUri();
		this.videoPath = videoSource.getPath();
		this.rotation = videoSource.getRotation();
		this.hasAudio = videoSource.containsAudio();
		this.hasVideo = videoSource.containsVideo();
		this.linkedStartOffsetUs = videoSource.getLinkedStartOffsetUs();
		this.originalDurationMs = videoSource.getOriginalDurationMs();
		this.resolution = videoSource.getResolution();
		this.selected = videoSource.isSelected();
		this.volume = videoSource.getVolume();
		this.playbackSpeed = videoSource.getPlaybackSpeed();
		this.muted = videoSource.isMuted();
		this.fileSize = videoSource.getFileSize();
		this.avInfo = videoSource.getAVInfo();
		this.sourceCanvasSettings = videoSource.getSourceCanvasSettings().cloneObject();
	}

	public DefaultVideoSource(IVideoInfo videoInfo) {
		copyValuesFromVideoInfo(videoInfo);
	}

	/**
	 * AV info is applied after the video info, so when avInfo is non-null its duration, size,
	 * rotation and stream flags win.
	 */
	public DefaultVideoSource(IVideoInfo videoInfo, AVInfo avInfo) {
		this.avInfo = avInfo;
		copyValuesFromVideoInfo(videoInfo);
		copyValuesFromAVInfo(avInfo);
	}

	/**
	 * Metadata is applied last, and its stream flags always replace the defaults; its duration,
	 * size and rotation replace values only when valid.
	 */
	public DefaultVideoSource(IVideoInfo videoInfo, IVideoMetaData metaData) {
		this.metaData = metaData;
		copyValuesFromVideoInfo(videoInfo);
		copyValuesFromMetadata(metaData);
	}

	private void copyValuesFromAVInfo(AVInfo avInfo) {
		if(avInfo != null) {
			originalDurationMs = avInfo.m_Duration;
			resolution = new Size(avInfo.m_Width, avInfo.m_Height);
			rotation = avInfo.m_RotationAngle;
			// Stream counts become flags: zero audio streams means no audio.
			hasAudio = avInfo.m_NumOfAudioStreams > 0;
			hasVideo = avInfo.m_NumOfVideoStreams > 0;
		}
	}

	private void copyValuesFromMetadata(IVideoMetaData metaData) {
		if(metaData != null) {
			if(metaData.hasValidDuration()) {
				originalDurationMs = metaData.getDuration();
			}
			if(metaData.hasValidHeight() && metaData.hasValidWidth()) {
				resolution = new Size(metaData.getWidth(), metaData.getHeight());
			}
			if(metaData.hasValidRotation()) {
				rotation = metaData.getRotation();
			}
			// Stream flags are copied unconditionally, unlike the validity-checked fields above.
			hasAudio = metaData.hasAudio();
			hasVideo = metaData.hasVideo();
		}
	}

	private void copyValuesFromVideoInfo(IVideoInfo videoInfo) {
		videoUri = videoInfo.getUri();
		galleryId = videoInfo.getId();
		name = videoInfo.getName();
		fileSize = videoInfo.getFileSize();
		if(videoInfo.hasValidSize()) {
			Resolution res = videoInfo.getResolution();
			resolution = new Size(res.width(), res.height());
		}
		if(videoInfo.hasValidDuration()) {
			originalDurationMs = videoInfo.getDuration();
		}
		if(videoInfo.hasValidRotation()) {
			// Rotation is read from the resolution object but guarded by the rotation check, not
			// the size check.
			rotation = videoInfo.getResolution().getRotation();
		}
		if(videoInfo.hasFilePath()) {
			videoPath = videoInfo.getFilePath().getAbsolutePath();
		}
	}
	
	/**
	 * For a trimmed source, the copy points at the trimmed file and takes the trimmed length as
	 * its full duration. An untrimmed source is copied unchanged, and trimmedVideoPath is ignored.
	 */
	public static DefaultVideoSource fromTrimmedVideoSource(IVideoSource source, String trimmedVideoPath) {
		DefaultVideoSource defaultSource = new DefaultVideoSource(source);

		if(source.isTrimmed()) {
			defaultSource.originalDurationMs = source.getDurationMs();
			defaultSource.videoPath = trimmedVideoPath;
		}
		return defaultSource;
	}

	@Override
	public IVideoSource cloneSource() {
		// A slide's copy is a slide too: its media type and bundle name come from its class.
		DefaultVideoSource source = this instanceof DefaultSlideItemSource ? new DefaultSlideItemSource() : new DefaultVideoSource();
		// Round-tripping through a Bundle gives the copy its own AVInfo, metadata and canvas
		// settings, rebuilt from the saved values; restore receives a null context.
		Bundle instanceState = new Bundle();
		this.saveInstance(instanceState);
		source.restoreInstance(null, instanceState);
		return source;
	}
	
	@Override
	public boolean containsAudio() {
		return hasAudio;
	}
	
	@Override
	public boolean containsVideo() {
		return hasVideo;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof DefaultVideoSource)) return false;
		DefaultVideoSource that = (DefaultVideoSource) o;
		// Only the uri and path count, so two sources of the same file with different speed,
		// volume or selection are equal. A slide and a video with the same uri and path are equal
		// too, and list lookups such as contains, indexOf and remove go by this.
		return
			Objects.equals(videoUri, that.videoUri)
				&&
			Objects.equals(videoPath, that.videoPath);
	}

	@Override
	public AVInfo getAVInfo() {
		return avInfo;
	}
	
	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}
	
	@Override
	public long getChildTimeForLinkedTimeUs(long linkedTimeUs) {
		// Example: an offset of 2,000,000 µs and a linked time of 2,500,000 µs give 500,000 µs
		// into this clip.
		return linkedTimeUs - linkedStartOffsetUs;
	}
	
	@Override
	public long getDurationMs() {
		// Durations ignore speed; getPlaybackDurationMs gives the speed-adjusted length.
		return originalDurationMs;
	}

	@Override
	public long getDurationUs() {
		return originalDurationMs * 1000L;
	}

	@Override
	public long getEndTimeMs() {
		return getOriginalDurationMs();
	}
	
	@Override
	public long getEndTimeUs() {
		return getOriginalDurationMs() * 1000L;
	}
	
	@Override
	public long getFileSize() {
		return fileSize;
	}
	
	@Override
	public int getGalleryId() {
		return galleryId;
	}
	
	@Override
	public int getIndex() {
		return index;
	}
	
	@Override
	public long getLinkedStartOffsetUs() {
		return linkedStartOffsetUs;
	}
	
	@Override
	public MediaType getMediaType() {
		return MediaType.VIDEO;
	}
	
	@Override
	public IVideoMetaData getMetaData() {
		return metaData;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public long getOriginalDurationMs() {
		return originalDurationMs;
	}
	
	@Override
	public long getOriginalDurationUs() {
		return originalDurationMs * 1_000L;
	}
	
	@Override
	public String getPath() {
		return videoPath;
	}
	
	@Override
	public long getPlaybackDurationMs() {
		// Example: 6000 ms at speed 1.5 gives 4000 ms, and the long cast truncates any fraction.
		return (long)(getDurationMs() / playbackSpeed);
	}
	
	@Override
	public long getPlaybackDurationUs() {
		return (long)(getDurationUs() / playbackSpeed);
	}
	
	@Override
	public float getPlaybackSpeed() {
		return this.playbackSpeed;
	}
	
	@Override
	public Size getResolution() {
		return resolution;
	}
	
	@Override
	public int getRotation() {
		return rotation;
	}
	
	@Override
	public SourceCanvasSettings getSourceCanvasSettings() {
		return this.sourceCanvasSettings;
	}

	@Override
	public String getSourceStr() {
		// Prefers the uri and falls back to the path, which may itself be null.
		return videoUri != null ? videoUri.toString() : videoPath;
	}

	@Override
	public long getStartTimeMs() {
		return 0;
	}
	
	@Override
	public long getStartTimeUs() {
		return 0;
	}
	
	@Override
	public Uri getUri() {
		return videoUri;
	}
	
	@Override
	public float getVolume() {
		return volume;
	}
	
	@Override
	public boolean hasAvInfo() {
		return avInfo != null;
	}
	
	@Override
	public boolean hasMetaData() {
		return metaData != null;
	}
	
	@Override
	public boolean hasPath() {
		return videoPath != null;
	}
	
	@Override
	public boolean hasUri() {
		return videoUri != null;
	}
	
	@Override
	public boolean hasValidGalleryId() {
		// Both 0 and the -1 default count as missing.
		return galleryId > 0;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(videoUri, videoPath);
	}
	
	@Override
	public boolean isMuted() {
		return muted;
	}
	
	@Override
	public boolean isSelected() {
		return selected;
	}
	
	@Override
	public boolean isTrimmed() {
		return false;
	}

	@Override
	public long playbackTimeToSourceTimeMs(long playbackTimeMs) {
		// Example: 1000 ms of playback at speed 2 covers 2000 ms of source.
		return (long)(playbackTimeMs * playbackSpeed);
	}

	@Override
	public void restoreInstance(Context context, Bundle instanceState) {
		// Canvas settings read from the same top-level bundle, so their keys share space with the
		// keys below.
		sourceCanvasSettings.restoreInstance(context, instanceState);

		resolution = PersistUtils.restoreSize(instanceState, "resolution");
		videoUri = PersistUtils.restoreUri(instanceState, "videoUri");
		videoPath = instanceState.getString("videoPath", null);
		name = instanceState.getString("name", "");
		rotation = instanceState.getInt("rotation", 0);
		galleryId = instanceState.getInt("galleryId", -1);
		// Volume and speed fall back to the current field values rather than fixed defaults, so
		// missing keys keep what this object already had.
		volume = instanceState.getFloat("volume", volume);
		playbackSpeed = instanceState.getFloat("playbackSpeed", playbackSpeed);
		index = instanceState.getInt("index", 0);
		originalDurationMs = instanceState.getLong("originalDurationMs", -1);
		linkedStartOffsetUs = instanceState.getLong("linkedStartOffsetUs", 0);
		fileSize = instanceState.getLong("fileSize", 0);
		selected = instanceState.getBoolean("selected", false);
		muted = instanceState.getBoolean("muted", false);
		hasAudio = instanceState.getBoolean("hasAudio", true);
		hasVideo = instanceState.getBoolean("hasVideo", true);

		Bundle avBundle = instanceState.getBundle("avInfo");
		// avInfo and metaData are replaced only when their nested bundle exists; otherwise the
		// current values stay.
		if(avBundle != null) {
			avInfo = new AVInfo();
			avInfo.readFromBundle(avBundle);
		}

		Bundle metaBundle = instanceState.getBundle("metaData");
		if(metaBundle != null) {
			metaData = new VideoMetaData();
			metaData.restoreInstance(context, metaBundle);
		}
	}

	@Override
	public void saveInstance(Bundle outState) {
		// Keys here must match restoreInstance exactly, since a key missing on restore silently
		// yields its default.
		sourceCanvasSettings.saveInstance(outState);

		PersistUtils.saveSize(resolution, outState, "resolution");
		PersistUtils.putUri(videoUri, outState, "videoUri");
		outState.putString("videoPath", videoPath);
		outState.putString("name", name);
		outState.putInt("rotation", rotation);
		outState.putInt("galleryId", galleryId);
		outState.putInt("index", index);
		outState.putFloat("volume", volume);
		outState.putFloat("playbackSpeed", playbackSpeed);
		outState.putLong("originalDurationMs", originalDurationMs);
		outState.putLong("fileSize", fileSize);
		outState.putBoolean("hasAudio", hasAudio);
		outState.putBoolean("hasVideo", hasVideo);
		outState.putLong("linkedStartOffsetUs", linkedStartOffsetUs);
		outState.putBoolean("selected", selected);
		outState.putBoolean("muted", muted);

		// Nested bundles are written only for objects that exist, and their presence is what tells
		// restoreInstance to rebuild them.
		if(avInfo != null) {
			Bundle avBundle = new Bundle();
			avInfo.saveToBundle(avBundle);
			outState.putBundle("avInfo", avBundle);
		}

		if(metaData != null) {
			Bundle metaBundle = new Bundle();
			metaData.saveInstance(metaBundle);
			outState.putBundle("metaData", metaBundle);
		}
	}

	@Override
	public void setAVInfo(AVInfo avInfo) {
		this.avInfo = avInfo;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}
	
	@Override
	public void setLinkedStartOffsetUs(long offsetUs) {
		this.linkedStartOffsetUs = offsetUs;
	}
	
	@Override
	public void setMuted(boolean mute) {
		this.muted = mute;
	}
	
	@Override
	public void setPlaybackSpeed(float speed) {
		this.playbackSpeed = speed;
	}
	
	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	@Override
	public void setSourceCanvasSettings(SourceCanvasSettings canvasSettings) {
		this.sourceCanvasSettings = canvasSettings;
	}
	
	@Override
	public void setVolume(float volume) {
		this.volume = volume;
	}
	
	@Override
	public long sourceTimeToPlaybackTimeMs(long sourceTimeMs) {
		// Example: 3000 ms of source at speed 1.5 plays in 2000 ms.
		return (long)(sourceTimeMs / playbackSpeed);
	}
	
	@Override
	public String toString() {
		return "DefaultVideoSource{" +
			"videoUri=" + videoUri +
			", videoPath='" + videoPath + '\'' +
			", originalDurationMs=" + originalDurationMs +
			", resolution=" + resolution +
			", sourceCanvasSettings=" + sourceCanvasSettings +
			", hasAudio=" + hasAudio +
			", hasVideo=" + hasVideo +
			", rotation=" + rotation +
			", index=" + index +
			", selected=" + selected +
			", volume=" + volume +
			", avInfo=" + avInfo +
			", playbackSpeed=" + playbackSpeed +
			", muted=" + muted +
			", fileSize=" + fileSize +
			", galleryId=" + galleryId +
			", name='" + name + '\'' +
			", linkedStartOffsetUs=" + linkedStartOffsetUs +
			'}';
	}
}
