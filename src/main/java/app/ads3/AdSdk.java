package app.ads3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.resources5.ViewIds;
import rating.AppSettings;

/**
 * Fills a native ad template (headline, icon, call to action views under the template's ids)
 * with a loaded ad and registers the ad with its view.
 */
public final class AdSdk {

    private AdSdk() {
    }

    /** The request every ad load sends. */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static void populateNativeAdView(NativeAd ad, NativeAdView adView, AppSettings settings) {
        // Nothing is bound when the ad or the template is missing, and the ad is not registered
        // either.
        if (ad == null || adView == null) {
            return;
        }
        View headline = adView.findViewById(ViewIds.ad_headline);
        // A template without a headline text view skips it, and no headline view is set.
        if (headline instanceof TextView) {
            ((TextView) headline).setText(ad.getHeadline());
            adView.setHeadlineView(headline);
        }
        View icon = adView.findViewById(ViewIds.ad_app_icon);
        if (icon instanceof ImageView) {
            // An ad without an icon hides the view, so no earlier drawable shows.
            if (ad.getIcon() != null) {
                ((ImageView) icon).setImageDrawable(ad.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            adView.setIconView(icon);
        }
        View callToAction = adView.findViewById(ViewIds.ad_call_to_action);
        if (callToAction != null) {
            adView.setCallToActionView(callToAction);
        }
        // Set last, after every asset view is registered, so the SDK sees the whole template.
        adView.setNativeAd(ad);
    }
}
