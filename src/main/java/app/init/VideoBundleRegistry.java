/*
 * Registers the core media types with the ClassRegistry under string keys: media info, video and
 * audio sources, quality settings, editor configuration and VideoMetaData. It is a static entry
 * point on an abstract class. CommonVideoInitializer calls it at the start of its own registration
 * and then repeats most of these keys itself.
 */
package app.init;

import com.core.media.audio.data.TrimmedAudioSource;
import com.core.media.audio.info.AudioInfo;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.data.LegacyVideoInfo;
import com.core.media.video.data.TrimmedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.core.media.video.info.VideoInfo;
import com.core.media.video.info.VideoMetaData;
import com.pribelio.VideoQualityManager;
import com.zaldeto.config.VideoEditorConfig;

import app.core.Logger;
import persist.ClassRegistry;

public abstract class VideoBundleRegistry {

    /**
     * Each call repeats all eleven registrations, so calling it again writes the same pairs once
     * more.
     */
    public static void registerVideoBundleClasses() {
        Logger.debug("VideoAppInitializer.initBundleClassNameRegistry");
        ClassRegistry registry = ClassRegistry.getInstance();
        registry.registerClass("VideoInfo", VideoInfo.class);
        registry.registerClass("AudioInfo", AudioInfo.class);
        // VideoMetaData is registered only here, so it reaches the registry only through this
        // method.
        registry.registerClass("VideoMetaData", VideoMetaData.class);
        registry.registerClass("DefaultLinkedVideoSource", DefaultLinkedVideoSource.class);
        registry.registerClass("DefaultVideoSource", DefaultVideoSource.class);
        registry.registerClass("TrimmedVideoSource", TrimmedVideoSource.class);
        // The VideoInfo key is reused for LegacyVideoInfo right after the VideoInfo entry. Which
        // class the name keeps follows ClassRegistry's rule for repeated keys.
        registry.registerClass("VideoInfo", LegacyVideoInfo.class);
        registry.registerClass("TrimmedAudioSource", TrimmedAudioSource.class);
        registry.registerClass("VideoQualityManager", VideoQualityManager.class);
        registry.registerClass("VideoQualitySettings", VideoQualitySettings.class);
        registry.registerClass("VideoEditorConfig", VideoEditorConfig.class);
    }

}
