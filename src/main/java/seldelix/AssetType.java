package seldelix;

/** The asset store's categories, one button each (AssetStoreMainScreenKt.assetStoreMainButton). */
public enum AssetType {
    /**
     * The constants are used as written; renaming or reordering them changes name(), valueOf() and
     * ordinal().
     */
    Stickers,
    AnimatedGIFs,
    Fonts,
    Music
}
