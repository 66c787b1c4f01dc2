/*
 * Gives clients one entry point for animated stickers, forwarding each request to the
 * StickerFactory chosen at construction. The factory decides which wrapper classes are produced.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

/*
 *
 * Class used by clients to create decorated sticker
 */
public class StickerAnimationProvider {
    /**
     * Fixed for the provider's lifetime; swapping between the basic and text variants means
     * creating another provider.
     */
    public final StickerFactory factory;

    public StickerAnimationProvider(StickerFactory factory) {
        this.factory = factory;
    }

    public ISticker createFadingIn(ISticker originalSticker) {
        return factory.wrapWithFadeOut(originalSticker);
    }

    public ISticker createFadingOut(ISticker originalSticker) {
        return factory.wrapWithFadeIn(originalSticker);
    }

    public ISticker createRotating(ISticker originalSticker) {
        return factory.wrapWithRotation(originalSticker);
    }

    /**
     * Returns whatever the factory returns, including null when neither axis flag is set.
     */
    public ISticker createScaling(ISticker originalSticker, boolean horizontal, boolean vertical) {
        return factory.wrapWithScaling(originalSticker, horizontal, vertical);
    }
}
