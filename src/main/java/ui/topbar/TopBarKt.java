package ui.topbar;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;
import b0.k_2;

import c1.g_2;

import com.alvovan.videokit.home.HomeViewModel;

import e0.f0_2;
import e0.h0_2;
import e0.o0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import e1.d_2;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import hy.p_2;
import hy.q_2;

import app.home.HomeEventListener;

import k0.n0_2;
import k0.s0_2;

import app.resources5.DimenIds;
import app.resources5.StringResourceIds;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import app.theme2.AppColors;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

public abstract class TopBarKt {

    /**
     * Draws the Pro upgrade button with a gradient border. Its text appears only while the user is
     * not Pro.
     */
    public static final void proUpgradeButton(
            HomeEventListener uiEventsListener,
            HomeViewModel homeViewModel,
            j_2 $composer,
            int $changed
    ) {
        p_2.h(uiEventsListener, "uiEventsListener");
        p_2.h(homeViewModel, "homeViewModel");
        j_2 composer = $composer.k(581258653);
        if (l_2.M()) {
            l_2.X(581258653, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ProUpgradeButton (TopBar.kt:93)");
        }

        float btnSize = z1.f_2.a(DimenIds.btn_size_medium, composer, 0);
        // Unboxing throws NullPointerException if the pro status LiveData has no value yet.
        boolean isPro = (Boolean) homeViewModel.getProStatus().getValue();
        boolean showUpgrade = !isPro;

        float buttonCornerRadius = 8;
        float borderWidth = 4;
        // Six color stops placed evenly from 0.0 to 1.0 build the gradient border.
        b0.l_2 border = new b0.l_2(
                t2.g_2.g(borderWidth),
                t1_2.a_2.j(
                        t1_2.b,
                        new tx.l_2[]{
                                new tx.l_2(0.0F, d2_2.j(f2_2.d(4294269273L))),
                                new tx.l_2(0.2F, d2_2.j(f2_2.d(4294107458L))),
                                new tx.l_2(0.4F, d2_2.j(f2_2.d(4286838118L))),
                                new tx.l_2(0.6F, d2_2.j(f2_2.d(4283032826L))),
                                new tx.l_2(0.8F, d2_2.j(f2_2.d(4292182014L))),
                                new tx.l_2(1.0F, d2_2.j(f2_2.d(4294269787L)))
                        },
                        0L,
                        2,
                        null
                ),
                null
        );
        g_2 buttonModifier = r0_2.o(
                r0_2.F(
                        g_2.K0,
                        null,
                        false,
                        3,
                        null
                ),
                btnSize
        );

        g_2 bg = d_2.a(
                buttonModifier,
                h0.g_2.c(t2.g_2.g(buttonCornerRadius))
        );

        g_2 borderedBg = i_2.d(bg, AppColors.getDividerAlpha(), null, 2, null);

        final class UpgradeClick extends q_2 implements gy.a_2 {
            public UpgradeClick() {
                super(0);
            }

            public final void onClick() {
                uiEventsListener.onProUpgradeClicked();
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }

        // The click handler is attached before the border, so the bordered area also responds to
        // clicks.
        g_2 finalBtnModifier = k_2.e(
                b0.p_2.e(
                        borderedBg,
                        false,
                        null,
                        null,
                        new UpgradeClick(),
                        7,
                        null
                ),
                border,
                h0.g_2.c(t2.g_2.g(buttonCornerRadius))
        );
        c1.b_2.a_2 alignments = c1.b_2.a;
        c1.b_2 centerAlignment = alignments.e();
        // Each z group started here must be closed by the matching R/u calls below, in reverse
        // order. Changing the nesting corrupts the slot table.
        composer.z(733328855);
        d0_2 boxMeasurePolicy = e0.g_2.h(
                centerAlignment,
                false,
                composer,
                6
        );
        composer.z(-1323940314);
        t2.d_2 btnContentDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 btnContentLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 btnContentViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 btnContentNodeCompanion = w1.g_2.R0;
        gy.a_2 btnContentFactory = btnContentNodeCompanion.a();
        gy.q_2 btnContentMeasure = v_2.b(finalBtnModifier);

        // Layout nodes need an applier of type e_2, and h_2.c reports the misuse.
        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }

        composer.H();
        // The first composition creates the node with the factory. Later passes reuse the existing
        // node.
        if (composer.h()) {
            composer.s(btnContentFactory);
        } else {
            composer.r();
        }

        composer.I();

        // Writes the measure policy, density, layout direction and view configuration into the
        // node. Each value is updated only when it differs.
        j_2 buttonRowComposer = h2_2.a(composer);
        h2_2.c(
                buttonRowComposer,
                boxMeasurePolicy,
                btnContentNodeCompanion.d()
        );
        h2_2.c(
                buttonRowComposer,
                btnContentDensity,
                btnContentNodeCompanion.b()
        );
        h2_2.c(
                buttonRowComposer,
                btnContentLayoutDirection,
                btnContentNodeCompanion.c()
        );
        h2_2.c(
                buttonRowComposer,
                btnContentViewConfiguration,
                btnContentNodeCompanion.f()
        );
        composer.e();
        btnContentMeasure.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.i_2 buttonScope = e0.i_2.a;
        // Horizontal padding equal to the corner radius keeps the text clear of the rounded
        // corners.
        g_2 finalTextModifier = r0_2.j(
                f0_2.m(
                        r0_2.F(g_2.K0, null, false, 3, null),
                        t2.g_2.g(buttonCornerRadius),
                        0.0F,
                        t2.g_2.g(buttonCornerRadius),
                        0.0F,
                        10,
                        null
                ), 0.0F, 1, null
        );

        finalTextModifier = d_2.a(finalTextModifier, h0.g_2.c(t2.g_2.g(borderWidth)));
        c1.b_2 textAlignment = alignments.e();
        composer.z(733328855);
        d0_2 upgradeTextMeasurePolicy = e0.g_2.h(
                textAlignment,
                false,
                composer,
                6
        );
        composer.z(-1323940314);
        t2.d_2 upgradeTextDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 upgradeTextLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 upgradeTextViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 upgradeTextFactory = btnContentNodeCompanion.a();
        gy.q_2 upgradeTextMeasure = v_2.b(finalTextModifier);

        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }

        composer.H();
        if (composer.h()) {
            composer.s(upgradeTextFactory);
        } else {
            composer.r();
        }

        composer.I();

        j_2 upgradeTextComposer = h2_2.a(composer);
        h2_2.c(
                upgradeTextComposer,
                upgradeTextMeasurePolicy,
                btnContentNodeCompanion.d()
        );
        h2_2.c(
                upgradeTextComposer,
                upgradeTextDensity,
                btnContentNodeCompanion.b()
        );
        h2_2.c(
                upgradeTextComposer,
                upgradeTextLayoutDirection,
                btnContentNodeCompanion.c()
        );
        h2_2.c(
                upgradeTextComposer,
                upgradeTextViewConfiguration,
                btnContentNodeCompanion.f()
        );
        composer.e();
        upgradeTextMeasure.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        // This group wraps the conditional text, so the slot layout stays stable whether or not
        // the text is shown.
        composer.z(-2047977441);
        if (showUpgrade) {
            StyledTextKt.styledText(
                    z1.h_2.a(StringResourceIds.UPGRADE_TEXT, composer, 0),
                    d2_2.b.i(),
                    s0_2.a.c(composer, s0_2.b).c(),
                    composer,
                    0x30
            );
        }
        // Closes the text box, the button box and their groups in reverse order of opening: R for
        // z groups, u for the node.
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();

        if (l_2.M()) {
            l_2.W();
        }

        // Re-runs this composable when its scope is invalidated.
        final class UpgradeButtonContent extends q_2 implements gy.p_2 {
            public UpgradeButtonContent() {
                super(2);
            }

            public final void drawUpgradeButton(j_2 repeatedComposer, int repeatedChanged) {
                // Forces a re-run with the same listener and model when state read here changes,
                // such as the pro status.
                proUpgradeButton(uiEventsListener, homeViewModel, repeatedComposer, f1_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                drawUpgradeButton((j_2) p1, ((Number) p2).intValue());
                return w_2.a;
            }
        }

        l1_2 scope = composer.n();
        if (scope != null) {
            scope.a(new UpgradeButtonContent());
        }
    }

    /**
     * Top bar 60 dp high: a drawer button on the left, a weighted spacer, then an optional upgrade
     * button and a settings button on the right.
     */
    public static final void topBar(
            gy.a_2 onClickDrawerButton,
            HomeEventListener uiEventsListener,
            HomeViewModel homeViewModel,
            g_2 modifier,
            j_2 $composer,
            int $changed,
            int $default
    ) {
        p_2.h(onClickDrawerButton, "onClickDrawerButton");
        p_2.h(uiEventsListener, "uiEventsListener");
        p_2.h(homeViewModel, "homeViewModel");
        j_2 composer = $composer.k(2004690349);
        // Bit 8 of $default means the caller left out the modifier, so the empty g_2.K0 modifier
        // is used.
        g_2 effectiveModifier = ($default & 8) != 0 ? g_2.K0 : modifier;
        if (l_2.M()) {
            l_2.X(2004690349, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.TopBar (TopBar.kt:27)");
        }

        float btnSize = z1.f_2.a(DimenIds.btn_size_medium, composer, 0);
        d2_2.a_2 colors = d2_2.b;
        g_2 topBarModifier = r0_2.o(
                r0_2.n(
                        i_2.d(
                                effectiveModifier,
                                colors.g(),
                                null,
                                2,
                                null
                        ),
                        0.0F,
                        1,
                        null
                ),
                t2.g_2.g(60)
        );
        // Horizontal padding is 19 dp. Vertical padding is 16 dp at the top and bottom, leaving 28
        // dp of the 60 dp height for content.
        float verticalPadding = t2.g_2.g(16);
        g_2 topBarContent = f0_2.j(
                topBarModifier,
                t2.g_2.g(19),
                verticalPadding
        );

        c1.b_2.a_2 alignments = c1.b_2.a;
        c1.b_2.c_2 iconVerticalAlignment = alignments.i();
        // Outer row. Its groups are closed only at the end, after the settings button.
        composer.z(693286680);
        e0.c_2 arrangements = e0.c_2.a;
        d0_2 iconRowMeasurePolicy = o0_2.a(
                arrangements.g(),
                iconVerticalAlignment,
                composer,
                48
        );
        composer.z(-1323940314);
        t2.d_2 iconRowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 iconRowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 iconRowViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 iconRowNodeCompanion = w1.g_2.R0;
        gy.a_2 iconRowFactory = iconRowNodeCompanion.a();
        gy.q_2 iconRowMeasure = v_2.b(topBarContent);

        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }

        composer.H();
        if (composer.h()) {
            composer.s(iconRowFactory);
        } else {
            composer.r();
        }

        composer.I();

        j_2 iconRowComposer = h2_2.a(composer);
        h2_2.c(
                iconRowComposer,
                iconRowMeasurePolicy,
                iconRowNodeCompanion.d()
        );
        h2_2.c(
                iconRowComposer,
                iconRowDensity,
                iconRowNodeCompanion.b()
        );
        h2_2.c(
                iconRowComposer,
                iconRowLayoutDirection,
                iconRowNodeCompanion.c()
        );
        h2_2.c(
                iconRowComposer,
                iconRowViewConfiguration,
                iconRowNodeCompanion.f()
        );
        composer.e();
        iconRowMeasure.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 iconRowScope = q0_2.a;
        c1.b_2.c_2 buttonsAndTextVerticalAlignment = alignments.i();
        composer.z(693286680);
        g_2.a_2 buttonsAndTextModifier = g_2.K0;
        d0_2 buttonsAndTextRowMeasurePolicy = o0_2.a(
                arrangements.g(),
                buttonsAndTextVerticalAlignment,
                composer,
                48
        );
        composer.z(-1323940314);
        t2.d_2 buttonsAndTextRowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 buttonsAndTextRowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 buttonsAndTextRowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 buttonsAndTextFactory = iconRowNodeCompanion.a();
        gy.q_2 buttonsAndTextMeasure = v_2.b(buttonsAndTextModifier);

        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }

        composer.H();
        if (composer.h()) {
            composer.s(buttonsAndTextFactory);
        } else {
            composer.r();
        }

        composer.I();

        j_2 buttonsAndTextRowComposer = h2_2.a(composer);
        h2_2.c(
                buttonsAndTextRowComposer,
                buttonsAndTextRowMeasurePolicy,
                iconRowNodeCompanion.d()
        );
        h2_2.c(
                buttonsAndTextRowComposer,
                buttonsAndTextRowDensity,
                iconRowNodeCompanion.b()
        );
        h2_2.c(
                buttonsAndTextRowComposer,
                buttonsAndTextRowLayoutDirection,
                iconRowNodeCompanion.c()
        );
        h2_2.c(
                buttonsAndTextRowComposer,
                buttonsAndTextRowViewConfiguration,
                iconRowNodeCompanion.f()
        );
        composer.e();
        buttonsAndTextMeasure.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        k0.h_2 buttonDefaults = k0.h_2.a;
        long buttonBackground = colors.g();
        int buttonDefaultsStable = k0.h_2.l;
        // Shifting the stability flags by 12 places them in the slot for the $changed argument of
        // the colors call.
        k0.g_2 buttonColors = buttonDefaults.a(buttonBackground, 0L, 0L, 0L, composer, buttonDefaultsStable << 12 | 6, 14);
        float zeroSize = 0;
        // Zero default and pressed elevation makes the drawer button look flat against the bar
        // background.
        k0.i_2 buttonElevation = buttonDefaults.b(t2.g_2.g(zeroSize), t2.g_2.g(zeroSize), 0.0F, 0.0F, 0.0F, composer, buttonDefaultsStable << 15 | 0x36, 28);
        h0_2 buttonPadding = f0_2.a(t2.g_2.g(zeroSize));
        g_2 drawerButtonModifier = r0_2.t(
                buttonsAndTextModifier,
                btnSize
        );
        TopBarComposables composables = TopBarComposables.instance;
        k0.j_2.a(
                onClickDrawerButton,
                drawerButtonModifier,
                false,
                null,
                buttonElevation,
                null,
                null,
                buttonColors,
                buttonPadding,
                composables.getMenuIconContent(),
                composer,
                $changed & 14 | 0x36000000,
                108
        );

        // Closes only the inner buttons row, so the spacer and the right buttons become children
        // of the outer row.
        composer.R();
        composer.u();
        composer.R();
        composer.R();

        // Weight 1 pushes the following buttons to the right edge.
        u0_2.a(
                e0.p0_2.c(
                        iconRowScope,
                        buttonsAndTextModifier,
                        1.0F,
                        false,
                        2,
                        null
                ),
                composer,
                0
        );

        c1.b_2.c_2 rightButtonsVerticalAlignment = alignments.i();
        composer.z(693286680);
        d0_2 rightButtonsMeasurePolicy = o0_2.a(
                arrangements.g(),
                rightButtonsVerticalAlignment,
                composer,
                48
        );
        composer.z(-1323940314);
        t2.d_2 rightButtonsDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rightButtonsLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rightButtonsViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 rightButtonsFactory = iconRowNodeCompanion.a();
        gy.q_2 rightButtonsMeasure = v_2.b(buttonsAndTextModifier);

        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }

