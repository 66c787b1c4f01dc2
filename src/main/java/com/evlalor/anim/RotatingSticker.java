/*
 * Decorates a sticker with a Rotator helper built on the wrapped sticker; each play-time update
 * advances the helper, and its boolean result becomes what isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

public class RotatingSticker extends StickerDecorator implements Rotating {

    public static final String BUNDLE_NAME = "RotatingSticker";
    private boolean bChanged = false;
    private final Rotator rotater;

    public RotatingSticker(ISticker s) {
        super(s);
        rotater = new Rotator(s);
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
     * Play time goes only to the rotator here, not down the chain as the base class forwards it.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        this.bChanged = this.rotater.updateRotation(currentPlayTime);
    }
}
