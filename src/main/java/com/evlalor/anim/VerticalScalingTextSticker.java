/*
 * Applies a vertical-only pulse scaling to a text sticker: the scaler, built with horizontal off
 * and vertical on, runs on each play-time tick, and its result becomes the changed flag that
 * isChanged returns.
 */
package com.evlalor.anim;

import com.evlalor.ITextSticker;

public class VerticalScalingTextSticker extends TextStickerDecorator implements Scalable {

    public static final String BUNDLE_NAME  = "VerticalScalingTextSticker";

    private  final StickerPulseAnimation scaler;

    private boolean bChanged  = false;


    public VerticalScalingTextSticker(ITextSticker sticker) {
        super(sticker);
        scaler = new StickerPulseAnimation(sticker, false, true);
    }


    /**
     * The parent's saveInstance writes this name under "class_name_key" through this override.
     */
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
        // Replaces the parent's logging forward; the scaler receives the play time and its result
        // replaces the previous flag.
        bChanged = scaler.update(playTime);

    }
}
