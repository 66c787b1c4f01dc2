package store;

/**
 * The styleable of AssetStoreGradientView (its title text and button background attributes); the
 * values are the build's own.
 */
public abstract class Styleables {
    public static int[] AssetStoreGradientView = com.melletro.R.styleable.AssetStoreGradientView;
    /**
     * Indexes into the AssetStoreGradientView array, used to read the typed attributes.
     */
    public static int AssetStoreGradientView_titleText = com.melletro.R.styleable.AssetStoreGradientView_titleText;
    public static int AssetStoreGradientView_btnBackground = com.melletro.R.styleable.AssetStoreGradientView_btnBackground;
}
