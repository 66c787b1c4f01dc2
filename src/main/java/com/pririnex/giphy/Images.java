package com.pririnex.giphy;

import androidx.annotation.Keep;

import gr.a_2;
import gr.c_2;

/**
 * Holds every rendition of one GIF, each under its JSON key; any rendition absent from the
 * response stays null.
 */
@Keep
class Images {

    @a_2
    @c_2("original")
    private Original original;
    @a_2
    @c_2("downsized_large")
    private DownsizedLarge downsizedLarge;
    @a_2
    @c_2("fixed_height")
    private FixedHeight fixedHeight;
    @a_2
    @c_2("fixed_height_small")
    private FixedHeightSmall fixedHeightSmall;
    @a_2
    @c_2("fixed_height_downsampled")
    private FixedHeightDownsampled fixedHeightDownsampled;
    @a_2
    @c_2("fixed_height_still")
    private FixedHeightStill fixedHeightStill;
    @a_2
    @c_2("fixed_height_small_still")
    private FixedHeightSmallStill fixedHeightSmallStill;
    @a_2
    @c_2("original_still")
    private OriginalStill originalStill;
    @a_2
    @c_2("fixed_width")
    private FixedWidth fixedWidth;
    @a_2
    @c_2("fixed_width_small")
    private FixedWidthSmall fixedWidthSmall;
    @a_2
    @c_2("fixed_width_downsampled")
    private FixedWidthDownsampled fixedWidthDownsampled;
    @a_2
    @c_2("fixed_width_still")
    private FixedWidthStill fixedWidthStill;
    @a_2
    @c_2("fixed_width_small_still")
    private FixedWidthSmallStill fixedWidthSmallStill;
    @a_2
    @c_2("downsized_still")
    private DownsizedStill downsizedStill;
    @a_2
    @c_2("downsized")
    private Downsized downsized;
    @a_2
    @c_2("downsized_small")
    private DownsizedSmall downsizedSmall;
    @a_2
    @c_2("downsized_medium")
    private DownsizedMedium downsizedMedium;
    @a_2
    @c_2("original_mp4")
    private OriginalMp4 originalMp4;
    @a_2
    @c_2("looping")
    private Looping looping;
    @a_2
    @c_2("preview")
    private Preview preview;
    @a_2
    @c_2("preview_gif")
    private PreviewGif previewGif;
    /**
     * The JSON key starts with a digit, which a Java field name cannot, so the field is named
     * differently and mapped through the annotation.
     */
    @a_2
    @c_2("480w_still")
    private FourHundredEightyw_still fourHundredEightyw_still;
    @a_2
    @c_2("preview_webp")
    private PreviewWebp previewWebp;

    public Images() {}

    public Original getOriginal() {
        return original;
    }

    public void setOriginal(Original original) {
        this.original = original;
    }

    public DownsizedLarge getDownsizedLarge() {
        return downsizedLarge;
    }

    public void setDownsizedLarge(DownsizedLarge downsizedLarge) {
        this.downsizedLarge = downsizedLarge;
    }

    public FixedHeight getFixedHeight() {
        return fixedHeight;
    }

    public void setFixedHeight(FixedHeight fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public FixedHeightSmall getFixedHeightSmall() {
        return fixedHeightSmall;
    }

    public void setFixedHeightSmall(FixedHeightSmall fixedHeightSmall) {
        this.fixedHeightSmall = fixedHeightSmall;
    }

    public FixedHeightDownsampled getFixedHeightDownsampled() {
        return fixedHeightDownsampled;
    }

    public void setFixedHeightDownsampled(FixedHeightDownsampled fixedHeightDownsampled) {
        this.fixedHeightDownsampled = fixedHeightDownsampled;
    }

    public FixedHeightStill getFixedHeightStill() {
        return fixedHeightStill;
    }

    public void setFixedHeightStill(FixedHeightStill fixedHeightStill) {
        this.fixedHeightStill = fixedHeightStill;
    }

    public FixedHeightSmallStill getFixedHeightSmallStill() {
        return fixedHeightSmallStill;
    }

    public void setFixedHeightSmallStill(FixedHeightSmallStill fixedHeightSmallStill) {
        this.fixedHeightSmallStill = fixedHeightSmallStill;
    }

    public OriginalStill getOriginalStill() {
        return originalStill;
    }

    public void setOriginalStill(OriginalStill originalStill) {
        this.originalStill = originalStill;
    }

    public FixedWidth getFixedWidth() {
        return fixedWidth;
    }

    public void setFixedWidth(FixedWidth fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public FixedWidthSmall getFixedWidthSmall() {
        return fixedWidthSmall;
    }

    public void setFixedWidthSmall(FixedWidthSmall fixedWidthSmall) {
        this.fixedWidthSmall = fixedWidthSmall;
    }

    public FixedWidthDownsampled getFixedWidthDownsampled() {
        return fixedWidthDownsampled;
    }

    public void setFixedWidthDownsampled(FixedWidthDownsampled fixedWidthDownsampled) {
        this.fixedWidthDownsampled = fixedWidthDownsampled;
    }

    public FixedWidthStill getFixedWidthStill() {
        return fixedWidthStill;
    }

    public void setFixedWidthStill(FixedWidthStill fixedWidthStill) {
        this.fixedWidthStill = fixedWidthStill;
    }

    public FixedWidthSmallStill getFixedWidthSmallStill() {
        return fixedWidthSmallStill;
    }

    public void setFixedWidthSmallStill(FixedWidthSmallStill fixedWidthSmallStill) {
        this.fixedWidthSmallStill = fixedWidthSmallStill;
    }

    public DownsizedStill getDownsizedStill() {
        return downsizedStill;
    }

    public void setDownsizedStill(DownsizedStill downsizedStill) {
        this.downsizedStill = downsizedStill;
    }

    public Downsized getDownsized() {
        return downsized;
    }

    public void setDownsized(Downsized downsized) {
        this.downsized = downsized;
    }

    public DownsizedSmall getDownsizedSmall() {
        return downsizedSmall;
    }

    public void setDownsizedSmall(DownsizedSmall downsizedSmall) {
        this.downsizedSmall = downsizedSmall;
    }

    public DownsizedMedium getDownsizedMedium() {
        return downsizedMedium;
    }

    public void setDownsizedMedium(DownsizedMedium downsizedMedium) {
        this.downsizedMedium = downsizedMedium;
    }

    public OriginalMp4 getOriginalMp4() {
        return originalMp4;
    }

    public void setOriginalMp4(OriginalMp4 originalMp4) {
        this.originalMp4 = originalMp4;
    }

    public Looping getLooping() {
        return looping;
    }

    public void setLooping(Looping looping) {
        this.looping = looping;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public PreviewGif getPreviewGif() {
        return previewGif;
    }

    public void setPreviewGif(PreviewGif previewGif) {
        this.previewGif = previewGif;
    }

    public FourHundredEightyw_still getFourHundredEightyw_still() {
        return fourHundredEightyw_still;
    }

    public void setFourHundredEightyw_still(FourHundredEightyw_still fourHundredEightyw_still) {
        this.fourHundredEightyw_still = fourHundredEightyw_still;
    }

    public PreviewWebp getPreviewWebp() {
        return previewWebp;
    }

    public void setPreviewWebp(PreviewWebp previewWebp) {
        this.previewWebp = previewWebp;
    }
}
