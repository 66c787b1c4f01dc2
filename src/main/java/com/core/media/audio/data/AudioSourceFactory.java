/*
 * Static factory that creates the concrete audio source types. Trimmed and default sources are
 * built from an existing source, an audio info or a video source. Linked sources are created
 * empty, from one source or from a list.
 */
package com.core.media.audio.data;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.video.data.IVideoSource;

import java.util.List;

/**
 * 音频源工厂类
 *
 */
abstract public class AudioSourceFactory {

    /**
     * 裁剪音频
     */
    public static IAudioSource trimSource(IAudioSource baseSource, long trimStartMs, long trimEndMs) {
        // Long.MIN_VALUE as the start means the beginning of the audio, and Long.MAX_VALUE as the
        // end means its full original duration.
        return new TrimmedAudioSource(baseSource, trimStartMs, trimEndMs);
    }

    /**
     * 音频信息获取默认的音频源
     */
    public static IAudioSource fromInfo(IAudioInfo baseInfo) {
        return new DefaultAudioSource(baseInfo);
    }

    /**
     * 视频源获取默认音频源
     */
    public static IAudioSource fromVideoSource(IVideoSource baseSource) {
        return new DefaultAudioSource(baseSource);
    }

    /**
     * 创建连接源
     */
    public static ILinkedAudioSource createLinkedSource() {
        return new DefaultLinkedAudioSource();
    }

    /**
     * 基础音频源获取连接音频源
     */
    public static ILinkedAudioSource createLinkedFromSource(IAudioSource baseSource) {
        return new DefaultLinkedAudioSource(baseSource);
    }

    /**
     * 基础音频列表获取连接音频源
     */
    public static ILinkedAudioSource createLinkedFromList(List<IAudioSource> baseSources) {
        // The list is passed straight to the linked source's constructor.
        return new DefaultLinkedAudioSource(baseSources);
    }

}
