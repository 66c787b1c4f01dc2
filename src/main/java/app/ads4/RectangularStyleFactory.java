/*
 * Builds four native-ad styles for rectangular call-to-action buttons.
 * NativeAdStyler.applyRectangularStyle selects them through NativeAdStyles.getRectangularStyle.
 * The shared INSTANCE is wrapped in a lazy, so the array is built once per NativeAdStyles.
 */
package app.ads4;

import android.graphics.Color;

import app.drawables.DrawableIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectangularStyleFactory extends Lambda<NativeAdStyle[]> implements Function0<NativeAdStyle[]> {
    public static final RectangularStyleFactory INSTANCE = new RectangularStyleFactory();

    public RectangularStyleFactory() {
        super(0);
    }

    @Override
    public final NativeAdStyle[] invoke() {
        // The arguments match DefaultRectangularStyleFactory entry for entry. The 16 mask leaves
        // the icon as Integer.MIN_VALUE, so no button image is set.
        return new NativeAdStyle[]{new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style1, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style1, Color.parseColor("#FFFFFF"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style2, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style2, Color.parseColor("#E20000"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style3, Color.parseColor("#2A2A2A"), DrawableIds.rectangular_ad_button_bg_style3, Color.parseColor("#2A2A2A"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style4, Color.parseColor("#FFFFFF"), DrawableIds.rectangular_ad_button_bg_style4, Color.parseColor("#FFFFFF"), 0, 16, null)};
    }
}
