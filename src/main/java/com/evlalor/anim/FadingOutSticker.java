/*
 * Decorates a sticker with a FadeOut helper built on the wrapped sticker; each play-time update
 * advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

public class FadingOutSticker extends StickerDecorator implements FadingOut {

    public static final String BUNDLE_NAME = "FadingOutSticker";
    private boolean bChanged = false;
    private final FadeOut fader;

    public FadingOutSticker(ISticker s) {
        super(s);
        fader = new FadeOut(s);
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
        this.bChanged = this.fader.updateFadeOut(currentPlayTime);
    }
}
