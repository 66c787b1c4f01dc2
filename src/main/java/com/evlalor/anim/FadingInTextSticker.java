/*
 * Decorates a text sticker with a FadeIn helper built on the wrapped text sticker; each play-time
 * update advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class FadingInTextSticker extends TextStickerDecorator implements FadingIn {

    public static final String BUNDLE_NAME = "FadingInTextSticker";
    private boolean bChanged = false;
    private final FadeIn fader;

    public FadingInTextSticker(ITextSticker ts) {
        super(ts);
        fader = new FadeIn(ts);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public boolean isChanged() {
        return this.bChanged;
    }

    /**
     * Play time goes only to the fader here, not to the wrapped text sticker as a plain forward
     * would.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        this.bChanged = this.fader.updateFadeIn(currentPlayTime);
    }
}
