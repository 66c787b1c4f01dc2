/*
 * Picks the sticker wrapper that matches a requested animation, and hands back the wrapped sticker
 * in place of the original. Each method builds a new wrapper around the given sticker.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

/*
 *
 * Factory for Basic Sticker
 */
public class BasicStickerAnimationFactory implements StickerFactory {
    @Override
    public ISticker wrapWithFadeIn(ISticker sticker) {
        return new FadingOutSticker(sticker);
    }

    @Override
    public ISticker wrapWithFadeOut(ISticker sticker) {
        return new FadingInSticker(sticker);
    }

    @Override
    public ISticker wrapWithRotation(ISticker sticker) {
        return new RotatingSticker(sticker);
    }

    @Override
    public ISticker wrapWithScaling(
            ISticker sticker,
            boolean horizontal,
            boolean vertical) {

        // Both flags together take precedence, so a request for both axes gets one combined
        // wrapper rather than two nested ones.
        if((horizontal) && (vertical)) {
            return new VerticalandHorizontalScalingSticker(sticker);
        }
        else if(horizontal) {
            return new HorizontalScalingSticker(sticker);
        }
        else if(vertical) {
            return new VerticalScalingSticker(sticker);
        }
        // With neither flag set, no wrapper applies and the result is null, so callers must check
        // for it.
        return null;
    }
}
