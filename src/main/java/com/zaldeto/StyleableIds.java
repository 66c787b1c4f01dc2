package com.zaldeto;

/**
 * The styleable of MediaSourceRangeSeekBar (its colors and arrow drawables); the values are the build's own.
 */
public abstract class StyleableIds {
    /**
     * The attribute array for obtainStyledAttributes. The index fields below point into the
     * TypedArray it returns.
     */
    public static int[] MediaSourceRangeSeekBar = com.melletro.R.styleable.MediaSourceRangeSeekBar;
    public static int MediaSourceRangeSeekBar_rangeBarFrameColor = com.melletro.R.styleable.MediaSourceRangeSeekBar_rangeBarFrameColor;
    public static int MediaSourceRangeSeekBar_rangeBarColorInside = com.melletro.R.styleable.MediaSourceRangeSeekBar_rangeBarColorInside;
    public static int MediaSourceRangeSeekBar_rangeBarColorOutside = com.melletro.R.styleable.MediaSourceRangeSeekBar_rangeBarColorOutside;
    public static int MediaSourceRangeSeekBar_leftArrowDrawable = com.melletro.R.styleable.MediaSourceRangeSeekBar_leftArrowDrawable;
    public static int MediaSourceRangeSeekBar_rightArrowDrawable = com.melletro.R.styleable.MediaSourceRangeSeekBar_rightArrowDrawable;
}
