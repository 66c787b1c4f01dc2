/*
 * Holds encoding parameters: video bit rate per pixel, frame rate, quality multiplier, output
 * resolution, and audio bit rate, sample rate and channel count. It derives a target video bit
 * rate as bits per pixel × fps × adjusted multiplier × pixel count. All fields except the
 * resolution are persisted to a Bundle. The nested builder either copies another settings object
 * or measures every source of a linked source. For measured sources it raises bit rate per pixel
 * and the audio values to the highest found, gated by its enable flags. The private setters are
 * reached only through that builder.
 */
package com.core.media.video.data;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;

import app.core.Logger;
import app.player.helpers.VideoPlaylist;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import persist.Persistable;
import resolution.StandardResolution;

import java.io.File;

public class VideoQualitySettings implements Persistable {
    public static final String BUNDLE_NAME = "VideoQualitySettings";
    private static final String KEY_AUDIO_BIT_RATE = "VideoQualitySettings.audioBitRate";
    private static final String KEY_AUDIO_CHANNEL_COUNT = "VideoQualitySettings.audioChannelCount";
    private static final String KEY_AUDIO_SAMPLING_RATE = "VideoQualitySettings.audioSamplingRate";
    private static final String KEY_FPS = "VideoQualitySettings.fps";
    private static final String KEY_QUALITY_MULTIPLIER = "VideoQualitySettings.qualityMultiplier";
    private static final String KEY_VIDEOBITRATE_PER_PIXEL = "VideoQualitySettings.videoBitRatePerPixel";
    public static final int DEFAULT_AUDIO_BIT_RATE = 128000;
    /**
     * VBR_MINIMUM_VALUE and VBR_MAXIMUM_VALUE are exclusive bounds that setVideoBitRatePerPixel
     * enforces.
     */
    public static final float VBR_MINIMUM_VALUE = 0.08f;
    public static final float DEFAULT_VBR_PER_PIXEL = 0.28f;
    public static final float VBR_MAXIMUM_VALUE = 0.4f;
    public static final int DEFAULT_FPS = 30;
    public static final int DEFAULT_AUDIO_SAMPLING_RATE = 48000;
    public static final int DEFAULT_AUDIO_CHANNEL_COUNT = 2;
    private int audioBitRate = DEFAULT_AUDIO_BIT_RATE;
    private int audioChannelCount = DEFAULT_AUDIO_CHANNEL_COUNT;
    private int audioSamplingRate = DEFAULT_AUDIO_SAMPLING_RATE;
    private int fps = DEFAULT_FPS;
    private float qualityMultiplier = 1.0f;
    private float videoBitRatePerPixel = DEFAULT_VBR_PER_PIXEL;
    /**
     * Null makes the no-argument getVideoBitRate fall back to 1280x720. This field is neither
     * saved nor restored.
     */
    private Size videoResolution = null;

    public static class QualitySettingsBuilder {
        /**
         * Replaced on each build, then holds the highest value of each field across all sources.
         */
        public SourceStats maxStats;
        public final VideoPlaylist mediaInfoReader;
        public boolean audioEnabled = false;
        public boolean bitRateEnabled = false;
        public ILinkedVideoSource sources = null;
        /**
         * The same instance is returned by every build and filled by copyFrom, so those calls
         * mutate one shared object.
         */
        public VideoQualitySettings settings = new VideoQualitySettings();

        // Quality values measured on a single source; -1 means not known
        public class SourceStats {
            public int audioBitRate;
            public int audioChannels;
            public int audioSampleRate;
            public float bitRatePerPixel;
            public int frameRate;

            /**
             * audioSampleRate and audioChannels start at 0 rather than -1. analyzeSource only
             * overwrites them with positive values.
             */
            public SourceStats() {
                this.bitRatePerPixel = -1.0f;
                this.audioBitRate = -1;
                this.frameRate = -1;
            }
        }

