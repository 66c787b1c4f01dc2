package com.zaldeto;

/**
 * The dimension ids the editor panels read; the values are the build's own.
 */
public abstract class DimenIds {
    /**
     * Not final, so each field holds the value read when this class loads.
     */
    public static int margin_small = com.melletro.R.dimen.margin_small;
    public static int btn_size_tiny_xx = com.melletro.R.dimen.btn_size_tiny_xx;
}
