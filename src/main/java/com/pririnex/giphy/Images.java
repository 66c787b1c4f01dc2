package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds every rendition of one GIF, each under its JSON key; any rendition absent from the
 * response stays null.
 */
@Keep
class Images {

    @Expose
    @SerializedName("original")
    private Original original;
    @Expose
    @SerializedName("downsized_large")
    private DownsizedLarge downsizedLarge;
    @Expose
    @SerializedName("fixed_height")
    private FixedHeight fixedHeight;
    @Expose
    @SerializedName("fixed_height_small")
    private FixedHeightSmall fixedHeightSmall;
    @Expose
    @SerializedName("fixed_height_downsampled")
    private FixedHeightDownsampled fixedHeightDownsampled;
    @Expose
    @SerializedName("fixed_height_still")
    private FixedHeightStill fixedHeightStill;
    @Expose
    @SerializedName("fixed_height_small_still")
    private FixedHeightSmallStill fixedHeightSmallStill;
    @Expose
    @SerializedName("original_still")
    private OriginalStill originalStill;
    @Expose
    @SerializedName("fixed_width")
    private FixedWidth fixedWidth;
    @Expose
    @SerializedName("fixed_width_small")
    private FixedWidthSmall fixedWidthSmall;
    @Expose
    @SerializedName("fixed_width_downsampled")
    private FixedWidthDownsampled fixedWidthDownsampled;
    @Expose
    @SerializedName("fixed_width_still")
    private FixedWidthStill fixedWidthStill;
    @Expose
    @SerializedName("fixed_width_small_still")
    private FixedWidthSmallStill fixedWidthSmallStill;
    @Expose
    @SerializedName("downsized_still")
    private DownsizedStill downsizedStill;
    @Expose
    @SerializedName("downsized")
    private Downsized downsized;
    @Expose
    @SerializedName("downsized_small")
    private DownsizedSmall downsizedSmall;
    @Expose
    @SerializedName("downsized_medium")
    private DownsizedMedium downsizedMedium;
    @Expose
    @SerializedName("original_mp4")
    private OriginalMp4 originalMp4;
    @Expose
    @SerializedName("looping")
    private Looping looping;
    @Expose
    @SerializedName("preview")
    private Preview preview;
    @Expose
    @SerializedName("preview_gif")
    private PreviewGif previewGif;
    /**
     * The JSON key starts with a digit, which a Java field name cannot, so the field is named
     * differently and mapped through the annotation.
     */
    @Expose
    @SerializedName("480w_still")
    private FourHundredEightyw_still fourHundredEightyw_still;
    @Expose
    @SerializedName("preview_webp")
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
