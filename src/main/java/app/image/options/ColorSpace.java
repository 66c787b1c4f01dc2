package app.image.options;

/**
 * A preferred color space.
 */
public enum ColorSpace {
    /**
     * Constants carry no explicit values, so their ordinal is their declaration order.
     */
    SRGB,
    DISPLAY_P3,
}