        public QualitySettingsBuilder(VideoPlaylist reader) {
            this.mediaInfoReader = reader;
        }

        /**
         * With no linked source, or one of size zero, the settings are returned unchanged.
         * Otherwise every source is measured and the maxima are applied only where the matching
         * flag is on.
         */
        public VideoQualitySettings build() {
            SourceStats firstStats = new SourceStats();
            this.maxStats = new SourceStats();
            if (this.sources != null) {
                boolean sameSampleRates = true;
                boolean sameChannels = true;
                for (int i = 0; i < this.sources.size(); i++) {
                    IVideoSource source = this.sources.get(i);
                    SourceStats stats = analyzeSource(source);
                    if (i == 0) {
                        // The first source's stats are the reference that sample rates and channel
                        // counts are compared against.
                        firstStats = stats;
                    }
                    if (stats.bitRatePerPixel > this.maxStats.bitRatePerPixel) {
                        this.maxStats.bitRatePerPixel = stats.bitRatePerPixel;
                    }
                    if (stats.audioBitRate > this.maxStats.audioBitRate) {
                        this.maxStats.audioBitRate = stats.audioBitRate;
                    }
                    if (stats.frameRate > this.maxStats.frameRate) {
                        this.maxStats.frameRate = stats.frameRate;
                    }
                    if (stats.audioSampleRate > this.maxStats.audioSampleRate) {
                        this.maxStats.audioSampleRate = stats.audioSampleRate;
                    }
                    if (stats.audioChannels > this.maxStats.audioChannels) {
                        this.maxStats.audioChannels = stats.audioChannels;
                    }
                    // Once any source differs from the first, the flag stays false for the rest of
                    // the loop.
                    sameSampleRates = sameSampleRates && firstStats.audioSampleRate == stats.audioSampleRate;
                    sameChannels = sameChannels && firstStats.audioChannels == stats.audioChannels;
                }
                // Even when enabled, the setter still drops values outside the range 0.08..0.4.
                if (this.bitRateEnabled && this.maxStats.bitRatePerPixel > 0.0f) {
                    this.settings.setVideoBitRatePerPixel(this.maxStats.bitRatePerPixel);
                }
                if (this.audioEnabled) {
                    if (this.maxStats.audioBitRate > 0) {
                        this.settings.setAudioBitRate(this.maxStats.audioBitRate);
                    }
                    if (sameSampleRates && this.maxStats.audioSampleRate > 0) {
                        this.settings.setAudioSamplingRate(this.maxStats.audioSampleRate);
                    }
                    // Stereo is used if any source has 2 channels. Mono is used only when every
                    // source has 1. For example, sources with 1 and 2 channels give 2, while a
                    // maximum of 6 leaves the existing channel count.
                    if ((sameChannels && this.maxStats.audioChannels == 1) || this.maxStats.audioChannels == 2) {
                        this.settings.setAudioChannelCount(this.maxStats.audioChannels);
                    }
                }
            }
            return this.settings;
        }

