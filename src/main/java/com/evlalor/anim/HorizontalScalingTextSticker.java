/*
 * Decorates a text sticker with a StickerPulseAnimation built on the wrapped text sticker;
 * play-time updates drive the animation and set isChanged, while the axis flags it reports let
 * StickerDecorator's scaling checks classify this layer.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class HorizontalScalingTextSticker extends TextStickerDecorator implements Scalable {

    public static final String BUNDLE_NAME = "HorizontalScalingTextSticker";
    private boolean bChanged = false;
    private final StickerPulseAnimation scaler;

    public HorizontalScalingTextSticker(ITextSticker ts) {
        super(ts);
        // The flag pair true, false is fixed here, and isScaleXEnabled and isScaleYEnabled read
        // the scaler's horizontal and vertical getters back rather than storing their own copy.
        scaler = new StickerPulseAnimation(
                ts,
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
