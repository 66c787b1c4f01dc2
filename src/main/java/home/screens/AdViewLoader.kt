/*
 * Serves as an AndroidView update callback for an AdView: it builds an AdRequest, then calls
 * PinkiePie.DianePie.
 */
package home.screens

import com.PinkiePie
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

// Update callback for the banner's AndroidView.
object AdViewLoader : Function1<AdView, Unit> {
    override fun invoke(adView: AdView) {
        AdRequest.Builder().build()
        PinkiePie.DianePie()
    }
}
