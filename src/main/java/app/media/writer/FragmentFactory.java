package app.media.writer;

import androidx.fragment.app.Fragment;

/**
 * Creates the editor panels that the image and the video editor share.
 */
public interface FragmentFactory {
    Fragment createAdjustFragment();
    Fragment createBrushFragment();
    Fragment createEmojiFragment();
    Fragment createTextFragment(boolean forNewItem);
    Fragment createPremiumBarFragment();
    Fragment createAddWatermarkFragment();
    Fragment createPictureAddFragment(boolean forWatermark);
    Fragment createStickersFragment();
    Fragment createNativeAdFragment(String adUnitId);
    /**
     * Each list is given as all names and the premium ones among them.
     */
    Fragment createEffectsFragment(String[] allEffectNames, String[] premiumEffectNames);
    Fragment createFiltersFragment(String[] allFilterNames, String[] premiumFilterNames);
}
