package com.evlalor.anim;

/**
 * Sticker capabilities specification for Scaling sticker effect
 */
public interface Scalable {

    /**
     * Read by the static isScaling checks in TextStickerDecorator to tell two-axis scaling from
     * one-axis scaling.
     */
    boolean isScaleXEnabled();
    boolean isScaleYEnabled();
}
