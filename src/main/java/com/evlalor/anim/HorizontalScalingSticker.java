/*
 * Decorates a sticker with a StickerPulseAnimation built on the wrapped sticker; play-time updates
 * drive the animation and set isChanged, while the axis flags it reports let StickerDecorator's
 * scaling checks classify this layer.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

public class HorizontalScalingSticker extends StickerDecorator implements Scalable {

    public static final String BUNDLE_NAME = "HorizontalScalingSticker";
    private boolean bChanged = false;
    private final StickerPulseAnimation scaler;

    public HorizontalScalingSticker(ISticker s) {
        super(s);
        // The flag pair true, false is fixed here, and isScaleXEnabled and isScaleYEnabled read
        // the scaler's horizontal and vertical getters back rather than storing their own copy.
        scaler = new StickerPulseAnimation(
                s,
                true,
                false
        );
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public boolean isChanged() {
        return this.bChanged;
    }

    @Override
    public boolean isScaleXEnabled() {
        return this.scaler.getHorizontal();
    }

    @Override
    public boolean isScaleYEnabled() {
        return this.scaler.getVertical();
    }

    /**
     * False until the first update, afterwards whatever the scaler's last update returned.
     */
    @Override
    public void setCurrentPlayTime(long currentPlayTime) {
        this.bChanged = this.scaler.update(currentPlayTime);
    }
}
