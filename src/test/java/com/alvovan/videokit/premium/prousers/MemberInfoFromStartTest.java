package com.alvovan.videokit.premium.prousers;

import static testutil.Screens.clickableWith;
import static testutil.Screens.find;
import static testutil.Screens.findRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.alvovan.AlvovanApplication;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.premium.upgrade.AlvovanPremiumUpgradeActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.billing2.GoogleBillingProvider;
import kotlin.jvm.functions.Function0;

/**
 * The premium router in the running app: home's Go Pro opens the upgrade screen; a user the billing
 * stand-in reports as subscribed (only when the test puts the purchase there) is sent on from it to
 * the member-info screen, which shows the plan. The footer links of both open the terms and privacy pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoFromStartTest {

    /**
     * Purchases are set on BillingClient statically. Clearing them keeps the next test's user
     * free.
     */
    @After
    public void clearStore() {
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, null);
    }

    @Test
    public void goProOpensTheUpgradeScreenForAFreeUser() throws Exception {
        Intent upgrade = clickGoPro();
        Activity screen = Robolectric.buildActivity(AlvovanPremiumUpgradeActivity.class, upgrade).setup().get();
        // A free user stays on the upgrade screen: it neither finishes nor forwards to another
        // screen.
        assertTrue(!screen.isFinishing() && shadowOf(screen).getNextStartedActivity() == null);
        footerLinksOpenTheirPages(screen);
    }

    /** The footer's links: the terms page, the privacy page. */
    private static void footerLinksOpenTheirPages(Activity screen) {
        // idleFor also moves the main looper's clock a second ahead, so delayed work runs before
        // the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SemanticsNode root = findRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // Links are clicked by their string resources. Each click starts an activity whose extra
        // holds the page URL.
        testutil.Screens.click(root, screen.getString(com.melletro.R.string.TERMS_OF_SERVICE));
        assertEquals(launcher.PrivacyPolicyLauncher.TERMS_URL, shadowOf(screen).getNextStartedActivity().getStringExtra("termsAndConditionsUrl"));
        testutil.Screens.click(root, screen.getString(com.melletro.R.string.PRIVACY_POLICY));
        assertEquals(launcher.PrivacyPolicyLauncher.PRIVACY_POLICY_URL, shadowOf(screen).getNextStartedActivity().getStringExtra("privacyPolicyUrl"));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aSubscribedUserIsRoutedToTheMemberInfoScreen() throws Exception {
        AlvovanApplication app = (AlvovanApplication) RuntimeEnvironment.getApplication();
        // A yearly purchase made three days earlier (3 × 86_400_000 ms). The member-info screen
        // reads its order id.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.1234\",\"productId\":\"" + GoogleBillingProvider.SKU_YEARLY + "\",\"purchaseTime\":"
                        + (System.currentTimeMillis() - 3 * 86_400_000L) + ",\"purchaseToken\":\"t\",\"purchaseState\":0}", "")));
        // The app's provider already exists, so it must requery to see the purchase set above.
        // Idling delivers the result.
        app.billingProvider.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();

        // Home hides Go Pro from a subscriber; the other screens' premium buttons open the upgrade screen.
        Activity upgrade = Robolectric.buildActivity(AlvovanPremiumUpgradeActivity.class).setup().get();
        // On start, the upgrade screen sees the subscription, starts member info in its place and
        // finishes itself.
        Intent member = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(AlvovanPremiumMemberInfoActivity.class.getName(), member.getComponent().getClassName());
        assertTrue(upgrade.isFinishing());

        Activity info = Robolectric.buildActivity(AlvovanPremiumMemberInfoActivity.class, member).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode root = findRoot(info.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // Both texts come from the purchase: the yearly SKU and its orderId.
        assertTrue(find(root, "You are using the yearly plan") != null);
        assertTrue(find(root, "Order ID: GPA.1234") != null);
        footerLinksOpenTheirPages(info);
    }

    /** Launches the home from the launcher intent and clicks its Go Pro button: the intent it starts. */
    private static Intent clickGoPro() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Marks the intro as seen, so the launcher activity shows the home itself.
        HomeActivity.Companion.setIntroShown(app);
        // The activity is resolved from the package's launcher intent, so the test opens whichever
        // activity the app launches with.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Lets the home's delayed start-up work run before its Go Pro button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SemanticsNode goPro = clickableWith(findRoot(home.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Go Pro");
        ((Function0<?>) goPro.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AlvovanPremiumUpgradeActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
