/*
 * Builds the four native-ad styles used for circular call-to-action buttons. Each style has its
 * own attribution background, button background, text colours and button icon. NativeAdStyles
 * wraps the shared INSTANCE in a Kotlin lazy, so the array is normally built once per
 * NativeAdStyles object.
 */
package app.ads4;

import android.graphics.Color;

import app.drawables.DrawableIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CircularStyleFactory extends Lambda<NativeAdStyle[]> implements Function0<NativeAdStyle[]> {
    public static final CircularStyleFactory INSTANCE = new CircularStyleFactory();

    public CircularStyleFactory() {
        super(0);
    }

    @Override
    public final NativeAdStyle[] invoke() {
        // Colours are parsed from hex strings on every invoke call. This factory uses the
        // five-argument constructor, so unlike the rectangular factories each style carries a real
        // icon, which applyStyle sets on an ImageButton.
        return new NativeAdStyle[]{new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style1, Color.parseColor("#FFFFFF"), DrawableIds.circular_ad_button_bg_style1, Color.parseColor("#FFFFFF"), DrawableIds.circular_ad_button_icon_style1), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style2, Color.parseColor("#FFFFFF"), DrawableIds.circular_ad_button_bg_style2, Color.parseColor("#E20000"), DrawableIds.circular_ad_button_icon_style2), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style3, Color.parseColor("#2A2A2A"), DrawableIds.circular_ad_button_bg_style3, Color.parseColor("#2A2A2A"), DrawableIds.circular_ad_button_icon_style3), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style4, Color.parseColor("#FFFFFF"), DrawableIds.circular_ad_button_bg_style4, Color.parseColor("#FFFFFF"), DrawableIds.circular_ad_button_icon_style4)};
    }
}
