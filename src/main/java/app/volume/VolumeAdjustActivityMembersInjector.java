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
   * Despite the name, stores a VideoPlaylist on the activity.
   */
  public static void injectVideoProvider(
      final VideoVolumeAdjustActivity activity, final VideoPlaylist videoPlaylist) {
    activity.videoPlaylist = videoPlaylist;
  }

  /**
   * Despite the name, stores the RequestRegistry on the activity.
   */
  public static void injectEditor(
      final VideoVolumeAdjustActivity activity, final RequestRegistry requestRegistry) {
    activity.requestRegistry = requestRegistry;
  }

  /**
   * Despite the name, stores MediaSettings in the activity's settings field.
   */
  public static void injectMetaDataReader(
      final VideoVolumeAdjustActivity activity, final AppSettings settings) {
    activity.settings = settings;
  }

  /**
   * Despite the name, stores the MetadataLoader used to read video metadata.
   */
  public static void injectTracker(final VideoVolumeAdjustActivity activity,
      MetadataLoader metaDataReader) {
    activity.metadataLoader = metaDataReader;
  }
}
