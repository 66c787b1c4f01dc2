package injection.imagelist;

import app.holder.ContentLoader;
import app.metadata.AVInfoProvider;
import com.alvovan.videokit.imagelist.fragments.ImageFolderFragment;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import premium.PremiumRouter;
import rating.AppSettings;
import timedcache.CacheManager;
import app.ads4.ThumbnailLoader;

/**
 * Static field setters for the folder fragment, each named by the field it sets.
 */
public abstract class ImageFolderFragmentMembersInjector implements MembersInjector<ImageFolderFragment> {

  /**
   * Sets the cache manager.
   */
  public static void injectCacheManager(ImageFolderFragment instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Sets the media info provider.
   */
  public static void injectAvInfoProvider(ImageFolderFragment instance, AVInfoProvider avInfoProvider) {
    instance.avInfoProvider = avInfoProvider;
  }

  public static void injectPremiumManager(ImageFolderFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Sets the app settings.
   */
  public static void injectAppSettings(ImageFolderFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Sets the content loader.
   */
  public static void injectContentLoader(ImageFolderFragment instance,
      ContentLoader contentLoader) {
    instance.contentLoader = contentLoader;
  }

  /**
   * Sets the premium router.
   */
  public static void injectPremiumRouter(ImageFolderFragment instance,
      PremiumRouter premiumRouter) {
    instance.premiumRouter = premiumRouter;
  }

  /**
   * Sets the thumbnail loader.
   */
  public static void injectThumbnailLoader(ImageFolderFragment instance,
      ThumbnailLoader thumbnailLoader) {
    instance.thumbnailLoader = thumbnailLoader;
  }
}
