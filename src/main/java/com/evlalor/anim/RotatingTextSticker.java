/*
 * Decorates a text sticker with a Rotator helper built on the wrapped text sticker; each play-time
 * update advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class RotatingTextSticker extends TextStickerDecorator implements Rotating {

    public static final String BUNDLE_NAME = "RotatingTextSticker";
    private boolean bChanged = false;
    private final Rotator rotater;

    public RotatingTextSticker(ITextSticker ts) {
        super(ts);
        rotater = new Rotator(ts);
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
     * Play time goes only to the rotator here, not to the wrapped text sticker as a plain forward
     * would.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        this.bChanged = this.rotater.updateRotation(currentPlayTime);
    }
}
