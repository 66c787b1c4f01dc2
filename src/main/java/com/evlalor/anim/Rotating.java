package com.evlalor.anim;

/**
 * Sticker capabilities specification for Rotating sticker effect
 */
public interface Rotating {

}