        composer.H();
        if (composer.h()) {
            composer.s(rightButtonsFactory);
        } else {
            composer.r();
        }

        composer.I();

        j_2 rightButtonsRowComposer = h2_2.a(composer);
        h2_2.c(
                rightButtonsRowComposer,
                rightButtonsMeasurePolicy,
                iconRowNodeCompanion.d()
        );
        h2_2.c(
                rightButtonsRowComposer,
                rightButtonsDensity,
                iconRowNodeCompanion.b()
        );
        h2_2.c(
                rightButtonsRowComposer,
                rightButtonsLayoutDirection,
                iconRowNodeCompanion.c()
        );
        h2_2.c(
                rightButtonsRowComposer,
                rightButtonsViewConfiguration,
                iconRowNodeCompanion.f()
        );
        composer.e();
        rightButtonsMeasure.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        // Checked here and again inside proUpgradeButton, so the button is omitted entirely for
        // Pro users.
        boolean showUpgradeButton = !(Boolean) homeViewModel.getProStatus().getValue();
        // A group around the optional upgrade button keeps the slots of later siblings stable when
        // it appears or disappears.
        composer.z(-1907648259);
        if (showUpgradeButton) {
            // Shifts the homeViewModel change bits into the first parameter slot. The | 64 marks
            // the second argument as static.
            proUpgradeButton(uiEventsListener, homeViewModel, composer, ($changed >> 3 & 14) | 64);
        }
        composer.R();

