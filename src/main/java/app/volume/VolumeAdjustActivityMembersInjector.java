package app.volume;

import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;

import rating.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import dagger.MembersInjector;
import videoinfo.MetadataLoader;

/**
 * Field injectors for VideoVolumeAdjustActivity
 */
public abstract class VolumeAdjustActivityMembersInjector
    implements MembersInjector {

  /**
   * Stores a VideoPlaylist on the activity.
   */
  public static void injectVideoPlaylist(
      final VideoVolumeAdjustActivity activity, final VideoPlaylist videoPlaylist) {
    activity.videoPlaylist = videoPlaylist;
  }

  /**
   * Stores the RequestRegistry on the activity.
   */
  public static void injectRequestRegistry(
      final VideoVolumeAdjustActivity activity, final RequestRegistry requestRegistry) {
    activity.requestRegistry = requestRegistry;
  }

  /**
   * Stores the AppSettings in the activity's settings field.
   */
  public static void injectSettings(
      final VideoVolumeAdjustActivity activity, final AppSettings settings) {
    activity.settings = settings;
  }

  /**
   * Stores the MetadataLoader used to read video metadata.
   */
  public static void injectMetadataLoader(final VideoVolumeAdjustActivity activity,
      MetadataLoader metadataLoader) {
    activity.metadataLoader = metadataLoader;
  }
}
