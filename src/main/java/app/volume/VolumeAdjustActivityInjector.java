package app.volume;

import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;

/**
 * An interface to an Injector for VideoVolumeAdjustActivity
 */
public interface VolumeAdjustActivityInjector {
  /**
   * Injection entry point that fills the fields of a VideoVolumeAdjustActivity.
   */
  void injectActivity(VideoVolumeAdjustActivity activity);
}