        u0_2.a(
                r0_2.x(
                        buttonsAndTextModifier,
                        t2.g_2.g(15)
                ),
                composer,
                6
        );

        g_2 settingsButtonModifier = i_2.d(
                r0_2.t(
                        buttonsAndTextModifier,
                        btnSize
                ),
                colors.g(),
                null,
                2,
                null
        );

        final class SettingsClick extends q_2 implements gy.a_2 {
            public SettingsClick() {
                super(0);
            }

            public final void onClick() {
                uiEventsListener.onSettingsClicked();
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }

        n0_2.a(
                new SettingsClick(),
                settingsButtonModifier,
                false,
                null,
                composables.getSettingsIconContent(),
                composer,
                24576,
                12
        );

        // Closes the right row and then the outer row, including its node and groups, in reverse
        // order of opening.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();

        if (l_2.M()) {
            l_2.W();
        }

        // Captured as a final local because the restart lambda below needs it as an effectively
        // final value.
        g_2 capturedModifier = effectiveModifier;

        // Re-runs this composable when its scope is invalidated.
        final class TopBarContent extends q_2 implements gy.p_2 {
            public TopBarContent() {
                super(2);
            }

            public final void drawTopBar(j_2 repeatedComposer, int repeatedChanged) {
                topBar(
                        onClickDrawerButton,
                        uiEventsListener,
                        homeViewModel,
                        capturedModifier,
                        repeatedComposer,
                        f1_2.a($changed | 1),
                        $default
                );
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                drawTopBar((j_2) p1, ((Number) p2).intValue());
                return w_2.a;
            }
        }

        l1_2 scope = composer.n();
        if (scope != null) {
            scope.a(new TopBarContent());
        }
    }
}
