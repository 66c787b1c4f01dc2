/*
 * Presents a still image as a silent, muted video source with a fixed duration, so it can sit in a
 * linked sequence beside real videos. The two-argument constructor fills the inherited fields from
 * the image info. The media type and bundle name mark it as an image, and the parent's cloneSource
 * checks for this class so that copies stay slides.
 */
package com.core.media.slide;

import android.util.Size;

import com.core.media.image.info.IImageInfo;
import com.core.media.video.data.DefaultVideoSource;

import app.media3.MediaType;

public class DefaultSlideItemSource extends DefaultVideoSource {
	
	public static final String BUNDLE_NAME = "DefaultSlideItemSource";
	
	public static final long DEFAULT_SLIDE_DURATION_MS = 5000L;
	
	public DefaultSlideItemSource() {
	}
	
	public DefaultSlideItemSource(IImageInfo imageInfo, long slideDurationMs) {
		super();
		this.videoUri = imageInfo.getUri();
		this.hasAudio = false;
		this.muted = true;
		if(imageInfo.hasFilePath()) {
			this.videoPath = imageInfo.getFilePath().getAbsolutePath();
		}
		// The slide length becomes the whole source duration, so linked offsets and speed scaling
		// treat the slide like a clip of that length.
		this.originalDurationMs = slideDurationMs;
		this.resolution = new Size(imageInfo.getResolution().width(), imageInfo.getResolution().height());
	}
	
	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}
	
	@Override
	public MediaType getMediaType() {
		return MediaType.IMAGE;
	}
	
	@Override
	public String toString() {
		return "DefaultSlideItemSource{" +
			"videoUri=" + videoUri +
			", videoPath='" + videoPath + '\'' +
			", originalDurationMs=" + originalDurationMs +
			", resolution=" + resolution +
			'}';
	}
}
