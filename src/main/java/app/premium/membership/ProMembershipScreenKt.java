package app.premium.membership;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.s3_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;
import b0.o1_2;

import c1.g_2;

import c2.g0_2;

import app.premium.billing.BillingPeriod;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.billing.IProductDetails;

import e0.b0_2;
import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import ee.PremiumColors;

import app.premium.PremiumUpgradeView;

import ui2.SubscriptionColors;
import ui2.SubscriptionDimens;
import ui2.SubscriptionOptionKt;
import ui2.SubscriptionTypography;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import h2.k_2;

import hy.p_2;
import hy.q_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import k0.c1_2;
import k0.n0_2;
import k0.z1_2;

import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.v1_2;

import app.theme2.FontFamilies;

import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import ux.r_2;

import app.ui.compose.AccentColors;

import yg.Purchase;

import z1.f_2;

/* compiled from: ProMembershipScreen.kt */
public abstract class ProMembershipScreenKt {
    /**
     * Top-level screen that shows the current membership state. The remembered subscription state
     * feeds every content branch below.
     */
    public static final void subscriptionScreen(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(2128308294);
        if (l_2.M()) {
            l_2.X(2128308294, changed, -1,
                    "com.alvovan.videokit.premium.prousers.SubscriptionScreen (ProMembershipScreen.kt:54)");
        }
        nm.b_2 systemUiController = nm.c_2.e(null, comp, 0, 1);
        comp.z(-492369756);
        // The subscription state object is fetched from the view model only when nothing is stored
        // yet. Later passes reuse the same object, so swapping the view model's state holder after
        // first display is not picked up here.
        Object remembered = comp.B();
        if (remembered == j_2.a.a()) {
            remembered = upgradePurchaseOptionsViewModel.getCurrentSubscription();
            comp.t(remembered);
        }
        comp.R();
        final q0.u0_2 currentSubscription = (q0.u0_2) remembered;
        // The status bar takes the first colour stop of the premium background brush, so the bar
        // matches the top edge of the gradient. The array must hold at least one stop.
        nm.b_2.b(systemUiController, ((d2_2) PremiumColors.getBackgroundColorStops()[0].e()).x(), false, null, 6, null);
        // The gradient background is applied before the 8-unit padding, so the gradient also fills
        // the padded border area.
        g_2 screenModifier = f0_2.i(i_2.b(g_2.K0, PremiumColors.getBackgroundBrush(), null, 0.0F, 6, null), t2.g_2.g(8));
        // The scaffold's own background colour is set here; the gradient drawn by the screen
        // modifier sits on top of it.
        long backgroundColor = d2_2.b.g();
        final class TopBarContent extends q_2 implements gy.p_2 {
            public TopBarContent() {
                super(2);
            }

            public final void render(j_2 innerComposer, int innerChanged) {
                // Masking with 0xb keeps bits 0, 1 and 3. The body is skipped only when the result
                // is exactly 2 and the composer check passes.
                if ((innerChanged & 0xb) == 2 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(464754593, innerChanged, -1,
                                "com.alvovan.videokit.premium.prousers.SubscriptionScreen.<anonymous> (ProMembershipScreen.kt:66)");
                    }
                    // This shifts the outer flags right by 3 and keeps 0xe, which moves the flags
                    // for the second parameter into the first slot. For example, changed = 0x38
                    // gives 0x38 >> 3 = 7, and 7 & 0xe = 6.
                    ProMembershipScreenKt.subscriptionTopBar(premiumUpgradeView, innerComposer, changed >> 3 & 0xe);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((j_2) composerArg, ((Number) changedArg).intValue());
                return w_2.a;
            }
        }
        final class ScreenContent extends q_2 implements gy.q_2 {
            public ScreenContent() {
                super(3);
            }

            public final void render(e0.h0_2 paddingValues, j_2 innerComposer, int innerChanged) {
                // Masking with 0x51 keeps bits 0, 4 and 6. The body is skipped only when the
                // result is 16 and the composer check passes.
                if ((innerChanged & 0x51) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(-1622428600, innerChanged, -1,
                                "com.alvovan.videokit.premium.prousers.SubscriptionScreen.<anonymous> (ProMembershipScreen.kt:67)");
                    }
                    // The current subscription is read on every render of this lambda, so a change
                    // in the period re-selects the branch in the content function. The flags move
                    // bits 4–6 up to 7–9 and force bit 6 on. For example, changed = 0x70 gives
                    // 0x380 | 0x40 = 0x3C0.
                    ProMembershipScreenKt.subscriptionScreenContent((BillingPeriod) currentSubscription.getValue(),
                            upgradePurchaseOptionsViewModel, premiumUpgradeView, innerComposer, changed << 3 & 0x380 | 0x40);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object paddingArg, Object composerArg, Object changedArg) {
                render((e0.h0_2) paddingArg, (j_2) composerArg, ((Number) changedArg).intValue());
                return w_2.a;
            }
        }
        // The top bar and the body are built as two separate lambdas, and each keeps the same
        // integer key on every pass so its state stays attached across recomposition.
        c1_2.a(screenModifier, null, x0.c_2.b(comp, 464754593, true, new TopBarContent()), null, null, null, 0, false, null,
                false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, x0.c_2.b(comp, -1622428600, true, new ScreenContent()),
                comp, 384, 12779520, 98298);
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartSubscriptionScreen extends q_2 implements gy.p_2 {
                public RestartSubscriptionScreen() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    // Setting bit 0 on the original flags marks the restart call as coming from a
                    // re-run rather than from a fresh parent call.
                    ProMembershipScreenKt.subscriptionScreen(upgradePurchaseOptionsViewModel, premiumUpgradeView, innerComposer,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartSubscriptionScreen());
        }
    }

