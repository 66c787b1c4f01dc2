package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.rewarded.RewardedAdManager;
import app.billing2.GoogleBillingProvider;
import app.res.PremiumManagerImpl;
import rating.AppSettings;
import timedcache.CacheRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;

/** Online music downloads: premium users download, free users need a rewarded ad (none loads here). */
@RunWith(RobolectricTestRunner.class)
public class DownloadGateTest {
    private static final long WAIT_MS = 60_000;

    private static DownloadGate gate() {
        // Only getMinDuration answers, with 60 s, the window after a reward. Any other method
        // returns null, which becomes a NullPointerException where a primitive is returned.
        AppSettings settings = (AppSettings) Proxy.newProxyInstance(AppSettings.class.getClassLoader(),
                new Class[]{AppSettings.class}, (proxy, method, args) -> method.getName().equals("getMinDuration") ? WAIT_MS : null);
        GoogleBillingProvider billing = new GoogleBillingProvider(RuntimeEnvironment.getApplication(), "key");
        // Idles the main looper so the work the billing provider posted on creation runs before
        // the gate is built.
        shadowOf(Looper.getMainLooper()).idle();
        return new DownloadGate(settings, new PremiumManagerImpl(false, billing), new RewardedAdManager(new CacheRegistry(), "unit"));
    }

    @After
    public void reset() {
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, null);
        // The test purchases and the last reward time are static. Resetting them after each test
        // keeps one test's premium or reward out of the next.
        DownloadGate.setLastRewardTime(0);
    }

    @Test
    public void freeUserWithoutAdGetsTheMenu() {
        // No reward was earned and no ad loads, so a free user is turned back to the menu.
        assertEquals(DownloadGate.DownloadResponse.RESPONSE_REJECT, gate().resolveResponse());
    }

    @Test
    public void freeUserDownloadsWithinTheWaitAfterAReward() {
        // A reward at this moment is well inside the 60 s window.
        DownloadGate.setLastRewardTime(System.currentTimeMillis());
        assertEquals(DownloadGate.DownloadResponse.RESPONSE_DOWNLOAD_NOW, gate().resolveResponse());
    }

    @Test
    public void premiumUserDownloadsAtOnce() throws Exception {
        // A subscription purchase of the monthly SKU makes the user premium, with no ad needed.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Collections.singletonList(new Purchase(
                "{\"productId\":\"" + GoogleBillingProvider.SKU_MONTHLY + "\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        assertEquals(DownloadGate.DownloadResponse.RESPONSE_DOWNLOAD_NOW, gate().resolveResponse());
    }
}
