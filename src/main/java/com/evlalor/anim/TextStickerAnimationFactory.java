/*
 * Provides the same animation wrappers as the basic factory, but only for text stickers. Each
 * method first checks that the sticker is an ITextSticker. When it is not, the method logs an
 * error and returns null rather than throwing. Otherwise it casts the sticker and wraps it in the
 * matching text variant.
 */
package com.evlalor.anim;

import app.core.Logger;

import com.evlalor.ISticker;
import com.evlalor.ITextSticker;

/*
 *
 * Factory for Text Sticker
 */
public class TextStickerAnimationFactory implements StickerFactory {
    @Override
    public ISticker wrapWithFadeIn(ISticker originalSticker) {
        // This check comes before the cast below, so a non-text sticker yields null instead of a
        // ClassCastException.
        if (!(originalSticker instanceof ITextSticker)) {
            Logger.error("TextStickerDecoratorFactory.createFadingOutSticker, expecting ITextSticker");
            return null;
        }
        return new FadingOutTextSticker((ITextSticker)originalSticker);
    }

    @Override
    public ISticker wrapWithFadeOut(ISticker originalSticker) {
        if (!(originalSticker instanceof ITextSticker)) {
            Logger.error("TextStickerDecoratorFactory.createFadingInSticker, expecting ITextSticker");
            return null;
        }
        return new FadingInTextSticker((ITextSticker)originalSticker);
    }

    @Override
    public ISticker wrapWithRotation(ISticker originalSticker) {
        if (!(originalSticker instanceof ITextSticker)) {
            Logger.error("TextStickerDecoratorFactory.createRotatingSticker, expecting ITextSticker");
            return null;
        }
        return new RotatingTextSticker((ITextSticker)originalSticker);
    }

    @Override
    public ISticker wrapWithScaling(
            ISticker originalSticker,
            boolean horizontal,
            boolean vertical) {

        // The type check runs before the axis flags are examined, so a wrong sticker type is
        // logged even when neither flag is set.
        if (!(originalSticker instanceof ITextSticker)) {
            Logger.error("TextStickerDecoratorFactory.createScalingSticker, expecting ITextSticker");
            return null;
        }

        // Same precedence as the basic factory: both flags select the combined wrapper.
        if((horizontal) && (vertical)) {
            return new VerticalAndHorizontalScalingTextSticker((ITextSticker)originalSticker);
        }
        else if(horizontal) {
            return new HorizontalScalingTextSticker((ITextSticker)originalSticker);
        }
        else if(vertical) {
            return new VerticalScalingTextSticker((ITextSticker)originalSticker);
        }
        // Reached with a valid text sticker but no axis requested; this case returns null without
        // logging.
        return null;
    }
}
