package com.melletro;

/**
 * The styleables the plain version's widgets read by index. The ProgressWheel attributes are named
 * so that their sorted order is the order of the indices ProgressWheel reads (0 text ... 13
 * contourSize); the values are the build's own.
 */
public abstract class Styleable {
    /**
     * Holds the same array as R, not a copy; writing an element changes R's array too.
     */
    public static int[] ProgressWheel = R.styleable.ProgressWheel;
}
