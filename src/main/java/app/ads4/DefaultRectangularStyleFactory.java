/*
 * Builds four native-ad styles for rectangular call-to-action buttons that differ in attribution
 * background, button background and text colours. NativeAdStyles uses this array as row 0 of its
 * style grid, which applyGridStyle indexes by theme id.
 */
package app.ads4;

import android.graphics.Color;

import app.drawables.DrawableIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultRectangularStyleFactory extends Lambda<NativeAdStyle[]> implements Function0<NativeAdStyle[]> {
    public static final DefaultRectangularStyleFactory INSTANCE = new DefaultRectangularStyleFactory();

    public DefaultRectangularStyleFactory() {
        super(0);
    }

    @Override
    public final NativeAdStyle[] invoke() {
        // Each style goes through the mask constructor with 16, so circularButtonIconRes becomes
        // Integer.MIN_VALUE and applyStyle leaves any ImageButton icon untouched. The 0 passed for
        // the icon is ignored.
        return new NativeAdStyle[]{new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style1, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style1, Color.parseColor("#FFFFFF"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style2, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style2, Color.parseColor("#E20000"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style3, Color.parseColor("#2A2A2A"), DrawableIds.rectangular_ad_button_bg_style3, Color.parseColor("#2A2A2A"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style4, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style4, Color.parseColor("#FFFFFF"), 0, 16, null)};
    }
}
