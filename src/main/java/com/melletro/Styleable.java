package com.melletro;

/** Attribute tables of the plain version's custom views (R.styleable slices). */
public final class Styleable {
    /** ProgressWheel's attributes, in the index order its constructor reads them. */
    public static final int[] ProgressWheel = R.styleable.ProgressWheel;
}
