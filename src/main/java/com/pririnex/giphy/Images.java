/*
 * Gson model for the "images" object of one GIF entry, reached through Gifs.getImages(). Each
 * field is bound to its JSON key by @SerializedName and paired with a plain getter and setter,
 * with no other logic. Nothing here derives one rendition from another or fills in a missing one
 * from a different key.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds every rendition of one GIF, each under its JSON key; any rendition absent from the
 * response stays null. Every rendition carries the same fields (url, width, height, size, ...), so
 * each is read as an Original.
 */
@Keep
class Images {

    @Expose
    @SerializedName("original")
    private Original original;
    @Expose
    @SerializedName("downsized_large")
    private Original downsizedLarge;
    @Expose
    @SerializedName("fixed_height")
    private Original fixedHeight;
    @Expose
    @SerializedName("fixed_height_small")
    private Original fixedHeightSmall;
    @Expose
    @SerializedName("fixed_height_downsampled")
    private Original fixedHeightDownsampled;
    /**
     * The still variants use the same Original type as the animated ones; nothing in this class
     * tells the two kinds apart except the key.
     */
    @Expose
    @SerializedName("fixed_height_still")
    private Original fixedHeightStill;
    @Expose
    @SerializedName("fixed_height_small_still")
    private Original fixedHeightSmallStill;
    @Expose
    @SerializedName("original_still")
    private Original originalStill;
    @Expose
    @SerializedName("fixed_width")
    private Original fixedWidth;
    @Expose
    @SerializedName("fixed_width_small")
    private Original fixedWidthSmall;
    @Expose
    @SerializedName("fixed_width_downsampled")
    private Original fixedWidthDownsampled;
    @Expose
    @SerializedName("fixed_width_still")
    private Original fixedWidthStill;
    @Expose
    @SerializedName("fixed_width_small_still")
    private Original fixedWidthSmallStill;
    @Expose
    @SerializedName("downsized_still")
    private Original downsizedStill;
    @Expose
    @SerializedName("downsized")
    private Original downsized;
    @Expose
    @SerializedName("downsized_small")
    private Original downsizedSmall;
    @Expose
    @SerializedName("downsized_medium")
    private Original downsizedMedium;
    /**
     * Keyed original_mp4 but still parsed as an Original, so only those Original fields that
     * appear under that key get filled.
     */
    @Expose
    @SerializedName("original_mp4")
    private Original originalMp4;
    /**
     * The one rendition with its own type, Looping; it is not an Original and cannot be passed
     * where an Original is expected.
     */
    @Expose
    @SerializedName("looping")
    private Looping looping;
    @Expose
    @SerializedName("preview")
    private Original preview;
    @Expose
    @SerializedName("preview_gif")
    private Original previewGif;
    @Expose
    @SerializedName("480w_still")
    private Original fourHundredEightyw_still;
    @Expose
    @SerializedName("preview_webp")
    private Original previewWebp;

    /**
     * Public no-arg constructor for Gson, so every field starts as null and only keys present in
     * the response get set.
     */
    public Images() {}

    /**
     * Each getter returns the stored reference, or null when the key was absent; none of them
     * falls back to another rendition.
     */
    public Original getOriginal() {
        return original;
    }

    public void setOriginal(Original original) {
        this.original = original;
    }

    public Original getDownsizedLarge() {
        return downsizedLarge;
    }

    public void setDownsizedLarge(Original downsizedLarge) {
        this.downsizedLarge = downsizedLarge;
    }

    public Original getFixedHeight() {
        return fixedHeight;
    }

    public void setFixedHeight(Original fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public Original getFixedHeightSmall() {
        return fixedHeightSmall;
    }

    public void setFixedHeightSmall(Original fixedHeightSmall) {
        this.fixedHeightSmall = fixedHeightSmall;
    }

    public Original getFixedHeightDownsampled() {
        return fixedHeightDownsampled;
    }

    public void setFixedHeightDownsampled(Original fixedHeightDownsampled) {
        this.fixedHeightDownsampled = fixedHeightDownsampled;
    }

    public Original getFixedHeightStill() {
        return fixedHeightStill;
    }

    public void setFixedHeightStill(Original fixedHeightStill) {
        this.fixedHeightStill = fixedHeightStill;
    }

    public Original getFixedHeightSmallStill() {
        return fixedHeightSmallStill;
    }

    public void setFixedHeightSmallStill(Original fixedHeightSmallStill) {
        this.fixedHeightSmallStill = fixedHeightSmallStill;
    }

    public Original getOriginalStill() {
        return originalStill;
    }

    public void setOriginalStill(Original originalStill) {
        this.originalStill = originalStill;
    }

    public Original getFixedWidth() {
        return fixedWidth;
    }

    public void setFixedWidth(Original fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public Original getFixedWidthSmall() {
        return fixedWidthSmall;
    }

    public void setFixedWidthSmall(Original fixedWidthSmall) {
        this.fixedWidthSmall = fixedWidthSmall;
    }

    public Original getFixedWidthDownsampled() {
        return fixedWidthDownsampled;
    }

    public void setFixedWidthDownsampled(Original fixedWidthDownsampled) {
        this.fixedWidthDownsampled = fixedWidthDownsampled;
    }

    public Original getFixedWidthStill() {
        return fixedWidthStill;
    }

    public void setFixedWidthStill(Original fixedWidthStill) {
        this.fixedWidthStill = fixedWidthStill;
    }

    public Original getFixedWidthSmallStill() {
        return fixedWidthSmallStill;
    }

    public void setFixedWidthSmallStill(Original fixedWidthSmallStill) {
        this.fixedWidthSmallStill = fixedWidthSmallStill;
    }

    public Original getDownsizedStill() {
        return downsizedStill;
    }

    public void setDownsizedStill(Original downsizedStill) {
        this.downsizedStill = downsizedStill;
    }

    public Original getDownsized() {
        return downsized;
    }

    public void setDownsized(Original downsized) {
        this.downsized = downsized;
    }

    public Original getDownsizedSmall() {
        return downsizedSmall;
    }

    public void setDownsizedSmall(Original downsizedSmall) {
        this.downsizedSmall = downsizedSmall;
    }

    public Original getDownsizedMedium() {
        return downsizedMedium;
    }

    public void setDownsizedMedium(Original downsizedMedium) {
        this.downsizedMedium = downsizedMedium;
    }

    public Original getOriginalMp4() {
        return originalMp4;
    }

    public void setOriginalMp4(Original originalMp4) {
        this.originalMp4 = originalMp4;
    }

    /**
     * Returns a Looping, unlike every other getter in this class.
     */
    public Looping getLooping() {
        return looping;
    }

    public void setLooping(Looping looping) {
        this.looping = looping;
    }

    public Original getPreview() {
        return preview;
    }

    public void setPreview(Original preview) {
        this.preview = preview;
    }

    public Original getPreviewGif() {
        return previewGif;
    }

    public void setPreviewGif(Original previewGif) {
        this.previewGif = previewGif;
    }

    /**
     * The accessor names follow the field name rather than the JSON key.
     */
    public Original getFourHundredEightyw_still() {
        return fourHundredEightyw_still;
    }

    public void setFourHundredEightyw_still(Original fourHundredEightyw_still) {
        this.fourHundredEightyw_still = fourHundredEightyw_still;
    }

    public Original getPreviewWebp() {
        return previewWebp;
    }

    public void setPreviewWebp(Original previewWebp) {
        this.previewWebp = previewWebp;
    }
}
