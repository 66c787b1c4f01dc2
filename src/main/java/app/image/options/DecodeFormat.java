package app.image.options;

/**
 * Recommended formats to use for internal bitmap configs.
 */
public enum DecodeFormat {
    /**
     * Prefer to decode in {@link android.graphics.Bitmap.Config#ARGB_8888}.
     */
    PREFER_ARGB_8888,
    /**
     * Prefer to decode in {@link android.graphics.Bitmap.Config#RGB_565}
     * if possible.
     */
    PREFER_RGB_565,
    /**
     * The lone semicolon closes the constant list so that the DEFAULT field can follow.
     */
    ;

    /**
     * DEFAULT is an alias, so values() still holds only two constants.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
