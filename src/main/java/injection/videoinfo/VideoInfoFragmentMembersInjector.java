/*
 * Static setters that write each injected dependency straight into a field of
 * BelroTecResultFragment. Setter names follow the dependency type, not the target field: the
 * gallery goes to splitter, the info provider to validator, the playlist to config, the router to
 * editor, the job builder to deleteActionFactory and the layer manager to actionsHandler. No
 * checks are made, so a null argument is stored as given and a later call overwrites the earlier
 * value.
 */
package injection.videoinfo;

import app.media.job.MediaJobBuilder;
import app.player.helpers.VideoPlaylist;
import app.video.gallery.VideoGallery;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import media2.LayerManager;
import videoinfo.VideoInfoProvider;
import premium.PremiumRouter;

public abstract class VideoInfoFragmentMembersInjector implements MembersInjector<BelroTecResultFragment> {

  public static void injectVideoGallery(BelroTecResultFragment instance,
      VideoGallery videoGallery) {
    instance.splitter = videoGallery;
  }

  public static void injectPremiumManager(BelroTecResultFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectVideoInfoProvider(BelroTecResultFragment instance,
      VideoInfoProvider videoInfoProvider) {
    instance.validator = videoInfoProvider;
  }

  public static void injectVideoPlaylist(BelroTecResultFragment instance,
      VideoPlaylist videoPlaylist) {
    instance.config = videoPlaylist;
  }

  public static void injectPremiumRouter(BelroTecResultFragment instance,
      PremiumRouter premiumRouter) {
    instance.editor = premiumRouter;
  }

  public static void injectMediaJobBuilder(BelroTecResultFragment instance,
      MediaJobBuilder mediaJobBuilder) {
    instance.deleteActionFactory = mediaJobBuilder;
  }

  public static void injectLayerManager(BelroTecResultFragment instance,
      LayerManager layerManager) {
    instance.actionsHandler = layerManager;
  }
}
