/*
 * Decorates a sticker with a FadeIn helper built on the wrapped sticker; each play-time update
 * advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

public class FadingInSticker extends StickerDecorator implements FadingIn {

    public static final String BUNDLE_NAME = "FadingInSticker";
    private boolean bChanged = false;
    private final FadeIn fader;

    public FadingInSticker(ISticker s) {
        super(s);
        fader = new FadeIn(s);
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
     * Play time goes only to the fader here, not down the chain as the base class forwards it.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        this.bChanged = this.fader.updateFadeIn(currentPlayTime);
    }
}
