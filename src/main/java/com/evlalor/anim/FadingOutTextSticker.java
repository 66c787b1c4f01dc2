/*
 * Decorates a text sticker with a FadeOut helper built on the wrapped text sticker; each play-time
 * update advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class FadingOutTextSticker extends TextStickerDecorator implements FadingOut {

    public static final String BUNDLE_NAME = "FadingOutTextSticker";
    private boolean bChanged = false;
    private final FadeOut fader;

    public FadingOutTextSticker(ITextSticker ts) {
        super(ts);
        fader = new FadeOut(ts);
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
        this.bChanged = this.fader.updateFadeOut(currentPlayTime);
    }
}
