/*
 * Pulses a sticker's scale in both directions: a StickerPulseAnimation built with both flags on is
 * advanced on each setCurrentPlayTime, its result becomes isChanged, and its flags answer the
 * Scalable queries that the static scaling checks read.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

/**
 * Sticker decorator that supports Scaling both vertical and horizontal directions
 */
public class VerticalandHorizontalScalingSticker extends StickerDecorator implements Scalable {

    public static final String BUNDLE_NAME  = "VerticalandHorizontalScalingSticker";

    private  final StickerPulseAnimation scaler;

    /**
     * False until the first setCurrentPlayTime, then holds only the latest update result.
     */
    private boolean bChanged  = false;


    public VerticalandHorizontalScalingSticker(ISticker sticker) {
        super(sticker);
        scaler = new StickerPulseAnimation(sticker, true, true);
    }


    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public boolean isChanged() {
        return bChanged;
    }

    @Override
    public boolean isScaleXEnabled() {
        return scaler.getHorizontal();
    }

    @Override
    public boolean isScaleYEnabled() {
        return scaler.getVertical();
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        // The play time goes to the scaler here, and its result replaces the previous flag.
        bChanged = scaler.update(playTime);

    }
}
