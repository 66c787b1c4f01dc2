package fragments;

import androidx.fragment.app.Fragment;

import app.media.writer.FragmentFactory;
import app.resources7.AdjustFragment;
import app.resources7.AldaTroAdsFragment;
import app.resources7.BrushEditorFragment;
import app.resources7.EffectsFragment;
import app.resources7.PictureAddFragment;
import app.resources7.PremiumBarFragment;
import app.resources7.TextEditorFragment;
import app.resources7.VideoEffectsFragment;

/**
 * The editor panels that the image and the video editor share (text, stickers, brush, effects,
 * filters, picture add, premium bar); the video editor's factory adds its own on top.
 */
public abstract class BaseFragmentFactory implements FragmentFactory {

    @Override
    public Fragment createAdjustFragment() {
        // This is app.resources7.AdjustFragment, the adjust panel, not the crop settings one.
        return new AdjustFragment();
    }

    @Override
    public Fragment createBrushFragment() {
        return new BrushEditorFragment();
    }

    /**
     * Delegates to createStickersFragment, so overriding that method changes this one too.
     */
    @Override
    public Fragment createEmojiFragment() {
        // The sticker panel: the packs and GIFs downloaded from the asset store, as in the image editor.
        return createStickersFragment();
    }

    @Override
    public Fragment createTextFragment(boolean forNewItem) {
        return TextEditorFragment.newInstance(forNewItem);
    }

    @Override
    public Fragment createPremiumBarFragment() {
        return new PremiumBarFragment();
    }

    @Override
    public Fragment createAddWatermarkFragment() {
        // Builds the same fragment as createPictureAddFragment(true) without calling it.
        // Overriding one does not change the other.
        return PictureAddFragment.newInstance(true);
    }

    @Override
    public Fragment createPictureAddFragment(boolean forWatermark) {
        return PictureAddFragment.newInstance(forWatermark);
    }

    @Override
    public Fragment createStickersFragment() {
        return new app.resources7.EmojiFragment();
    }

    @Override
    public Fragment createNativeAdFragment(String adUnitId) {
        // The ad unit id is passed through unchanged.
        return AldaTroAdsFragment.newInstance(adUnitId);
    }

    @Override
    public Fragment createEffectsFragment(String[] allEffectNames, String[] premiumEffectNames) {
        return EffectsFragment.newInstance(allEffectNames, premiumEffectNames);
    }

    @Override
    public Fragment createFiltersFragment(String[] allFilterNames, String[] premiumFilterNames) {
        return VideoEffectsFragment.newInstance(allFilterNames, premiumFilterNames);
    }
}