        /**
         * Computes per-source stats, normalising video bit rate to bits per pixel per frame.
         */
        public final SourceStats analyzeSource(IVideoSource source) {
            SourceStats stats = new SourceStats();
            VideoInfo info = new VideoInfo.Builder().fromSource(source).build();
            int resolutionPixels = source.getResolution().getHeight() * source.getResolution().getWidth();
            AVInfo avInfo = this.mediaInfoReader.getVideoAVInfo(info);
            if (avInfo != null) {
                // For example, m_VideoBitRate 2000 at 1280x720 gives 2,048,000 / 921,600 ≈ 2.22.
                // Divided by 30 fps this is about 0.074.
                stats.bitRatePerPixel = (float) (avInfo.m_VideoBitRate * 1024) / resolutionPixels;
                if (source.containsAudio()) {
                    stats.audioBitRate = avInfo.m_AudioBitRate * 1024;
                }
                if (avInfo.m_FrameRate > 0.0d) {
                    stats.frameRate = (int) Math.round(avInfo.m_FrameRate);
                    stats.bitRatePerPixel /= stats.frameRate;
                } else {
                    // With no positive frame rate reported, 30 fps is assumed.
                    stats.bitRatePerPixel /= 30.0f;
                }
                if (avInfo.m_AudioSampleRate > 0) {
                    stats.audioSampleRate = avInfo.m_AudioSampleRate;
                }
                int numChannels = avInfo.getAudioChannelCount();
                if (numChannels > 0) {
                    stats.audioChannels = numChannels;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && info.hasFilePath()) {
                // Estimate the bit rate from the file size when no media info is available
                File file = info.getFilePath();
                if (file.exists()) {
                    // Duration is whole seconds, truncated. Anything under one second becomes 1 so
                    // the division below stays defined.
                    int duration = (int) (source.getDurationMs() / 1000);
                    if (duration == 0) {
                        duration = 1;
                    }
                    // For example, 10,000,000 bytes over 20 s gives 4,000,000 bits/s. At 1280x720
                    // and an assumed 30 fps that is about 0.145 bits per pixel.
                    stats.bitRatePerPixel = ((float) (file.length() * 8)) / duration;
                    stats.bitRatePerPixel = (stats.bitRatePerPixel / resolutionPixels) / 30.0f;
                }
            }
            return stats;
        }

        /**
         * Copies through the setters, so a bit rate per pixel outside 0.08..0.4 is not taken and
         * an error is logged instead.
         */
        public QualitySettingsBuilder copyFrom(VideoQualitySettings otherSettings) {
            this.settings.setQualityMultiplier(otherSettings.qualityMultiplier);
            this.settings.setFps(otherSettings.fps);
            this.settings.setVideoResolution(otherSettings.videoResolution);
            this.settings.setAudioBitRate(otherSettings.audioBitRate);
            this.settings.setVideoBitRatePerPixel(otherSettings.videoBitRatePerPixel);
            this.settings.setAudioSamplingRate(otherSettings.audioSamplingRate);
            this.settings.setAudioChannelCount(otherSettings.audioChannelCount);
            return this;
        }

        public QualitySettingsBuilder setAudioEnabled(boolean enabled) {
            this.audioEnabled = enabled;
            return this;
        }

        public QualitySettingsBuilder setBitRateEnabled(boolean enabled) {
            this.bitRateEnabled = enabled;
            return this;
        }

        /**
         * build walks this source through size() and get(i).
         */
        public QualitySettingsBuilder setLinkedSource(ILinkedVideoSource source) {
            this.sources = source;
            return this;
        }
    }

    // Maps the quality multiplier into the range 0.5 .. 1.0 for a multiplier of 0 .. 1
    private float getAdjustedQualityMultiplier() {
        return (this.qualityMultiplier * 0.5f) + 0.5f;
    }

    private void setAudioBitRate(int bitRate) {
        this.audioBitRate = bitRate;
    }

    private void setAudioChannelCount(int audioChannelCount) {
        this.audioChannelCount = audioChannelCount;
    }

    private void setAudioSamplingRate(int samplingRateHz) {
        this.audioSamplingRate = samplingRateHz;
    }

    private void setVideoBitRatePerPixel(float bitRatePerPixel) {
        // Both bounds are exclusive, so exactly 0.08 or 0.4 is rejected and the previous value is
        // kept.
        if (bitRatePerPixel > VBR_MINIMUM_VALUE && bitRatePerPixel < VBR_MAXIMUM_VALUE) {
            this.videoBitRatePerPixel = bitRatePerPixel;
        } else {
            Logger.error("VideoQualitySettings.setVideoBitRatePerPixel, value not in range: " + bitRatePerPixel);
        }
    }

    public int getAudioBitRate() {
        return this.audioBitRate;
    }

    public int getAudioChannelCount() {
        return this.audioChannelCount;
    }

