package editorui;

import androidx.fragment.app.Fragment;

/**
 * Makes the image editor's panels and viewers (the app component implements it).
 */
public interface FragmentFactory {

    Fragment createStyleTransferViewerFragment();

    Fragment createImageViewerFragment();

    /**
     * Both name arrays go to the effects panel as given.
     */
    Fragment createEffectsFragment(String[] allEffectNames, String[] premiumEffectNames);

    Fragment createStickersFragment();

    /**
     * Both name arrays go to the filters panel as given.
     */
    Fragment createFiltersFragment(String[] allFilterNames, String[] premiumFilterNames);

    Fragment createPremiumBarFragment();

    /**
     * forWatermark goes to the picture panel as given.
     */
    Fragment createPictureAddFragment(boolean forWatermark);

    Fragment createRotateFragment();

    Fragment createSegmentationFragment();

    /**
     * addNewText goes to the text panel as given.
     */
    Fragment createTextSettingsFragment(boolean addNewText);

    Fragment createAdjustFragment();

    Fragment createBrushFragment();

    Fragment createCropSettingsFragment();

    Fragment createCropViewerFragment();

    Fragment createMenuFragment();

    /** The native ad shown at the bottom of the image result screen. */
    Fragment createNativeAdFragment(String adUnitId);
}
