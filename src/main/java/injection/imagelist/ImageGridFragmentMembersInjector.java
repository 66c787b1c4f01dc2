package injection.imagelist;

import app.metadata.AVInfoProvider;
import com.alvovan.videokit.imagelist.fragments.ImageGridFragment;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import gallery.ImageGallery;
import rating.AppSettings;

/**
 * Static field setters for the grid fragment, each named by the field it sets.
 */
public abstract class ImageGridFragmentMembersInjector implements MembersInjector<ImageGridFragment> {

  /**
   * Sets the image gallery.
   */
  public static void injectImageGallery(ImageGridFragment instance,
      ImageGallery imageGallery) {
    instance.imageGallery = imageGallery;
  }

  /**
   * Sets the media info provider.
   */
  public static void injectAvInfoProvider(ImageGridFragment instance,
      AVInfoProvider avInfoProvider) {
    instance.avInfoProvider = avInfoProvider;
  }

  public static void injectPremiumManager(ImageGridFragment instance,
      IPremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Sets the app settings.
   */
  public static void injectAppSettings(ImageGridFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
