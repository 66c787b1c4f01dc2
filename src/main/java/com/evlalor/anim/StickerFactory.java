package com.evlalor.anim;

import com.evlalor.ISticker;

/**
 * Abstract factory for building sticker objects
 */
public interface StickerFactory {

    ISticker wrapWithRotation(ISticker thSticker);


    /**
     * Converts theSticker to a fading out sticker.
     */
    ISticker wrapWithFadeOut(ISticker theSticker);

    ISticker wrapWithFadeIn(ISticker theSticker);

    /**
     * Passing both flags true requests two-axis scaling. One true flag gives one-axis scaling.
     */
    ISticker wrapWithScaling(ISticker theSticker, boolean fScaleHorizontal, boolean fScaleVertical);

}
