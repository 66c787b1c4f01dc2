/*
 * Applies a chosen native-ad style to a NativeAdView, picking the style from NativeAdStyles by
 * values read from AppSettings. Each public apply method selects a style array and an index, then
 * funnels into applyStyle, which restyles the call-to-action and attribution views when present.
 * Style arrays and layout ids are built lazily on first use.
 */
package app.ads4;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.drawables.ViewIds;
import app.prefs2.Initializable;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import rating.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeAdStyler implements ThumbnailLoader {

    public final Context context;

    /**
     * Lazy array of layout ids from DesignIdsFactory, built on the first getDesignIds call.
     */
    public final Lazy designIds;

    public final Initializable preferenceManager;

    public final AppSettings remoteConfig;

    public final NativeAdStyles styles;

    public NativeAdStyler(Context context, AppSettings remoteConfiguration, Initializable preferenceManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfiguration, "remoteConfiguration");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.context = context;
        this.remoteConfig = remoteConfiguration;
        this.preferenceManager = preferenceManager;
        this.styles = new NativeAdStyles();
        this.designIds = LazyKt.lazy(DesignIdsFactory.INSTANCE);
    }

    public final Integer[] getDesignIds() {
        return (Integer[]) this.designIds.getValue();
    }

    /**
     * Missing views are skipped silently, so a layout without either id still works. A null adView
     * throws from checkNotNull.
     */
    public final void applyStyle(NativeAdView adView, NativeAdStyle style) {
        Intrinsics.checkNotNull(adView);
        View callToActionView = adView.findViewById(ViewIds.ad_call_to_action);
        if (callToActionView != null) {
            // The background is set before the type check, so every call-to-action view gets it
            // whatever its class.
            callToActionView.setBackgroundResource(style.getCallToActionButtonBgDrawable());
            if (callToActionView instanceof AppCompatButton) {
                ((AppCompatButton) callToActionView).setTextColor(style.getCallToActionButtonTextColor());
            } else if (callToActionView instanceof ImageButton) {
                // For rectangular styles the icon field is Integer.MIN_VALUE, so an image button
                // keeps its existing icon.
                ImageButton imageButton = (ImageButton) callToActionView;
                if (style.getCircularButtonIconRes() != Integer.MIN_VALUE) {
                    imageButton.setImageResource(style.getCircularButtonIconRes());
                }
            }
        }
        View adAttributionView = adView.findViewById(ViewIds.ad_attribution);
        if (adAttributionView != null) {
            adAttributionView.setBackgroundResource(style.getAdAttributionBgDrawable());
            if (adAttributionView instanceof TextView) {
                ((TextView) adAttributionView).setTextColor(style.getAdAttributionTextColor());
            }
        }
    }

    @Override
    public int getDesignIndex() {
        // Returns a layout resource id, not an index. The theme id must be 0 or 1 or the array
        // lookup throws.
        return getDesignIds()[this.remoteConfig.getThemeId()].intValue();
    }

    @Override
    public void applyRectangularStyle(NativeAdView adView) {
        // The value of getMaxThreads is the index into the four rectangular styles, so it must be
        // 0 to 3.
        applyStyle(adView, this.styles.getRectangularStyle(this.remoteConfig.getMaxThreads()));
    }

    @Override
    public void applyCircularStyle(NativeAdView adView) {
        // The value of getTimeoutSeconds is the index into the four circular styles, so it must
        // also be 0 to 3.
        applyStyle(adView, this.styles.getCircularStyle(this.remoteConfig.getTimeoutSeconds()));
    }

    @Override
    public void applyGridStyle(NativeAdView adView) {
        // The theme id selects the grid row (0 is default rectangular, 1 is non-rounded), and
        // getFrameRate selects the column, 0 to 3.
        applyStyle(adView, this.styles.getStyleFromGrid(this.remoteConfig.getThemeId(), this.remoteConfig.getFrameRate()));
    }
}
