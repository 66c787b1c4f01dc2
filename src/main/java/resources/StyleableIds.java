package resources;

/**
 * The styleable of com.quavevex.watermark.ZoomPositionCustomView (its icon); the values are the build's own.
 */
public abstract class StyleableIds {
    public static int[] ZoomPositionCustomView = com.melletro.R.styleable.ZoomPositionCustomView;
    /**
     * An index into the ZoomPositionCustomView array, used to read the attribute from the typed
     * array.
     */
    public static int ZoomPositionCustomView_iconZoomPosition = com.melletro.R.styleable.ZoomPositionCustomView_iconZoomPosition;
}
