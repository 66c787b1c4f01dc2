package injection.videoinfo;

import app.media.job.MediaJobBuilder;
import app.player.helpers.VideoPlaylist;
import app.video.gallery.VideoGallery;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import media2.LayerManager;
import videoinfo.VideoInfoProvider;
import premium.PremiumRouter;

/**
 * Static setters, each assigning one dependency field of the video info fragment.
 */
public abstract class VideoInfoFragmentMembersInjector implements MembersInjector<VideoInfoFragment> {

  public static void injectVideoGallery(VideoInfoFragment instance,
      VideoGallery videoGallery) {
    instance.videoGallery = videoGallery;
  }

  public static void injectPremiumManager(VideoInfoFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectVideoInfoProvider(VideoInfoFragment instance,
      VideoInfoProvider videoInfoProvider) {
    instance.videoInfoProvider = videoInfoProvider;
  }

  public static void injectVideoPlaylist(VideoInfoFragment instance,
      VideoPlaylist videoPlaylist) {
    instance.videoPlaylist = videoPlaylist;
  }

  public static void injectPremiumRouter(VideoInfoFragment instance,
      PremiumRouter premiumRouter) {
    instance.premiumRouter = premiumRouter;
  }

  public static void injectMediaJobBuilder(VideoInfoFragment instance,
      MediaJobBuilder mediaJobBuilder) {
    instance.mediaJobBuilder = mediaJobBuilder;
  }

  public static void injectLayerManager(VideoInfoFragment instance,
      LayerManager layerManager) {
    instance.layerManager = layerManager;
  }
}
