package com.evlalor.anim;

/**
 * Sticker capabilities specification for Fading In sticker effect
 */
public interface FadingIn {
}
