/*
 * Applies a vertical-only pulse scaling to any ISticker: a StickerPulseAnimation built with
 * horizontal off and vertical on is advanced on each setCurrentPlayTime, and its result is what
 * isChanged reports.
 */
package com.evlalor.anim;

import com.evlalor.ISticker;

public class VerticalScalingSticker extends StickerDecorator implements Scalable {

    public static final String BUNDLE_NAME  = "VerticalScalingSticker";

    private  final StickerPulseAnimation scaler;

    /**
     * False until the first setCurrentPlayTime.
     */
    private boolean bChanged  = false;


    public VerticalScalingSticker(ISticker sticker) {
        super(sticker);
        scaler = new StickerPulseAnimation(sticker, false, true);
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
        // Overwritten every tick, so isChanged reflects only the latest call; the play time goes
        // to the scaler here.
        bChanged = scaler.update(playTime);

    }
}
