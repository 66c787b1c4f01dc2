/*
 * Adds a pulse scaling in both directions to a text sticker: a StickerPulseAnimation built over
 * the wrapped sticker is advanced on each play-time tick, and this wrapper reports its result as
 * the changed flag and its X and Y flags through Scalable.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class VerticalAndHorizontalScalingTextSticker extends TextStickerDecorator implements Scalable {

    public static final String BUNDLE_NAME  = "VerticalAndHorizontalScalingTextSticker";

    private  final StickerPulseAnimation scaler;

    /**
     * False until the first setCurrentPlayTime, then holds only the latest update result.
     */
    private boolean bChanged  = false;


    public VerticalAndHorizontalScalingTextSticker(ITextSticker sticker) {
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

    /**
     * Replaces the parent's forward, so the play time goes to the scaler and no log line is
     * written.
     */
    @Override
    public void setCurrentPlayTime(long playTime) {
        bChanged = scaler.update(playTime);

    }
}
