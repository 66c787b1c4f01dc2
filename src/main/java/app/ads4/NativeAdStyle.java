/*
 * Immutable value holder for one native-ad look: two drawable resource ids, two colour ints and an
 * optional button icon id. The factory lambdas build styles and pass them to
 * NativeAdStyler.applyStyle, which reads them through the getters. Equality, hashing and toString
 * cover all five fields, so two styles built from the same arguments are interchangeable in
 * comparisons or as map keys.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeAdStyle {
    public final int adAttributionBgDrawable;
    public final int adAttributionTextColor;
    public final int callToActionButtonBgDrawable;
    public final int callToActionButtonTextColor;
    /**
     * Holds Integer.MIN_VALUE when no icon applies, and applyStyle then skips the icon.
     */
    public final int circularButtonIconRes;

    /**
     * Stores the arguments as given with no checks. A 0 or unresolved id only shows up when
     * applyStyle passes it to a view.
     */
    public NativeAdStyle(int adAttributionBgDrawable, int adAttributionTextColor, int callToActionButtonBgDrawable, int callToActionButtonTextColor, int circularButtonIconRes) {
        this.adAttributionBgDrawable = adAttributionBgDrawable;
        this.adAttributionTextColor = adAttributionTextColor;
        this.callToActionButtonBgDrawable = callToActionButtonBgDrawable;
        this.callToActionButtonTextColor = callToActionButtonTextColor;
        this.circularButtonIconRes = circularButtonIconRes;
    }

    // Bit 16 of the mask means no circular button icon was given
    public NativeAdStyle(int adAttributionBgDrawable, int adAttributionTextColor, int callToActionButtonBgDrawable, int callToActionButtonTextColor, int circularButtonIconRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Integer.MIN_VALUE is the sentinel that applyStyle checks before setting an icon. circularButtonIconRes is
        // ignored when bit 16 is set, and the marker is not read.
        this(adAttributionBgDrawable, adAttributionTextColor, callToActionButtonBgDrawable, callToActionButtonTextColor, (mask & 16) != 0 ? Integer.MIN_VALUE : circularButtonIconRes);
    }

    public final int getAdAttributionBgDrawable() {
        return this.adAttributionBgDrawable;
    }

    public final int getAdAttributionTextColor() {
        return this.adAttributionTextColor;
    }

    public final int getCallToActionButtonBgDrawable() {
        return this.callToActionButtonBgDrawable;
    }

    public final int getCallToActionButtonTextColor() {
        return this.callToActionButtonTextColor;
    }

    public final int getCircularButtonIconRes() {
        return this.circularButtonIconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdStyle)) {
            return false;
        }
        NativeAdStyle nativeAdStyle = (NativeAdStyle) other;
        // Compares all five ints. A null or non-NativeAdStyle argument yields false.
        return this.adAttributionBgDrawable == nativeAdStyle.adAttributionBgDrawable && this.adAttributionTextColor == nativeAdStyle.adAttributionTextColor && this.callToActionButtonBgDrawable == nativeAdStyle.callToActionButtonBgDrawable && this.callToActionButtonTextColor == nativeAdStyle.callToActionButtonTextColor && this.circularButtonIconRes == nativeAdStyle.circularButtonIconRes;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with the usual 31 multiplier, consistent
        // with equals. Int overflow here just wraps.
        return (((((((Integer.hashCode(this.adAttributionBgDrawable) * 31) + Integer.hashCode(this.adAttributionTextColor)) * 31) + Integer.hashCode(this.callToActionButtonBgDrawable)) * 31) + Integer.hashCode(this.callToActionButtonTextColor)) * 31) + Integer.hashCode(this.circularButtonIconRes);
    }

    @Override
    public String toString() {
        // Prints raw ints, so colours appear as signed ARGB values; fully opaque colours print as
        // negative numbers.
        return "NativeAdStyle(adAttributionBgDrawable=" + this.adAttributionBgDrawable + ", adAttributionTextColor=" + this.adAttributionTextColor + ", callToActionButtonBgDrawable=" + this.callToActionButtonBgDrawable + ", callToActionButtonTextColor=" + this.callToActionButtonTextColor + ", circularButtonIconRes=" + this.circularButtonIconRes + ")";
    }
}
