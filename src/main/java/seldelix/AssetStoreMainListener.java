package seldelix;

/**
 * The host of the asset store screen (AssetStoreMainScreenKt): its top bar's navigation icon, the pro banner and
 * the four category buttons.
 */
public interface AssetStoreMainListener {
    void onNavigationIconClicked();

    void onProButtonClicked();

    /**
     * One callback for each AssetType value, in the same order.
     */
    void onStickersClicked();

    void onAnimatedGifsClicked();

    void onFontsClicked();

    void onMusicClicked();
}
