/*
 * Two project kinds; fromIndex yields SLIDESHOW only for 1 and VIDEO for any other integer.
 */
package editor;

public enum ProjectType {
    VIDEO,
    SLIDESHOW;

    public static ProjectType fromIndex(int index) {
        if (index == SLIDESHOW.ordinal()) {
            return SLIDESHOW;
        }
        else
            return VIDEO;

    }
}