    public int getAudioSamplingRate() {
        return this.audioSamplingRate;
    }

    @Override // persist.Persistable
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public int getFPS() {
        return this.fps;
    }

    public float getQualityMultiplier() {
        return this.qualityMultiplier;
    }

    /**
     * With the defaults of 0.28 × 30 × 1.0 × 921,600, the result is 7,741,440. A multiplier of 0
     * halves it to 3,870,720.
     */
    public int getVideoBitRate() {
        int width = 1280;
        int height = 720;
        if (this.videoResolution != null) {
            width = this.videoResolution.getWidth();
            height = this.videoResolution.getHeight();
        }
        return (int) (this.videoBitRatePerPixel * this.fps * getAdjustedQualityMultiplier() * width * height);
    }

    public int getVideoBitRate(int width, int height) {
        // The int cast truncates the fraction. Very large resolutions can exceed the int range.
        return (int) (this.videoBitRatePerPixel * this.fps * getAdjustedQualityMultiplier() * width * height);
    }

    public int getVideoBitRate(Size videoResolution) {
        return getVideoBitRate(videoResolution.getWidth(), videoResolution.getHeight());
    }

    public int getVideoBitRate(StandardResolution videoResolution) {
        return getVideoBitRate(videoResolution.getWidth(), videoResolution.getHeight());
    }

    public Size getVideoResolution() {
        return this.videoResolution;
    }

    @Override // persist.Persistable
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        // Each missing key falls back to its default. videoResolution keeps whatever value it
        // already had.
        this.qualityMultiplier = savedInstanceState.getFloat(KEY_QUALITY_MULTIPLIER, 1.0f);
        this.videoBitRatePerPixel = savedInstanceState.getFloat(KEY_VIDEOBITRATE_PER_PIXEL, DEFAULT_VBR_PER_PIXEL);
        this.audioBitRate = savedInstanceState.getInt(KEY_AUDIO_BIT_RATE, DEFAULT_AUDIO_BIT_RATE);
        this.fps = savedInstanceState.getInt(KEY_FPS, DEFAULT_FPS);
        this.audioSamplingRate = savedInstanceState.getInt(KEY_AUDIO_SAMPLING_RATE, DEFAULT_AUDIO_SAMPLING_RATE);
        this.audioChannelCount = savedInstanceState.getInt(KEY_AUDIO_CHANNEL_COUNT, DEFAULT_AUDIO_CHANNEL_COUNT);
    }

    @Override // persist.Persistable
    public void saveInstance(Bundle outState) {
        // These keys must match restoreInstance. The resolution is not written.
        outState.putFloat(KEY_QUALITY_MULTIPLIER, this.qualityMultiplier);
        outState.putFloat(KEY_VIDEOBITRATE_PER_PIXEL, this.videoBitRatePerPixel);
        outState.putInt(KEY_AUDIO_BIT_RATE, this.audioBitRate);
        outState.putInt(KEY_FPS, this.fps);
        outState.putInt(KEY_AUDIO_SAMPLING_RATE, this.audioSamplingRate);
        outState.putInt(KEY_AUDIO_CHANNEL_COUNT, this.audioChannelCount);
    }

    public void setFps(int frequencyFPS) {
        this.fps = frequencyFPS;
    }

    public void setQualityMultiplier(float qualityMultiplier) {
        this.qualityMultiplier = qualityMultiplier;
    }

    public void setVideoResolution(Size videoResolution) {
        this.videoResolution = videoResolution;
    }

    public String toString() {
        return "VideoQualitySettings{videoBitRatePerPixel=" + this.videoBitRatePerPixel + ", audioBitRate=" + this.audioBitRate + ", fps=" + this.fps + ", audioSamplingRate=" + this.audioSamplingRate + ", audioChannelCount=" + this.audioChannelCount + ", videoResolution=" + this.videoResolution + ", qualityMultiplier=" + this.qualityMultiplier + '}';
    }
}
