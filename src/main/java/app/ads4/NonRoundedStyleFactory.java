/*
 * Builds four native-ad styles with non-rounded rectangular call-to-action backgrounds.
 * Attribution backgrounds and text colours match the other rectangular sets. NativeAdStyles uses
 * this array as row 1 of its style grid.
 */
package app.ads4;

import android.graphics.Color;

import app.drawables.DrawableIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NonRoundedStyleFactory extends Lambda<NativeAdStyle[]> implements Function0<NativeAdStyle[]> {
    public static final NonRoundedStyleFactory INSTANCE = new NonRoundedStyleFactory();

    public NonRoundedStyleFactory() {
        super(0);
    }

    @Override
    public final NativeAdStyle[] invoke() {
        // The mask constructor with 16 sets the icon field to Integer.MIN_VALUE, so applyStyle
        // sets no image on an ImageButton; only backgrounds and text colours change.
        return new NativeAdStyle[]{new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style1, Color.parseColor("#FFFFFF"), DrawableIds.non_rounded_rectangular_ad_button_bg_style1, Color.parseColor("#FFFFFF"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style2, Color.parseColor("#FFFFFF"), DrawableIds.non_rounded_rectangular_ad_button_bg_style2, Color.parseColor("#E20000"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style3, Color.parseColor("#2A2A2A"), DrawableIds.non_rounded_rectangular_ad_button_bg_style3, Color.parseColor("#2A2A2A"), 0, 16, null), new NativeAdStyle(DrawableIds.ad_attribution_rounded_bg_style4, Color.parseColor("#FFFFFF"), DrawableIds.non_rounded_rectangular_ad_button_bg_style4, Color.parseColor("#FFFFFF"), 0, 16, null)};
    }
}
