/*
 * Keeps loaded interstitial ads per ad unit ID in last-in, first-out stacks, each entry stamped
 * with its store time in milliseconds; get pops the newest entry and returns it only while it is
 * fresh.
 */
package app.ads2;

import android.util.Pair;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

public class InterstitialAdCache implements AdCache {
    public final Map<String, Stack<Pair<InterstitialAd, Long>>> adStacks = new LinkedHashMap<String, Stack<Pair<InterstitialAd, Long>>>(4);

    @Override
    public void put(InterstitialAd ad) {
        // The first put for a unit ID creates its stack, and the map entry is written back on
        // every call.
        Stack<Pair<InterstitialAd, Long>> adStack = adStacks.get(ad.getAdUnitId());
        if (adStack == null) {
            adStack = new Stack<Pair<InterstitialAd, Long>>();
        }
        final long currTime = System.currentTimeMillis();
        final Pair<InterstitialAd, Long> adLongPair = new Pair<InterstitialAd, Long>(ad, currTime);
        adStack.push(adLongPair);
        adStacks.put(ad.getAdUnitId(), adStack);
    }

    @Override
    public InterstitialAd get(String adId) {
        if (adId == null) {
            return null;
        }
        InterstitialAd ad = null;
        Stack<Pair<InterstitialAd, Long>> existingStack = adStacks.get(adId);
        if (existingStack != null && !existingStack.isEmpty()) {
            // The pop happens before the age check, so a stale ad is dropped rather than left for
            // later calls; for example, an ad stored at 0 and read at 1,800,000 ms returns null
            // and shrinks the stack.
            final Pair<InterstitialAd, Long> candidate = existingStack.pop();
            final long currTime = System.currentTimeMillis();
            // a cached ad is only served within 30 minutes of being stored
            if (currTime - candidate.second < 60*30*1000) {
                ad = candidate.first;
            }
        }
        return ad;
    }
}
