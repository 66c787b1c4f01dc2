/*
 * Mutable holder for one video's stream properties, filled from an AVInfo by fromAvInfo or through
 * the setters, and saved to a Bundle under keys prefixed with VideoMetaData. Numeric fields use
 * Integer.MIN_VALUE to mean unknown, and each hasValid check tests only for that marker, so zero
 * or negative values count as valid. The audio and video flags are true until set otherwise, and
 * the MIME type stays null unless setMimeType is called.
 */
package com.core.media.video.info;

import android.content.Context;
import android.os.Bundle;

import com.core.media.av.AVInfo;

public class VideoMetaData implements IVideoMetaData {
    public static final String BUNDLE_NAME = "VideoMetaData";
    private int duration = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;
    private String mimeType = null;
    private int rotation = Integer.MIN_VALUE;
    private int width = Integer.MIN_VALUE;
    private boolean audioExists = true;
    private boolean videoExists = true;

    /**
     * Stream presence comes from stream counts: for example, one video stream and zero audio
     * streams give hasVideo true and hasAudio false. The MIME type is not set here.
     */
    public static VideoMetaData fromAvInfo(AVInfo avInfo) {
        VideoMetaData videoMetaData = new VideoMetaData();
        videoMetaData.setDuration(avInfo.m_Duration);
        videoMetaData.setHasVideo(avInfo.m_NumOfVideoStreams > 0);
        videoMetaData.setHasAudio(avInfo.m_NumOfAudioStreams > 0);
        videoMetaData.setHeight(avInfo.m_Height);
        videoMetaData.setWidth(avInfo.m_Width);
        videoMetaData.setRotation(avInfo.m_RotationAngle);
        return videoMetaData;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public int getRotation() {
        return this.rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean hasAudio() {
        return this.audioExists;
    }

    @Override
    public boolean hasValidDuration() {
        // Only the unset marker is invalid, so a duration of 0 passes here, whereas
        // VideoInfo.hasValidDuration requires a value above zero.
        return this.duration != Integer.MIN_VALUE;
    }

    @Override
    public boolean hasValidHeight() {
        return this.height != Integer.MIN_VALUE;
    }

    @Override
    public boolean hasValidRotation() {
        return this.rotation != Integer.MIN_VALUE;
    }

    @Override
    public boolean hasValidWidth() {
        return this.width != Integer.MIN_VALUE;
    }

    @Override
    public boolean hasVideo() {
        return this.videoExists;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Missing keys fall back to the same defaults as the field initializers, so restoring from
        // an empty Bundle gives all values unknown, both stream flags true and a null MIME type.
        this.width = bundle.getInt("VideoMetaData.width", Integer.MIN_VALUE);
        this.height = bundle.getInt("VideoMetaData.height", Integer.MIN_VALUE);
        this.rotation = bundle.getInt("VideoMetaData.rotation", Integer.MIN_VALUE);
        this.duration = bundle.getInt("VideoMetaData.duration", Integer.MIN_VALUE);
        this.audioExists = bundle.getBoolean("VideoMetaData.audioExists", true);
        this.videoExists = bundle.getBoolean("VideoMetaData.videoExists", true);
        this.mimeType = bundle.getString("VideoMetaData.mimeType");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putInt("VideoMetaData.width", this.width);
        bundle.putInt("VideoMetaData.height", this.height);
        bundle.putInt("VideoMetaData.rotation", this.rotation);
        bundle.putInt("VideoMetaData.duration", this.duration);
        bundle.putBoolean("VideoMetaData.audioExists", this.audioExists);
        bundle.putBoolean("VideoMetaData.videoExists", this.videoExists);
        // The MIME type is written only when non-null; an absent key reads back as null in
        // restoreInstance, which matches the original value.
        String mimeType = this.mimeType;
        if (mimeType != null) {
            bundle.putString("VideoMetaData.mimeType", mimeType);
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHasAudio(boolean audioExists) {
        this.audioExists = audioExists;
    }

    public void setHasVideo(boolean videoExists) {
        this.videoExists = videoExists;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
