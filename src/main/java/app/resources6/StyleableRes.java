package app.resources6;

/**
 * The styleable of VideoTrimTimelinePlayView (sizes and colours of the trim timeline); the values are the build's own.
 */
public abstract class StyleableRes {
    /**
     * Java copies only the array reference, so this is the same array object as R's. Writing into
     * it changes the attribute list that every obtainStyledAttributes call with it reads.
     */
    public static int[] VideoTrimTimelinePlayView = com.melletro.R.styleable.VideoTrimTimelinePlayView;
    /**
     * Each index below is a position within that array. It is meaningful only on a TypedArray
     * obtained with VideoTrimTimelinePlayView.
     */
    public static int VideoTrimTimelinePlayView_trimTextSize = com.melletro.R.styleable.VideoTrimTimelinePlayView_trimTextSize;
    public static int VideoTrimTimelinePlayView_verticalPadding = com.melletro.R.styleable.VideoTrimTimelinePlayView_verticalPadding;
    public static int VideoTrimTimelinePlayView_thumbWidth = com.melletro.R.styleable.VideoTrimTimelinePlayView_thumbWidth;
    public static int VideoTrimTimelinePlayView_trimFrameBorderSize = com.melletro.R.styleable.VideoTrimTimelinePlayView_trimFrameBorderSize;
    public static int VideoTrimTimelinePlayView_progressLineWidth = com.melletro.R.styleable.VideoTrimTimelinePlayView_progressLineWidth;
    public static int VideoTrimTimelinePlayView_trimFrameHeight = com.melletro.R.styleable.VideoTrimTimelinePlayView_trimFrameHeight;
    public static int VideoTrimTimelinePlayView_trimThumbBorderColor = com.melletro.R.styleable.VideoTrimTimelinePlayView_trimThumbBorderColor;
    public static int VideoTrimTimelinePlayView_trimOverlayColor = com.melletro.R.styleable.VideoTrimTimelinePlayView_trimOverlayColor;
}