    /**
     * Chooses what to show for the current billing period. None and any unlisted value render
     * nothing, and OneTime always shows the thank-you view.
     */
    public static final void subscriptionScreenContent(final BillingPeriod currSub, final UpgradePurchaseOptionsViewModel viewModel, final PremiumUpgradeView listener, j_2 composer, final int changed) {
        j_2 comp = composer.k(665013192);
        if (l_2.M()) {
            l_2.X(665013192, changed, -1,
                    "com.alvovan.videokit.premium.prousers.SubscriptionScreenContent (ProMembershipScreen.kt:109)");
        }
        // Every branch, including the empty ones, opens and closes its own group, so the branches
        // stay balanced whichever period is active.
        switch (currSub) {
            case None:
                comp.z(-54157312);
                comp.R();
                break;
            case Monthly:
                {
                    comp.z(-54157219);
                    // For Monthly and Yearly, a purchase value must be present. The result is cast
                    // to Purchase without a null branch, so reaching this case with no purchase
                    // fails instead of falling back.
                    Object purchase = viewModel.getPurchase().getValue();
                    p_2.e(purchase);
                    // A new purchase takes priority over the plan-change content, so a user who
                    // has just subscribed sees the thank-you view before any upgrade offer.
                    if (((Purchase) purchase).isNewPurchase()) {
                        comp.z(-54157152);
                        // Only the billing-period flags, bits 1–3 (changed & 0xe), are forwarded,
                        // with bit 6 set. The view model slot is always passed as 0x40.
                        thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                        comp.R();
                    } else {
                        comp.z(-54157062);
                        // The listener flags in bits 7–9 (changed & 0x380) are kept in place,
                        // because the listener is the third parameter here just as it is in this
                        // function.
                        monthlyMembershipContent(currSub, viewModel, listener, comp, changed & 0xe | 0x40 | changed & 0x380);
                        comp.R();
                    }
                    comp.R();
                    break;
                }
            case Yearly:
                {
                    comp.z(-54156930);
                    Object purchase = viewModel.getPurchase().getValue();
                    p_2.e(purchase);
                    if (((Purchase) purchase).isNewPurchase()) {
                        comp.z(-54156863);
                        thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                        comp.R();
                    } else {
                        comp.z(-54156773);
                        yearlyMembershipContent(currSub, viewModel, listener, comp, changed & 0xe | 0x40 | changed & 0x380);
                        comp.R();
                    }
                    comp.R();
                    break;
                }
            // A one-time purchase offers no plan change, so it always lands on the thank-you view
            // whatever the purchase's new flag says.
            case OneTime:
                comp.z(-54156641);
                thankYouForNewPremiumMember(currSub, viewModel, comp, changed & 0xe | 0x40);
                comp.R();
                break;
            default:
                comp.z(-54156560);
                comp.R();
                break;
        }
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartSubscriptionScreenContent extends q_2 implements gy.p_2 {
                public RestartSubscriptionScreenContent() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.subscriptionScreenContent(currSub, viewModel, listener, innerComposer,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartSubscriptionScreenContent());
        }
    }

