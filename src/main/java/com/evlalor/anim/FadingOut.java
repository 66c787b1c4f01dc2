package com.evlalor.anim;

/**
 * Sticker capabilities specification for Fading Out sticker effect
 */
public interface FadingOut {
}
