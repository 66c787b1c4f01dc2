/*
 * Each constant bundles width, height, a tier index, a display label and a badge string. getAll
 * returns them in declaration order, and the getters read the fields directly. The badge empties
 * the constants use mark resolutions shown without a badge.
 */
package resolution;

/**
 * Rows must stay ordered by ascending height; ResolutionManager scans them in that order.
 */
public enum StandardResolution
{
    /*            WIDTH   HEIGHT  List    Text    Badge   */
    RESOLUTION_240P(    426,    240,    0,      "240p", ""),
    /**
     * Widths are 16:9 of the height, rounded to whole pixels: 240·16/9 = 426.7 becomes 426, and
     * 480·16/9 = 853.3 becomes 854.
     */
    RESOLUTION_360P(    640,    360,    1,      "360p", ""),
    RESOLUTION_480P(    854,    480,    2,      "480p", ""),
    RESOLUTION_720P(    1280,   720,    3,      "720p", "HD"),
    RESOLUTION_1080P_FULL_HD(1920,  1080,   4,      "1080p","Full HD"),
    RESOLUTION_2160P_4KUHD( 3840,   2160,   5,      "2160p","4K"),
    /**
     * Shares tier 5 with 2160p, so tier alone cannot tell 4K from 8K.
     */
    RESOLUTION_4320P_8KUHD( 7680,   4320,   5,      "4320p","8K");
    public final int width;
    public final int height;
    /**
     * Not unique; both the 2160p and 4320p rows use 5.
     */
    public final int tier;
    public final String label;
    public final String badge;

    StandardResolution(final int w, final int h, final int t, final String l, final String b)
    {
        width = w;
        height = h;
        tier = t;
        label = l;
        badge = b;
    }

    /**
     * Returns a fresh array on each call, so callers may modify it without affecting others.
     */
    public static StandardResolution[] getAll()
    {
        // Same order as values(), listed explicitly.
        return new StandardResolution[]{
                RESOLUTION_240P,
                RESOLUTION_360P,
                RESOLUTION_480P,
                RESOLUTION_720P,
                RESOLUTION_1080P_FULL_HD,
                RESOLUTION_2160P_4KUHD,
                RESOLUTION_4320P_8KUHD};
    }

    public String getLabel()
    {
        return label;
    }

    public String getBadge()
    {
        return badge;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public boolean hasBadge()
    {
        // Badge must be non-null; an empty string means no badge, e.g. 240p to 480p.
        return !badge.isEmpty();
    }

    @Override
    public String toString()
    {
        return getLabel();
    }

    public int getPixelCount()
    {
        // Example: 1920 * 1080 = 2073600. Fits in an int for every constant here.
        return width * height;
    }
}
