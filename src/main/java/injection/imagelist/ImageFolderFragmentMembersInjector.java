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
 * Static field setters for the folder fragment; several method names do not match the field they
 * set.
 */
public abstract class ImageFolderFragmentMembersInjector implements MembersInjector<ImageFolderFragment> {

  /**
   * Sets the cache manager, not settings.
   */
  public static void injectSettings(ImageFolderFragment instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Sets the media info provider, not a file manager.
   */
  public static void injectFileManager(ImageFolderFragment instance, AVInfoProvider avInfoProvider) {
    instance.avInfoProvider = avInfoProvider;
  }

  public static void injectPremiumManager(ImageFolderFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Sets the app settings, not a router.
   */
  public static void injectRouter(ImageFolderFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Sets the content loader, not analytics.
   */
  public static void injectAnalytics(ImageFolderFragment instance,
      ContentLoader contentLoader) {
    instance.contentLoader = contentLoader;
  }

  /**
   * Sets the premium router, not a logger.
   */
  public static void injectLogger(ImageFolderFragment instance,
      PremiumRouter premiumRouter) {
    instance.premiumRouter = premiumRouter;
  }

  /**
   * Sets the thumbnail loader, not a database.
   */
  public static void injectDatabase(ImageFolderFragment instance,
      ThumbnailLoader thumbnailLoader) {
    instance.thumbnailLoader = thumbnailLoader;
  }
}
