package injection.imagelist;

import app.metadata.AVInfoProvider;
import com.alvovan.videokit.imagelist.fragments.ImageGridFragment;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import gallery.ImageGallery;
import rating.AppSettings;

/**
 * Static field setters for the grid fragment; some method names do not match the field they set.
 */
public abstract class ImageGridFragmentMembersInjector implements MembersInjector<ImageGridFragment> {

  /**
   * Sets the image gallery, not grid settings.
   */
  public static void injectGridSettings(ImageGridFragment instance,
      ImageGallery imageGallery) {
    instance.imageGallery = imageGallery;
  }

  /**
   * Sets the media info provider, not a file manager.
   */
  public static void injectFileManager(ImageGridFragment instance,
      AVInfoProvider avInfoProvider) {
    instance.avInfoProvider = avInfoProvider;
  }

  public static void injectPremiumManager(ImageGridFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Sets the app settings, not a router.
   */
  public static void injectRouter(ImageGridFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