    /**
     * Scrollable column that shows plan information, a thank-you image and two lines of text, each
     * separated by the medium margin.
     */
    public static final void thankYouForNewPremiumMember(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, j_2 composer, final int changed) {
        j_2 comp = composer.k(566974954);
        if (l_2.M()) {
            l_2.X(566974954, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowThankYouForNewPremiumMember (ProMembershipScreen.kt:244)");
        }
        g_2.a_2 modifier = g_2.K0;
        // The column fills the width with 16 horizontal padding, and a vertical scroll state is
        // attached so that content taller than the screen can scroll.
        g_2 columnModifier = o1_2.f(f0_2.k(r0_2.n(modifier, 0.0F, 1, null), t2.g_2.g(16), 0.0F, 2, null),
                o1_2.c(0, comp, 0, 1), false, null, false, 14, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.b_3 horizontalAlignment = alignment.g();
        comp.z(-483455358);
        d0_2 columnPolicy = m_2.a(e0.c_2.a.h(), horizontalAlignment, comp, 48);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, columnPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        // The plan banner and purchase details come first, so the order ID and purchase time
        // appear above the thank-you message.
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, changed & 0xe | 0x40);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        k1.d_2 thankYouImage = z1.e_2.d(DrawableIds.premium_thank_you, comp, 0);
        c1.b_2 imageAlignment = alignment.e();
        u1.f_2 contentScale = u1.f_2.a.a();
        // The image has an empty content description, so accessibility services treat it as
        // decorative.
        b0.d0_2.a(thankYouImage, "", r0_2.n(f0_2.k(modifier, t2.g_2.g(32), 0.0F, 2, null), 0.0F, 1, null), imageAlignment,
                contentScale, 0.0F, null, comp, 28088, 96);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        String thanksText = z1.h_2.a(StringResourceIds.THANK_YOU_FOR_SUBSCRIBING, comp, 0);
        d2_2.a_2 colors = d2_2.b;
        long thanksColor = colors.i();
        k_2 titleFont = FontFamilies.getTitle();
        long thanksSize = s_2.f(20);
        n2.j_2.a_2 textAligns = n2.j_2.b;
        int thanksAlign = textAligns.a();
        long thanksLineHeight = s_2.f(24);
        z1_2.b(thanksText, null, thanksColor, thanksSize, null, null, titleFont, 0L, null, n2.j_2.g(thanksAlign),
                thanksLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        String featuresText = z1.h_2.a(StringResourceIds.NO_ADS_WATERMARKS_LIMITATIONS_FULL_ACCESS, comp, 0);
        long featuresColor = colors.i();
        k_2 bodyFont = FontFamilies.getBody();
        long featuresSize = s_2.f(18);
        int featuresAlign = textAligns.a();
        long featuresLineHeight = s_2.f(24);
        z1_2.b(featuresText, null, featuresColor, featuresSize, null, null, bodyFont, 0L, null, n2.j_2.g(featuresAlign),
                featuresLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        // Each exit from a composable closes the trace section that was opened at the top when
        // tracing is on.
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartThankYou extends q_2 implements gy.p_2 {
                public RestartThankYou() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.thankYouForNewPremiumMember(billingPeriod, upgradePurchaseOptionsViewModel,
                            innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartThankYou());
        }
    }

    /**
     * Shows one body line, plus an optional title line when text2 is not null. Both are resource
     * IDs resolved through the local Context.
     */
    public static final void midInfo(final BillingPeriod billingPeriod, final int text1, final Integer text2, j_2 composer, final int changed) {
        int dirty = changed;
        j_2 comp = composer.k(-1982673045);
        // When the caller gives no flags for text1 (bits 4–6 all zero), this function works out
        // its own: 32 if the value differs from the stored one, otherwise 16.
        if ((changed & 0x70) == 0) {
            dirty = (comp.f(text1) ? 32 : 16) | changed;
        }
        // The same is done for text2 with 256 or 128. The combined mask 0x2d1 must equal 144 (16 +
        // 128, meaning both unchanged) for the body to be skipped. The billing period is not
        // checked, so a change in that parameter alone does not force a redraw here.
        if ((((changed & 0x380) == 0 ? dirty | (comp.S(text2) ? 256 : 128) : dirty) & 0x2d1) == 144 && comp.l()) {
            comp.K();
        } else {
            if (l_2.M()) {
                l_2.X(-1982673045, changed, -1, "com.alvovan.videokit.premium.prousers.MidInfo (ProMembershipScreen.kt:357)");
            }
            Context context = (Context) comp.L(h0_2.g());
            String firstText = context.getString(text1);
            d2_2.a_2 colors = d2_2.b;
            long firstColor = colors.i();
            k_2 bodyFont = FontFamilies.getBody();
            long firstSize = s_2.f(18);
            n2.j_2.a_2 textAligns = n2.j_2.b;
            int firstAlign = textAligns.a();
            long firstLineHeight = s_2.f(24);
            z1_2.b(firstText, null, firstColor, firstSize, null, null, bodyFont, 0L, null, n2.j_2.g(firstAlign),
                    firstLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
            // A null text2 drops both the 24-unit spacer and the second line, so no empty gap is
            // left behind.
            if (text2 != null) {
                // The spacer uses width rather than height, so inside a column it adds no vertical
                // space between the two lines.
                u0_2.a(r0_2.t(g_2.K0, t2.g_2.g(24)), comp, 6);
                String secondText = context.getString(text2.intValue());
                long secondColor = colors.i();
                k_2 titleFont = FontFamilies.getTitle();
                long secondSize = s_2.f(20);
                int secondAlign = textAligns.a();
                long secondLineHeight = s_2.f(24);
                z1_2.b(secondText, null, secondColor, secondSize, null, null, titleFont, 0L, null, n2.j_2.g(secondAlign),
                        secondLineHeight, 0, false, 0, 0, null, null, comp, 1576320, 6, 129458);
            }
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartMidInfo extends q_2 implements gy.p_2 {
                public RestartMidInfo() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.midInfo(billingPeriod, text1, text2, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartMidInfo());
        }
    }

    /**
     * Rounded banner showing the active plan, followed by the order ID and purchase time taken
     * from the view model's purchase.
     */
    public static final void topInfo(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, j_2 composer, final int changed) {
        j_2 comp = composer.k(851836623);
        if (l_2.M()) {
            l_2.X(851836623, changed, -1, "com.alvovan.videokit.premium.prousers.TopInfo (ProMembershipScreen.kt:295)");
        }
        Context context = (Context) comp.L(h0_2.g());
        g_2.a_2 modifier = g_2.K0;
        g_2 bannerSize = r0_2.n(r0_2.o(modifier, t2.g_2.g(48)), 0.0F, 1, null);
        // The same radius is used for the clip shape and the border shape, so the 3-unit border
        // follows the clipped corners exactly.
        float cornerRadius = 18;
        g_2 bannerModifier = b0.k_2.e(i_2.d(e1.d_2.a(bannerSize, h0.g_2.c(t2.g_2.g(cornerRadius))),
                PremiumColors.getTopInfoBackground(), null, 2, null),
                b0.m_2.a(t2.g_2.g(3), PremiumColors.getTopInfoBorderColor()), h0.g_2.c(t2.g_2.g(cornerRadius)));
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.c_2 verticalAlignment = alignment.i();
        e0.c_2 arrangements = e0.c_2.a;
        e0.c_2.e_2 horizontalArrangement = arrangements.d();
        comp.z(693286680);
        d0_2 rowPolicy = o0_2.a(horizontalArrangement, verticalAlignment, comp, 54);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(bannerModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, rowPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        q0_2 rowScope = q0_2.a;
        String planText;
        // Monthly and Yearly have their own text. Every other period, including OneTime and None,
        // uses the generic member text.
        switch (billingPeriod) {
            case Monthly:
                planText = context.getString(StringResourceIds.YOU_ARE_USING_MONTHLY_PLAN);
                break;
            case Yearly:
                planText = context.getString(StringResourceIds.YOU_ARE_USING_YEARLY_PLAN);
                break;
            default:
                planText = context.getString(StringResourceIds.ALVOVAN_PRO_MEMBER_TEXT);
                break;
        }
        k_2 planFont = FontFamilies.getAccent();
        long planSize = s_2.f(16);
        int planAlign = n2.j_2.b.a();
        d2_2.a_2 colors = d2_2.b;
        long planColor = colors.i();
        z1_2.b(planText, null, planColor, planSize, null, null, planFont, 0L, null, n2.j_2.g(planAlign), 0L, 0, false, 0, 0,
                null, null, comp, 1576320, 0, 130482);
        b0.d0_2.a(z1.e_2.d(DrawableIds.subscription_check, comp, 0), "", r0_2.t(modifier, t2.g_2.g(32)), null, null, 0.0F,
                null, comp, 440, 120);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_small, comp, 0)), comp, 0);
        g_2 detailsModifier = f0_2.m(r0_2.n(modifier, 0.0F, 1, null), t2.g_2.g(16), 0.0F, 0.0F, 0.0F, 14, null);
        comp.z(-483455358);
        d0_2 columnPolicy = m_2.a(arrangements.h(), alignment.k(), comp, 0);
        comp.z(-1323940314);
        t2.d_2 density2 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection2 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration2 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory2 = uiNode.a();
        gy.q_2 content2 = v_2.b(detailsModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory2);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater2 = h2_2.a(comp);
        h2_2.c(updater2, columnPolicy, uiNode.d());
        h2_2.c(updater2, density2, uiNode.b());
        h2_2.c(updater2, layoutDirection2, uiNode.c());
        h2_2.c(updater2, viewConfiguration2, uiNode.f());
        comp.e();
        content2.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        comp.z(-492369756);
        Object remembered = comp.B();
        if (remembered == j_2.a.a()) {
            // The purchase state holder is stored on first composition and then reused, so it is
            // read on every pass through the same object.
            remembered = upgradePurchaseOptionsViewModel.getPurchase();
            comp.t(remembered);
        }
        comp.R();
        q0.u0_2 purchaseState = (q0.u0_2) remembered;
        Purchase purchase = (Purchase) purchaseState.getValue();
        // A missing purchase gives a null order ID, which string concatenation renders as "null"
        // in the order line.
        String orderId = purchase != null ? purchase.getOrderId() : null;
        Purchase timedPurchase = (Purchase) purchaseState.getValue();
        Long purchaseTime;
        if (timedPurchase != null) {
            purchaseTime = timedPurchase.getPurchaseTime();
        } else {
            purchaseTime = null;
        }
        Locale locale = Locale.getDefault();
        // The pattern is fixed day/month/year with a 24-hour clock. Only the digits follow the
        // default locale, so the layout does not change with the device region.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale);
        // The purchase time must be present at this point. The date is built from it
        // unconditionally, so a null purchase stops here.
        p_2.e(purchaseTime);
        long purchaseMillis = purchaseTime;
        // The value is treated as epoch milliseconds. For example, 0 formats as the epoch start in
        // the device's time zone.
        String purchaseDate = format.format(new Date(purchaseMillis));
        String orderText = z1.h_2.a(StringResourceIds.ORDER_ID_TEXT, comp, 0) + " " + orderId;
        k_2 orderFont = FontFamilies.getBody();
        long orderSize = s_2.f(13);
        long orderColor = colors.i();
        z1_2.b(orderText, null, orderColor, orderSize, null, null, orderFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_micro, comp, 0)), comp, 0);
        String timeText = z1.h_2.a(StringResourceIds.PURCHASE_TIME_TEXT, comp, 0) + " " + purchaseDate;
        k_2 timeFont = FontFamilies.getBody();
        long timeSize = s_2.f(13);
        z1_2.b(timeText, null, colors.i(), timeSize, null, null, timeFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartTopInfo extends q_2 implements gy.p_2 {
                public RestartTopInfo() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.topInfo(billingPeriod, upgradePurchaseOptionsViewModel, innerComposer,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartTopInfo());
        }
    }

    /**
     * Content for monthly subscribers: the plan banner, an image, an invitation to change plan,
     * yearly and one-time options, and the legal links.
     */
    public static final void monthlyMembershipContent(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(-1776274554);
        if (l_2.M()) {
            l_2.X(-1776274554, changed, -1,
                    "com.alvovan.videokit.premium.prousers.MonthlyMembershipContent (ProMembershipScreen.kt:143)");
        }
        g_2.a_2 modifier = g_2.K0;
        g_2 columnModifier = o1_2.f(f0_2.k(r0_2.n(modifier, 0.0F, 1, null), t2.g_2.g(16), 0.0F, 2, null),
                o1_2.c(0, comp, 0, 1), false, null, false, 14, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.b_3 horizontalAlignment = alignment.g();
        comp.z(-483455358);
        d0_2 columnPolicy = m_2.a(e0.c_2.a.h(), horizontalAlignment, comp, 48);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, columnPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        // Only the billing-period flags are reused by the nested calls. midInfo receives them
        // without the 0x40 bit, so it works out its own text flags.
        int currSubChanged = changed & 0xe;
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, currSubChanged | 0x40);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        k1.d_2 changePlanImage = z1.e_2.d(DrawableIds.subscription_changeplan_photo, comp, 0);
        c1.b_2 imageAlignment = alignment.e();
        u1.f_2 contentScale = u1.f_2.a.a();
        b0.d0_2.a(changePlanImage, "", r0_2.n(f0_2.k(modifier, t2.g_2.g(32), 0.0F, 2, null), 0.0F, 1, null),
                imageAlignment, contentScale, 0.0F, null, comp, 28088, 96);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_medium, comp, 0)), comp, 0);
        midInfo(billingPeriod, StringResourceIds.MOVE_WITH_YOUR_NEW_PLAN, StringResourceIds.CHOOSE_YOUR_NEW_SUBSCRIPTION_PLAN,
                comp, currSubChanged);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_small, comp, 0)), comp, 0);
        // The listener flags move from bits 7–9 to bits 4–6, and bit 3 is set. For example,
        // changed = 0x380 gives 0x70 | 8 = 0x78.
        int listenerChanged = changed >> 3 & 0x70 | 8;
        yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, listenerChanged);
        // A weight of 1 makes this spacer take all leftover height, which pushes the legal links
        // to the bottom when the content is short.
        u0_2.a(n_2.c(columnScope, modifier, 1.0F, false, 2, null), comp, 0);
        privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, listenerChanged);
        u0_2.a(r0_2.o(modifier, f_2.a(DimenIds.margin_small, comp, 0)), comp, 0);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartMonthlyContent extends q_2 implements gy.p_2 {
                public RestartMonthlyContent() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.monthlyMembershipContent(billingPeriod, upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartMonthlyContent());
        }
    }

    /**
     * Selectable yearly and one-time options with a purchase button. Nothing is drawn until the
     * view model reports that products are loaded.
     */
    public static final void yearlyAndOneTimeSubscriptionOptions(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(1215644607);
        if (l_2.M()) {
            l_2.X(1215644607, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowYearlyAndOneTimeSubscriptionOptions (ProMembershipScreen.kt:385)");
        }
        IProductDetails yearlyProduct = (IProductDetails) upgradePurchaseOptionsViewModel.getYearlyProduct().getValue();
        IProductDetails oneTimeProduct = (IProductDetails) upgradePurchaseOptionsViewModel.getOneTimeProduct().getValue();
        // Early exit: the restart callback is still registered, so the function runs again once
        // loading invalidates this scope. It returns before any layout is opened, so there are no
        // open groups left to close.
        if (!upgradePurchaseOptionsViewModel.areProductsLoaded()) {
            if (l_2.M()) {
                l_2.W();
            }
            l1_2 scope = comp.n();
            if (scope != null) {
                final class RestartOptionsWithoutProducts extends q_2 implements gy.p_2 {
                    public RestartOptionsWithoutProducts() {
                        super(2);
                    }

                    public final void recompose(j_2 innerComposer, int innerChanged) {
                        ProMembershipScreenKt.yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel,
                                premiumUpgradeView, innerComposer, f1_2.a(changed | 1));
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        recompose((j_2) composerArg, ((Number) changedArg).intValue());
                        return w_2.a;
                    }
                }
                scope.a(new RestartOptionsWithoutProducts());
            }
            return;
        }
        comp.z(-492369756);
        Object remembered = comp.B();
        j_2.a_2 composerCompanion = j_2.a;
        if (remembered == composerCompanion.a()) {
            // The selection defaults to the yearly product, captured once. If the yearly product
            // was still null at that moment, the selection starts empty.
            remembered = v1_2.f(upgradePurchaseOptionsViewModel.getYearlyProduct().getValue(), null, 2, null);
            comp.t(remembered);
        }
        comp.R();
        final q0.u0_2 selectedProduct = (q0.u0_2) remembered;
        g_2.a_2 modifier = g_2.K0;
        g_2 columnModifier = f0_2.k(modifier, SubscriptionDimens.getHorizontalPadding(), 0.0F, 2, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.b_3 horizontalAlignment = alignment.g();
        comp.z(-483455358);
        e0.c_2 arrangements = e0.c_2.a;
        d0_2 columnPolicy = m_2.a(arrangements.h(), horizontalAlignment, comp, 48);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, columnPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        // Both items share the one selection state, so choosing either one replaces the other.
        SubscriptionOptionKt.subscriptionOptionItem(yearlyProduct, selectedProduct, upgradePurchaseOptionsViewModel, comp, 568);
        SubscriptionOptionKt.subscriptionOptionItem(oneTimeProduct, selectedProduct, upgradePurchaseOptionsViewModel, comp, 568);
        u0_2.a(r0_2.o(modifier, SubscriptionDimens.getOptionSpacing()), comp, 6);
        // The button takes 75% of the width and the view model's button height, and it is tagged
        // "subscribeButton" so UI tests can find it.
        g_2 buttonModifier = s3_2.a(r0_2.o(r0_2.m(modifier, 0.75F), f_2.a(DimenIds.btn_size_medium_xx, comp, 0)),
                "subscribeButton");
        comp.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(alignment.o(), false, comp, 0);
        comp.z(-1323940314);
        t2.d_2 density2 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection2 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration2 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory2 = uiNode.a();
        gy.q_2 content2 = v_2.b(buttonModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory2);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater2 = h2_2.a(comp);
        h2_2.c(updater2, boxPolicy, uiNode.d());
        h2_2.c(updater2, density2, uiNode.b());
        h2_2.c(updater2, layoutDirection2, uiNode.c());
        h2_2.c(updater2, viewConfiguration2, uiNode.f());
        comp.e();
        content2.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        g_2 fillModifier = r0_2.l(modifier, 0.0F, 1, null);
        comp.z(-492369756);
        Object interactionSource = comp.B();
        if (interactionSource == composerCompanion.a()) {
            interactionSource = d0.l_2.a();
            comp.t(interactionSource);
        }
        comp.R();
        // Buys whichever option is currently selected
        final class PurchaseSelectedProduct extends q_2 implements gy.a_2 {
            public PurchaseSelectedProduct() {
                super(0);
            }

            public final void onClick() {
                PremiumUpgradeView listener = premiumUpgradeView;
                // The selection must not be empty when the button is pressed. The click casts and
                // forwards it without a null branch.
                Object selected = selectedProduct.getValue();
                p_2.e(selected);
                listener.purchase((IProductDetails) selected);
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        // The background image itself carries the click with its own interaction source, so the
        // ripple covers the whole button area.
        g_2 clickableModifier = b0.p_2.c(fillModifier, (d0.m_2) interactionSource, n0.n_2.e(false, 0.0F, 0L, comp, 0, 7),
                false, null, null, new PurchaseSelectedProduct(), 28, null);
        k1.d_2 buttonBackground = z1.e_2.d(DrawableIds.bg_subscribe_button, comp, 0);
        b0.d0_2.a(buttonBackground, null, clickableModifier, null, null, 0.0F, null, comp, 56, 120);
        e0.c_2.e_2 labelArrangement = arrangements.b();
        c1.b_2.b_3 labelAlignment = alignment.g();
        // The label column is shifted up by 2 units so it sits visually centred on the button
        // artwork.
        g_2 labelModifier = b0_2.c(r0_2.l(modifier, 0.0F, 1, null), 0.0F, t2.g_2.g(-2), 1, null);
        comp.z(-483455358);
        d0_2 labelPolicy = m_2.a(labelArrangement, labelAlignment, comp, 54);
        comp.z(-1323940314);
        t2.d_2 density3 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection3 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration3 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory3 = uiNode.a();
        gy.q_2 content3 = v_2.b(labelModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory3);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater3 = h2_2.a(comp);
        h2_2.c(updater3, labelPolicy, uiNode.d());
        h2_2.c(updater3, density3, uiNode.b());
        h2_2.c(updater3, layoutDirection3, uiNode.c());
        h2_2.c(updater3, viewConfiguration3, uiNode.f());
        comp.e();
        content3.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        String buttonLabel;
        // The label follows the current selection: one-time text for the one-time product, and
        // subscribe text for anything else.
        if (upgradePurchaseOptionsViewModel.isOneTimePurchase((IProductDetails) selectedProduct.getValue(), comp, 72)) {
            comp.z(-1933921579);
            buttonLabel = z1.h_2.a(StringResourceIds.ONE_TIME_PURCHASE, comp, 0);
            comp.R();
        } else {
            comp.z(-1933921486);
            buttonLabel = z1.h_2.a(StringResourceIds.SUBSCRIBE, comp, 0);
            comp.R();
        }
        z1_2.b(buttonLabel, null, SubscriptionColors.getButtonTextColor(), 0L, null, null, null, 0L, null,
                n2.j_2.g(n2.j_2.b.a()), 0L, 0, false, 0, 0, null, SubscriptionTypography.getButton(), comp, 384, 1572864,
                65018);
        // These releases close the label column, the button box and the outer column, four calls
        // per layout, innermost first. Removing any of them unbalances the groups.
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartOptions extends q_2 implements gy.p_2 {
                public RestartOptions() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.yearlyAndOneTimeSubscriptionOptions(upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartOptions());
        }
    }

    /**
     * Clickable one-time purchase card with a gradient border. It shows the price only when the
     * product is known.
     */
    public static final void oneTimeSubscriptionOption(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final gy.a_2 buttonClickListener, j_2 composer, final int changed) {
        j_2 comp = composer.k(-1743255761);
        if (l_2.M()) {
            l_2.X(-1743255761, changed, -1,
                    "com.alvovan.videokit.premium.prousers.ShowOneTimeSubscriptionOption (ProMembershipScreen.kt:451)");
        }
        Context context = (Context) comp.L(h0_2.g());
        g_2.a_2 modifier = g_2.K0;
        g_2 backgroundModifier = i_2.d(modifier, AccentColors.getOptionBackground(), null, 2, null);
        float spacing = 4;
        // A 4-unit border and a 4-unit inner padding use the same value, so the content clears the
        // border exactly.
        float borderWidth = t2.g_2.g(spacing);
        float cornerRadius = 18;
        h0.f_2 shape = h0.g_2.c(t2.g_2.g(cornerRadius));
        // Multi-color gradient border around the option
        g_2 borderModifier = z.i_2.b(b0.k_2.h(backgroundModifier, borderWidth,
                t1_2.a_2.i(t1_2.b,
                r_2.n(new d2_2[]{d2_2.j(f2_2.d(4294269273L)), d2_2.j(f2_2.d(4294107458L)), d2_2.j(f2_2.d(4286838118L)),
                d2_2.j(f2_2.d(4283032826L)), d2_2.j(f2_2.d(4292182014L)), d2_2.j(f2_2.d(4294269787L))}), 0L, 2, null),
                shape), null, null, 3, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2 boxAlignment = alignment.e();
        g_2 boxModifier = f0_2.i(e1.d_2.a(r0_2.o(r0_2.n(modifier, 0.0F, 1, null),
                f_2.a(DimenIds.btn_size_very_large, comp, 0)), h0.g_2.c(t2.g_2.g(cornerRadius))).Z0(borderModifier),
                t2.g_2.g(spacing));
        comp.z(1157296644);
        boolean listenerChanged = comp.S(buttonClickListener);
        Object onClick = comp.B();
        // A new click wrapper is made only when the listener instance changes, so an equal
        // listener reuses the stored lambda.
        if (listenerChanged || onClick == j_2.a.a()) {
            final class InvokeButtonClick extends q_2 implements gy.a_2 {
                public InvokeButtonClick() {
                    super(0);
                }

                public final void onClick() {
                    buttonClickListener.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            onClick = new InvokeButtonClick();
            comp.t(onClick);
        }
        comp.R();
        g_2 clickableModifier = b0.p_2.e(boxModifier, false, null, null, (gy.a_2) onClick, 7, null);
        comp.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(boxAlignment, false, comp, 6);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(clickableModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, boxPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        c1.b_2.c_2 verticalAlignment = alignment.i();
        comp.z(693286680);
        e0.c_2 arrangements = e0.c_2.a;
        d0_2 rowPolicy = o0_2.a(arrangements.g(), verticalAlignment, comp, 48);
        comp.z(-1323940314);
        t2.d_2 density2 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection2 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration2 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory2 = uiNode.a();
        gy.q_2 content2 = v_2.b(modifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory2);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater2 = h2_2.a(comp);
        h2_2.c(updater2, rowPolicy, uiNode.d());
        h2_2.c(updater2, density2, uiNode.b());
        h2_2.c(updater2, layoutDirection2, uiNode.c());
        h2_2.c(updater2, viewConfiguration2, uiNode.f());
        comp.e();
        content2.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        q0_2 rowScope = q0_2.a;
        u0_2.a(r0_2.t(modifier, t2.g_2.g(48)), comp, 6);
        g_2 columnModifier = r0_2.l(modifier, 0.0F, 1, null);
        e0.c_2.e_2 verticalArrangement = arrangements.b();
        comp.z(-483455358);
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), comp, 6);
        comp.z(-1323940314);
        t2.d_2 density3 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection3 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration3 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory3 = uiNode.a();
        gy.q_2 content3 = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory3);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater3 = h2_2.a(comp);
        h2_2.c(updater3, columnPolicy, uiNode.d());
        h2_2.c(updater3, density3, uiNode.b());
        h2_2.c(updater3, layoutDirection3, uiNode.c());
        h2_2.c(updater3, viewConfiguration3, uiNode.f());
        comp.e();
        content3.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        String title = context.getString(StringResourceIds.ONE_TIME_PURCHASE);
        long titleColor = d2_2.b.i();
        k_2 titleFont = FontFamilies.getTitle();
        long titleSize = s_2.f(24);
        z1_2.b(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 1576320, 0, 130994);
        u0_2.a(r0_2.t(modifier, t2.g_2.g(16)), comp, 6);
        q0.u0_2 productState = upgradePurchaseOptionsViewModel.getOneTimeProduct();
        IProductDetails product;
        // A null state holder or a null product skips the price line entirely. The title still
        // shows.
        if (productState != null) {
            product = (IProductDetails) productState.getValue();
        } else {
            product = null;
        }
        comp.z(1231868047);
        if (product != null) {
            String price = product.getPrice();
            long priceColor = PremiumColors.getPriceColor();
            k_2 priceFont = FontFamilies.getTitle();
            long priceSize = s_2.f(14);
            z1_2.b(price, null, priceColor, priceSize, null, null, priceFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, comp, 1576320, 0, 130994);
            w_2 unit = w_2.a;
        }
        comp.R();
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        // A 96-unit spacer is placed after the text column in the row, balancing the 48-unit
        // spacer before it.
        u0_2.a(r0_2.t(modifier, t2.g_2.g(96)), comp, 6);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartOneTimeOption extends q_2 implements gy.p_2 {
                public RestartOneTimeOption() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.oneTimeSubscriptionOption(upgradePurchaseOptionsViewModel, buttonClickListener,
                            innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartOneTimeOption());
        }
    }

    /**
     * Info text from the view model, followed by a centred row of terms and privacy links
     * separated by " | ".
     */
    public static final void privacyPolicyInfo(final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(-437327895);
        if (l_2.M()) {
            l_2.X(-437327895, changed, -1,
                    "com.alvovan.videokit.premium.prousers.PrivacyPolicyInfo (ProMembershipScreen.kt:513)");
        }
        Context context = (Context) comp.L(h0_2.g());
        g_2.a_2 modifier = g_2.K0;
        g_2 columnModifier = f0_2.i(modifier, f_2.a(DimenIds.margin_small, comp, 0));
        comp.z(-483455358);
        e0.c_2 arrangements = e0.c_2.a;
        e0.c_2.l_2 verticalArrangement = arrangements.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), comp, 0);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, columnPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        n_2 columnScope = o_2.a;
        // The info text is cast from the state value as-is, so a null value reaches the text call
        // unchanged.
        z1_2.b((String) upgradePurchaseOptionsViewModel.getInfoText().getValue(), null, SubscriptionColors.getTextColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SubscriptionTypography.getBodySmall(), comp,
                384, 1572864, 65530);
        g_2 rowModifier = columnScope.b(modifier, alignment.g());
        comp.z(693286680);
        d0_2 rowPolicy = o0_2.a(arrangements.g(), alignment.l(), comp, 0);
        comp.z(-1323940314);
        t2.d_2 density2 = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection2 = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration2 = (y3_2) comp.L(w0_2.o());
        gy.a_2 factory2 = uiNode.a();
        gy.q_2 content2 = v_2.b(rowModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory2);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater2 = h2_2.a(comp);
        h2_2.c(updater2, rowPolicy, uiNode.d());
        h2_2.c(updater2, density2, uiNode.b());
        h2_2.c(updater2, layoutDirection2, uiNode.c());
        h2_2.c(updater2, viewConfiguration2, uiNode.f());
        comp.e();
        content2.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        q0_2 rowScope = q0_2.a;
        final class OpenTermsOfService extends q_2 implements gy.a_2 {
            public OpenTermsOfService() {
                super(0);
            }

            public final void onClick() {
                premiumUpgradeView.showTermsOfService();
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        g_2 termsModifier = b0.p_2.e(modifier, false, null, null, new OpenTermsOfService(), 7, null);
        String termsText = z1.h_2.a(StringResourceIds.TERMS_OF_SERVICE, comp, 0);
        long termsColor = SubscriptionColors.getTextColor();
        g0_2 linkStyle = SubscriptionTypography.getLink();
        z1_2.b(termsText, termsModifier, termsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                linkStyle, comp, 384, 1572864, 65528);
        z1_2.b(" | ", null, SubscriptionColors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                SubscriptionTypography.getBodySmall(), comp, 390, 1572864, 65530);
        final class OpenPrivacyPolicy extends q_2 implements gy.a_2 {
            public OpenPrivacyPolicy() {
                super(0);
            }

            public final void onClick() {
                premiumUpgradeView.showPrivacyPolicy();
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        g_2 privacyModifier = b0.p_2.e(modifier, false, null, null, new OpenPrivacyPolicy(), 7, null);
        z1_2.b(z1.h_2.a(StringResourceIds.PRIVACY_POLICY, comp, 0), privacyModifier, SubscriptionColors.getTextColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SubscriptionTypography.getLink(), comp, 384,
                1572864, 65528);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartPrivacyPolicyInfo extends q_2 implements gy.p_2 {
                public RestartPrivacyPolicyInfo() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView,
                            innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartPrivacyPolicyInfo());
        }
    }

    public static final void subscriptionTopBar(final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(1132907841);
        // When the caller gives no listener flags, they are worked out here as 4 if changed,
        // otherwise 2. The body is skipped only when the masked value is 2.
        if ((((changed & 0xe) == 0 ? (comp.S(premiumUpgradeView) ? 4 : 2) | changed : changed) & 0xb) == 2 && comp.l()) {
            comp.K();
        } else {
            if (l_2.M()) {
                l_2.X(1132907841, changed, -1,
                        "com.alvovan.videokit.premium.prousers.SubscriptionTopBar (ProMembershipScreen.kt:76)");
            }
            Context context = (Context) comp.L(h0_2.g());
            g_2.a_2 modifier = g_2.K0;
            g_2 rowModifier = r0_2.n(modifier, 0.0F, 1, null);
            c1.b_2.c_2 verticalAlignment = c1.b_2.a.i();
            comp.z(693286680);
            d0_2 rowPolicy = o0_2.a(e0.c_2.a.g(), verticalAlignment, comp, 48);
            comp.z(-1323940314);
            t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
            w1.g_2.a_2 uiNode = w1.g_2.R0;
            gy.a_2 factory = uiNode.a();
            gy.q_2 content = v_2.b(rowModifier);
            if (!(comp.m() instanceof e_2)) {
                q0.h_2.c();
            }
            comp.H();
            if (comp.h()) {
                comp.s(factory);
            } else {
                comp.r();
            }
            comp.I();
            j_2 updater = h2_2.a(comp);
            h2_2.c(updater, rowPolicy, uiNode.d());
            h2_2.c(updater, density, uiNode.b());
            h2_2.c(updater, layoutDirection, uiNode.c());
            h2_2.c(updater, viewConfiguration, uiNode.f());
            comp.e();
            content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
            comp.z(2058660585);
            q0_2 rowScope = q0_2.a;
            final class NavigationIconClick extends q_2 implements gy.a_2 {
                public NavigationIconClick() {
                    super(0);
                }

                public final void onClick() {
                    premiumUpgradeView.onNavigationIconClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            NavigationIconClick navigationClick = new NavigationIconClick();
            ProMembershipScreenSingletons singletons = ProMembershipScreenSingletons.INSTANCE;
            n0_2.a(navigationClick, null, false, null, singletons.getNavigationIcon(), comp, 24576, 14);
            String title = context.getString(StringResourceIds.PREMIUM_MEMBERSHIP_TEXT);
            long titleColor = d2_2.b.i();
            k_2 titleFont = FontFamilies.getTitle();
            long titleSize = s_2.f(16);
            z1_2.b(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 1576320, 0, 130994);
            // A weight of 1 spacer pushes the action icon to the far end of the row.
            u0_2.a(e0.p0_2.c(rowScope, modifier, 1.0F, false, 2, null), comp, 0);
            final class ActionIconClick extends q_2 implements gy.a_2 {
                public ActionIconClick() {
                    super(0);
                }

                public final void onClick() {
                    premiumUpgradeView.onActionIconClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            n0_2.a(new ActionIconClick(), null, false, null, singletons.getActionIcon(), comp, 24576, 14);
            comp.R();
            comp.u();
            comp.R();
            comp.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartTopBar extends q_2 implements gy.p_2 {
                public RestartTopBar() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.subscriptionTopBar(premiumUpgradeView, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartTopBar());
        }
    }

    /**
     * Content for yearly subscribers: the plan banner, an image, a change prompt, the one-time
     * offer and the legal links.
     */
    public static final void yearlyMembershipContent(final BillingPeriod billingPeriod, final UpgradePurchaseOptionsViewModel upgradePurchaseOptionsViewModel, final PremiumUpgradeView premiumUpgradeView, j_2 composer, final int changed) {
        j_2 comp = composer.k(1165390175);
        if (l_2.M()) {
            l_2.X(1165390175, changed, -1,
                    "com.alvovan.videokit.premium.prousers.YearlyMembershipContent (ProMembershipScreen.kt:191)");
        }
        g_2.a_2 modifier = g_2.K0;
        g_2 fillWidth = r0_2.n(modifier, 0.0F, 1, null);
        float horizontalPadding = 16;
        g_2 columnModifier = o1_2.f(f0_2.k(fillWidth, t2.g_2.g(horizontalPadding), 0.0F, 2, null), o1_2.c(0, comp, 0, 1),
                false, null, false, 14, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.b_3 horizontalAlignment = alignment.g();
        comp.z(-483455358);
        d0_2 columnPolicy = m_2.a(e0.c_2.a.h(), horizontalAlignment, comp, 48);
        comp.z(-1323940314);
        t2.d_2 density = (t2.d_2) comp.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) comp.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) comp.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 factory = uiNode.a();
        gy.q_2 content = v_2.b(columnModifier);
        if (!(comp.m() instanceof e_2)) {
            q0.h_2.c();
        }
        comp.H();
        if (comp.h()) {
            comp.s(factory);
        } else {
            comp.r();
        }
        comp.I();
        j_2 updater = h2_2.a(comp);
        h2_2.c(updater, columnPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        comp.e();
        content.u0(n1_2.a(n1_2.b(comp)), comp, 0);
        comp.z(2058660585);
        o_2 columnScope = o_2.a;
        int currSubChanged = changed & 0xe;
        topInfo(billingPeriod, upgradePurchaseOptionsViewModel, comp, currSubChanged | 0x40);
        // The value 32 is used both for the vertical gaps and for the image's horizontal padding.
        float gap = 32;
        u0_2.a(r0_2.o(modifier, t2.g_2.g(gap)), comp, 6);
        k1.d_2 changePlanImage = z1.e_2.d(DrawableIds.subscription_changeplan_photo, comp, 0);
        c1.b_2 imageAlignment = alignment.e();
        u1.f_2 contentScale = u1.f_2.a.a();
        b0.d0_2.a(changePlanImage, "", r0_2.n(f0_2.k(modifier, t2.g_2.g(gap), 0.0F, 2, null), 0.0F, 1, null),
                imageAlignment, contentScale, 0.0F, null, comp, 28088, 96);
        u0_2.a(r0_2.o(modifier, t2.g_2.g(gap)), comp, 6);
        midInfo(billingPeriod, StringResourceIds.MOVE_WITH_YOUR_NEW_PLAN, StringResourceIds.DO_YOU_WANT_TO_CHOOSE_NEW_PLAN,
                comp, currSubChanged);
        // This is a width spacer, so in the column it adds no vertical gap before the one-time
        // card.
        u0_2.a(r0_2.t(modifier, t2.g_2.g(horizontalPadding)), comp, 6);
        // Buys the one-time product when it is available
        final class PurchaseOneTimeProduct extends q_2 implements gy.a_2 {
            public PurchaseOneTimeProduct() {
                super(0);
            }

            public final void onClick() {
                IProductDetails product = (IProductDetails) upgradePurchaseOptionsViewModel.getOneTimeProduct().getValue();
                // The one-time product is read when the card is tapped, and a tap while it is
                // still null does nothing.
                if (product != null) {
                    premiumUpgradeView.purchase(product);
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        // The constant 8 is passed as the flags, so the click lambda gets no per-call change flags
        // from here.
        oneTimeSubscriptionOption(upgradePurchaseOptionsViewModel, new PurchaseOneTimeProduct(), comp, 8);
        u0_2.a(n_2.c(columnScope, modifier, 1.0F, false, 2, null), comp, 0);
        // The listener flags are moved to the second slot: bits 7–9 down to 4–6, with bit 3 set.
        privacyPolicyInfo(upgradePurchaseOptionsViewModel, premiumUpgradeView, comp, changed >> 3 & 0x70 | 8);
        u0_2.a(r0_2.t(modifier, t2.g_2.g(8)), comp, 6);
        comp.R();
        comp.u();
        comp.R();
        comp.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = comp.n();
        if (scope != null) {
            final class RestartYearlyContent extends q_2 implements gy.p_2 {
                public RestartYearlyContent() {
                    super(2);
                }

                public final void recompose(j_2 innerComposer, int innerChanged) {
                    ProMembershipScreenKt.yearlyMembershipContent(billingPeriod, upgradePurchaseOptionsViewModel,
                            premiumUpgradeView, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartYearlyContent());
        }
    }
}
