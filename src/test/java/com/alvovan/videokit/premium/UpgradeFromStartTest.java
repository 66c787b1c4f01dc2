package com.alvovan.videokit.premium;

import static testutil.Screens.findRoot;
import static testutil.Screens.hasText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import com.alvovan.AlvovanApplication;
import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.billing2.GoogleBillingProvider;

/**
 * The upgrade screen in the running app: its plans come from the store's products through the
 * app's billing provider (Play Billing's stand-in), and buying through the stand-in leaves the user
 * free on the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFromStartTest {

    /**
     * Builds a store product from JSON. The price text is "$" + micros / 1e6 as a double, so
     * 29_990_000 gives "$29.99" and 1_000_000 gives "$1.0".
     */
    private static SkuDetails sku(String id, String type, long micros) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\",\"price\":\"$"
                + micros / 1e6 + "\",\"price_amount_micros\":" + micros + "}");
    }

    /**
     * The products are set on BillingClient statically. Clearing them keeps them out of the next
     * test.
     */
    @After
    public void clearStore() {
        BillingClient.setTestSkuDetails(null);
    }

    @Test
    public void freeUserSeesTheStorePlansAndStaysFreeAfterBuying() throws Exception {
        // The activity must run in the app's own Application, since the screen takes its billing
        // provider from there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlvovanApplication);
        // Three products with the app's SKUs, plus one with a foreign id that the screen must
        // leave out.
        BillingClient.setTestSkuDetails(Arrays.asList(
                sku(GoogleBillingProvider.SKU_YEARLY, "subs", 29_990_000),
                sku(GoogleBillingProvider.SKU_MONTHLY, "subs", 4_990_000),
                sku(GoogleBillingProvider.SKU_ONE_TIME, "inapp", 49_990_000),
                sku("other_app_product", "subs", 1_000_000)));
        AlvovanPremiumUpgradeActivity screen = Robolectric.buildActivity(AlvovanPremiumUpgradeActivity.class).setup().get();
        // The product query and the Compose update both run on the main looper. Without idling,
        // the plans would not be on screen yet.
        shadowOf(Looper.getMainLooper()).idle();

        // The unmerged tree keeps each text in its own node, so single strings can be matched.
        SemanticsNode root = findRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        for (String text : new String[]{"Yearly subscription", "Monthly subscription", "One-time payment", "$29.99", "Subscribe"}) {
            assertTrue(text, hasText(root, text));
        }
        // "$1.0" is exactly the price text the foreign product would show (see sku), so its
        // absence shows that product was filtered out.
        assertFalse(hasText(root, "$1.0"));

        // Found by test tag. The tagged node need not carry the click action itself, so
        // clickable() looks below it.
        SemanticsNode subscribe = find(root, "subscribeButton");
        assertNotNull(subscribe);
        // The OnClick semantics action is invoked directly as a Kotlin Function0. This needs no
        // layout or touch input.
        AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(clickable(subscribe).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();

        // After the purchase flow the user is still free, has no purchases, and stays on the
        // upgrade screen with nothing started.
        assertFalse(screen.billingProvider.isPremiumSubscribed() || screen.billingProvider.hasLifetimeAccess());
        assertTrue(screen.billingProvider.getPurchases().getValue().isEmpty());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(hasText(root, "Yearly subscription"));
    }

    /**
     * Depth-first search, the node first and then its children in order. It returns the first node
     * whose test tag equals the given tag, or null.
     */
    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first node, in the same depth-first order and including the node itself, that
     * has an OnClick action, or null.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) return found;
        }
        return null;
    }
}
