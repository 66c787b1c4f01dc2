package app.theme;

import t2.s_2;

public abstract class TextSizes {
    /**
     * Text sizes of 11, 14 and 16 in scaled units, packed into longs.
     */
    public static final long smallSize = s_2.f(11);
    public static final long mediumSize = s_2.f(14);
    public static final long largeSize = s_2.f(16);

    public static long getSmallSize() {
        return smallSize;
    }

    public static long getMediumSize() {
        return mediumSize;
    }

    public static long getLargeSize() {
        return largeSize;
    }
}
