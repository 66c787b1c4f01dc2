package editorui;

import androidx.fragment.app.Fragment;

import app.res3.AdjustFragment;
import app.res3.CropFragment;
import app.res3.EditorViewIds;
import app.res3.ImageEditorViewerFragment;
import app.res3.MenuFragment;
import app.resources5.AlvovanAppComponent;
import app.resources7.AldaTroAdsFragment;
import app.resources7.BrushEditorFragment;
import app.resources7.EffectsFragment;
import app.resources7.PictureAddFragment;
import app.resources7.PremiumBarFragment;
import app.resources7.RotateFragment;
import app.resources7.TextEditorFragment;
import app.resources7.VideoEffectsFragment;
import app.ui.SegmentationFragment;

import java.util.ArrayList;

/**
 * The image editor's panels and viewers, as the app component hands them to the editor and its
 * result screen; it is also the app's fragment factory under the export names and the video
 * editor's ({@link AlvovanAppComponent}), whose image editor panels are the same ones.
 */
public class ImageEditorFragmentFactory extends AlvovanAppComponent implements FragmentFactory {

    /**
     * Every method returns a new fragment. A fragment instance cannot be added to two
     * transactions.
     */
    @Override
    public Fragment createStyleTransferViewerFragment() {
        return new viewers.StyleTransferViewerFragment();
    }

    @Override
    public Fragment createImageViewerFragment() {
        return ImageEditorViewerFragment.newInstance();
    }

    @Override
    public Fragment createEffectsFragment(String[] allEffectNames, String[] premiumEffectNames) {
        return EffectsFragment.newInstance(allEffectNames, premiumEffectNames);
    }

    @Override
    public Fragment createStickersFragment() {
        // The sticker panel: the packs and GIFs downloaded from the asset store.
        return new app.resources7.EmojiFragment();
    }

    @Override
    public Fragment createFiltersFragment(String[] allFilterNames, String[] premiumFilterNames) {
        // Filters are served by VideoEffectsFragment, the same class BaseFragmentFactory uses for
        // its filters.
        return VideoEffectsFragment.newInstance(allFilterNames, premiumFilterNames);
    }

    @Override
    public Fragment createPremiumBarFragment() {
        return new PremiumBarFragment();
    }

    @Override
    public Fragment createPictureAddFragment(boolean forWatermark) {
        return PictureAddFragment.newInstance(forWatermark);
    }

    @Override
    public Fragment createRotateFragment() {
        return new RotateFragment();
    }

    @Override
    public Fragment createSegmentationFragment() {
        // The two flags go to SegmentationFragment as given.
        return SegmentationFragment.newInstance(true, true);
    }

    @Override
    public Fragment createTextSettingsFragment(boolean addNewText) {
        return TextEditorFragment.newInstance(addNewText);
    }

    @Override
    public Fragment createAdjustFragment() {
        // This is app.resources7.AdjustFragment, the adjust panel. The imported
        // app.res3.AdjustFragment is the crop settings panel, so the two must not be swapped.
        return new app.resources7.AdjustFragment();
    }

    @Override
    public Fragment createBrushFragment() {
        return new BrushEditorFragment();
    }

    @Override
    public Fragment createCropSettingsFragment() {
        // app.res3.AdjustFragment is the crop settings panel (aspect ratios).
        return new AdjustFragment();
    }

    @Override
    public Fragment createCropViewerFragment() {
        // The crop viewer pairs with the crop settings panel from createCropSettingsFragment.
        return CropFragment.newInstance();
    }

    @Override
    public Fragment createMenuFragment() {
        // Face blur is the only menu entry marked premium.
        ArrayList<Integer> premiumMenuIds = new ArrayList<>();
        // The menu receives the ids to mark premium, not the ids to hide.
        premiumMenuIds.add(EditorViewIds.option_alrezo);
        return MenuFragment.newInstance(premiumMenuIds);
    }

    @Override
    public Fragment createNativeAdFragment(String adUnitId) {
        // The ad unit id is passed through unchanged.
        return AldaTroAdsFragment.newInstance(adUnitId);
    }
}
