/*
 * Static setters that Dagger member injection uses to fill AldaTroAdsFragment's public fields, one
 * field per setter. premiumManager, adLoader and adOptions are read from onViewCreated through
 * loadNativeAd, so they must be set by then. adTracker and editorState are read later, when
 * populateNativeAd shows a loaded ad.
 */
package app.resources7;

import app.holder.ContentLoader;
import com.core.app.IPremiumManager;
import dagger.MembersInjector;
import rating.AppSettings;
import app.ads4.ThumbnailLoader;
import timedcache.CacheManager;

public abstract class AdsFragmentInjector implements MembersInjector {
    public static void setAdOptions(AldaTroAdsFragment fragment, CacheManager adOptions) {
        fragment.adOptions = adOptions;
    }

    public static void setAdTracker(AldaTroAdsFragment fragment, ThumbnailLoader adTracker) {
        fragment.adTracker = adTracker;
    }

    public static void setAdLoader(AldaTroAdsFragment fragment, ContentLoader adLoader) {
        fragment.adLoader = adLoader;
    }

    public static void setPremiumManager(AldaTroAdsFragment fragment, IPremiumManager premiumManager) {
        fragment.premiumManager = premiumManager;
    }

    public static void setEditorState(AldaTroAdsFragment fragment, AppSettings editorState) {
        fragment.editorState = editorState;
    }
}
