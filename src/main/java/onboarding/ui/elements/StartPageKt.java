package onboarding.ui.elements;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import c1.g_2;

import c2.g0_2;

import com.alvovan.onboarding.OnboardingViewModel;

import common.Fonts;
import common.FooterTextKt;

import e0.f0_2;
import e0.i_2;
import e0.m_2;
import e0.o_2;
import e0.r0_2;
import e0.u0_2;

import gy.l_2;

import h1.d2_2;
import h1.t1_2;

import h2.a0_2;
import h2.k_2;

import hy.p_2;

import k0.z1_2;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.n1_2;

import app.resources5.DrawableIds;
import app.resources9.StringIds;

import t2.q_2;
import t2.s_2;

import app.theme3.TextStyles;
import app.theme3.ThemeColors;

import tx.w_2;

import u1.d0_2;
import u1.f_2;
import u1.v_2;

import ux.r_2;
import ux.z_2;

public abstract class StartPageKt {

    public static final void StartPage(final OnboardingViewModel viewModel, final l_2 onTextClick, j_2 composer, final int i) {
        p_2.h(viewModel, "viewModel");
        p_2.h(onTextClick, "onTextClick");
        j_2 composer2 = composer.k(-1813587651);
        if (q0.l_2.M()) {
            q0.l_2.X(-1813587651, i, -1, "com.alvovan.onboarding.ui.elements.StartPage (StartPage.kt:27)");
        }
        // Outer box
        composer2.z(733328855);
        g_2.a_2 companion = g_2.K0;
        c1.b_2.a_2 alignments = c1.b_2.a;
        d0_2 boxPolicy = e0.g_2.h(alignments.o(), false, composer2, 0);
        composer2.z(-1323940314);
        t2.d_2 density = (t2.d_2) composer2.L(w0_2.e());
        q_2 layoutDirection = (q_2) composer2.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) composer2.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 nodeConstructor = uiNode.a();
        gy.q_2 materializer = v_2.b(companion);
        // Composing a layout node requires the applier to be of type e_2; any other applier makes
        // h_2.c() report the error before node creation.
        if (!(composer2.m() instanceof e_2)) {
            h_2.c();
        }
        composer2.H();
        // When inserting, the node is created through the constructor; when recomposing, the
        // existing node is reused.
        if (composer2.h()) {
            composer2.s(nodeConstructor);
        } else {
            composer2.r();
        }
        composer2.I();
        j_2 updater = h2_2.a(composer2);
        // Measure policy, density, layout direction and view configuration are written to the node
        // in that order. Each later layout block repeats the same sequence for its own node.
        h2_2.c(updater, boxPolicy, uiNode.d());
        h2_2.c(updater, density, uiNode.b());
        h2_2.c(updater, layoutDirection, uiNode.c());
        h2_2.c(updater, viewConfiguration, uiNode.f());
        composer2.e();
        // The modifier materializer runs after the node is set up and before the box content is
        // composed.
        materializer.u0(n1_2.a(n1_2.b(composer2)), composer2, 0);
        // Each group opened here has to be closed in reverse order by the R/u/R/R sequence at the
        // end, or the slot table's group structure gets out of balance.
        composer2.z(2058660585);
        e0.h_2 boxScope = i_2.a;
        // Gradient background
        e0.g_2.a(b0.i_2.b(r0_2.l(companion, 0.0F, 1, null),
                t1_2.a_2.c(t1_2.b, r_2.n(new d2_2[]{d2_2.j(ThemeColors.getDarkBlue()), d2_2.j(ThemeColors.getDarkRed())}), 0L, 0L, 0, 14, null),
                null, 0.0F, 6, null), composer2, 0);
        // The intro image fills the whole box, is drawn at 0.8 alpha and sits over the gradient,
        // which remains partly visible through it.
        g_2 introModifier = e1.a_2.a(r0_2.l(companion, 0.0F, 1, null), 0.8F);
        k1.d_2 introPainter = z1.e_2.d(DrawableIds.intro_start, composer2, 0);
        c1.b_2 center = alignments.e();
        f_2 contentScale = f_2.a.a();
        b0.d0_2.a(introPainter, z1.h_2.a(StringIds.image_content_description, composer2, 0), introModifier, center, contentScale, 0.0F, null, composer2, 28040, 96);

        // Top column with logo and title
        g_2 topModifier = boxScope.d(r0_2.n(companion, 0.0F, 1, null), alignments.m());
        c1.b_2.b_3 topAlignment = alignments.g();
        composer2.z(-483455358);
        e0.c_2 arrangement = e0.c_2.a;
        d0_2 topPolicy = m_2.a(arrangement.h(), topAlignment, composer2, 48);
        composer2.z(-1323940314);
        t2.d_2 topDensity = (t2.d_2) composer2.L(w0_2.e());
        q_2 topLayoutDirection = (q_2) composer2.L(w0_2.k());
        y3_2 topViewConfiguration = (y3_2) composer2.L(w0_2.o());
        gy.a_2 topConstructor = uiNode.a();
        gy.q_2 topMaterializer = v_2.b(topModifier);
        if (!(composer2.m() instanceof e_2)) {
            h_2.c();
        }
        composer2.H();
        if (composer2.h()) {
            composer2.s(topConstructor);
        } else {
            composer2.r();
        }
        composer2.I();
        j_2 topUpdater = h2_2.a(composer2);
        h2_2.c(topUpdater, topPolicy, uiNode.d());
        h2_2.c(topUpdater, topDensity, uiNode.b());
        h2_2.c(topUpdater, topLayoutDirection, uiNode.c());
        h2_2.c(topUpdater, topViewConfiguration, uiNode.f());
        composer2.e();
        topMaterializer.u0(n1_2.a(n1_2.b(composer2)), composer2, 0);
        composer2.z(2058660585);
        o_2 columnScope = o_2.a;
        u0_2.a(r0_2.o(companion, t2.g_2.g(45)), composer2, 6);
        k1.d_2 logoPainter = z1.e_2.d(DrawableIds.logo, composer2, 0);
        String description = z1.h_2.a(StringIds.image_content_description, composer2, 0);
        g_2 logoWidthModifier = r0_2.x(companion, t2.g_2.g(177));
        // largeSpace, 34 dp, is both the logo height and the gap between the button and the
        // footer.
        float largeSpace = 34;
        b0.d0_2.a(logoPainter, description, r0_2.o(logoWidthModifier, t2.g_2.g(largeSpace)), null, null, 0.0F, null, composer2, 392, 120);
        u0_2.a(r0_2.o(companion, t2.g_2.g(11)), composer2, 6);
        int textAlign = n2.j_2.b.a();
        String title = z1.h_2.a(StringIds.VIDEO_AND_PHOTO_EDITOR, composer2, 0);
        long titleColor = ThemeColors.getBlack();
        g0_2 titleStyle = TextStyles.getTitle();
        z1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, n2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, titleStyle, composer2, 384,
                1572864, 65018);
        // These four calls close the top column's groups; they must follow its last child.
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();

        // Bottom column with badge, button and footer
        g_2 bottomModifier = boxScope.d(r0_2.n(companion, 0.0F, 1, null), alignments.b());
        c1.b_2.b_3 bottomAlignment = alignments.g();
        composer2.z(-483455358);
        d0_2 bottomPolicy = m_2.a(arrangement.h(), bottomAlignment, composer2, 48);
        composer2.z(-1323940314);
        t2.d_2 bottomDensity = (t2.d_2) composer2.L(w0_2.e());
        q_2 bottomLayoutDirection = (q_2) composer2.L(w0_2.k());
        y3_2 bottomViewConfiguration = (y3_2) composer2.L(w0_2.o());
        gy.a_2 bottomConstructor = uiNode.a();
        gy.q_2 bottomMaterializer = v_2.b(bottomModifier);
        if (!(composer2.m() instanceof e_2)) {
            h_2.c();
        }
        composer2.H();
        if (composer2.h()) {
            composer2.s(bottomConstructor);
        } else {
            composer2.r();
        }
        composer2.I();
        j_2 bottomUpdater = h2_2.a(composer2);
        h2_2.c(bottomUpdater, bottomPolicy, uiNode.d());
        h2_2.c(bottomUpdater, bottomDensity, uiNode.b());
        h2_2.c(bottomUpdater, bottomLayoutDirection, uiNode.c());
        h2_2.c(bottomUpdater, bottomViewConfiguration, uiNode.f());
        composer2.e();
        bottomMaterializer.u0(n1_2.a(n1_2.b(composer2)), composer2, 0);
        composer2.z(2058660585);
        // The badge box is fixed at 88 dp wide and 81 dp tall; the badge image fills it and the
        // text column is drawn on top.
        g_2 badgeModifier = r0_2.o(r0_2.x(companion, t2.g_2.g(88)), t2.g_2.g(81));
        composer2.z(733328855);
        d0_2 badgePolicy = e0.g_2.h(alignments.o(), false, composer2, 0);
        composer2.z(-1323940314);
        t2.d_2 badgeDensity = (t2.d_2) composer2.L(w0_2.e());
        q_2 badgeLayoutDirection = (q_2) composer2.L(w0_2.k());
        y3_2 badgeViewConfiguration = (y3_2) composer2.L(w0_2.o());
        gy.a_2 badgeConstructor = uiNode.a();
        gy.q_2 badgeMaterializer = v_2.b(badgeModifier);
        if (!(composer2.m() instanceof e_2)) {
            h_2.c();
        }
        composer2.H();
        if (composer2.h()) {
            composer2.s(badgeConstructor);
        } else {
            composer2.r();
        }
        composer2.I();
        j_2 badgeUpdater = h2_2.a(composer2);
        h2_2.c(badgeUpdater, badgePolicy, uiNode.d());
        h2_2.c(badgeUpdater, badgeDensity, uiNode.b());
        h2_2.c(badgeUpdater, badgeLayoutDirection, uiNode.c());
        h2_2.c(badgeUpdater, badgeViewConfiguration, uiNode.f());
        composer2.e();
        badgeMaterializer.u0(n1_2.a(n1_2.b(composer2)), composer2, 0);
        composer2.z(2058660585);
        b0.d0_2.a(z1.e_2.d(DrawableIds.start_page_badge, composer2, 0), z1.h_2.a(StringIds.image_content_description, composer2, 0),
                r0_2.l(companion, 0.0F, 1, null), null, null, 0.0F, null, composer2, 392, 120);
        g_2 fillWidth = r0_2.n(companion, 0.0F, 1, null);
        float smallSpace = 18;
        // Only the top padding is set, 18 dp; the mask 13 keeps the start, end and bottom
        // defaults.
        g_2 badgeTextModifier = f0_2.m(fillWidth, 0.0F, t2.g_2.g(smallSpace), 0.0F, 0.0F, 13, null);
        c1.b_2.b_3 badgeTextAlignment = alignments.g();
        composer2.z(-483455358);
        d0_2 badgeTextPolicy = m_2.a(arrangement.h(), badgeTextAlignment, composer2, 48);
        composer2.z(-1323940314);
        t2.d_2 badgeTextDensity = (t2.d_2) composer2.L(w0_2.e());
        q_2 badgeTextLayoutDirection = (q_2) composer2.L(w0_2.k());
        y3_2 badgeTextViewConfiguration = (y3_2) composer2.L(w0_2.o());
        gy.a_2 badgeTextConstructor = uiNode.a();
        gy.q_2 badgeTextMaterializer = v_2.b(badgeTextModifier);
        if (!(composer2.m() instanceof e_2)) {
            h_2.c();
        }
        composer2.H();
        if (composer2.h()) {
            composer2.s(badgeTextConstructor);
        } else {
            composer2.r();
        }
        composer2.I();
        j_2 badgeTextUpdater = h2_2.a(composer2);
        h2_2.c(badgeTextUpdater, badgeTextPolicy, uiNode.d());
        h2_2.c(badgeTextUpdater, badgeTextDensity, uiNode.b());
        h2_2.c(badgeTextUpdater, badgeTextLayoutDirection, uiNode.c());
        h2_2.c(badgeTextUpdater, badgeTextViewConfiguration, uiNode.f());
        composer2.e();
        badgeTextMaterializer.u0(n1_2.a(n1_2.b(composer2)), composer2, 0);
        composer2.z(2058660585);
        String badgeText1 = z1.h_2.a(StringIds.start_page_badge1, composer2, 0);
        long badgeColor1 = ThemeColors.getWhite();
        k_2 fontFamily1 = Fonts.getFontFamily();
        a0_2.a_2 fontWeights = a0_2.c;
        a0_2 fontWeight1 = fontWeights.d();
        long fontSize1 = s_2.f(13);
        long lineHeight1 = s_2.f(18);
        g0_2 badgeStyle1;
        // The mask 4128729 leaves every style field at its default except font size, weight,
        // family and line height. For example, this badge line uses 13 sp text on an 18 sp line.
        badgeStyle1 = new g0_2(0L, fontSize1, fontWeight1, null, null, fontFamily1, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight1, null,
                null, null, null, null, 4128729, null);
        z1_2.b(badgeText1, null, badgeColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle1, composer2, 384, 0, 65530);
        String badgeText2 = z1.h_2.a(StringIds.start_page_badge2, composer2, 0);
        long badgeColor2 = ThemeColors.getWhite();
        k_2 fontFamily2 = Fonts.getFontFamily();
        a0_2 fontWeight2 = fontWeights.d();
        long fontSize2 = s_2.f(9);
        long lineHeight2 = s_2.f(12);
        g0_2 badgeStyle2;
        badgeStyle2 = new g0_2(0L, fontSize2, fontWeight2, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight2, null,
                null, null, null, null, 4128729, null);
        z1_2.b(badgeText2, null, badgeColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle2, composer2, 384, 0, 65530);
        // These eight calls close the badge-text column and the badge box. They must come before
        // the spacer, which belongs to the bottom column.
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        // smallSpace, 18 dp, is both the badge text's top padding and the gap above the button.
        u0_2.a(r0_2.o(companion, t2.g_2.g(smallSpace)), composer2, 6);
        final class ContinueClick extends hy.q_2 implements gy.a_2 {
            public ContinueClick() {
                super(0);
            }

            public final void onContinue() {
                // Continuing only writes Page.Next into the view model's current page state;
                // whatever observes that state performs the navigation.
                viewModel.getCurrentPage().setValue(OnboardingViewModel.Page.Next.INSTANCE);
            }

            @Override
            public Object invoke() {
                onContinue();
                return w_2.a;
            }
        }
        // The button label comes from StringIds.CONTINUE, 0.3F is passed as its second argument,
        // and each composition creates a new ContinueClick instance.
        PrimaryButtonKt.PrimaryButton(z1.h_2.a(StringIds.CONTINUE, composer2, 0), 0.3F, null, new ContinueClick(), composer2, 48, 4);
        u0_2.a(r0_2.o(companion, t2.g_2.g(largeSpace)), composer2, 6);
        final c2.d_2 footerText = FooterTextKt.build(z1.h_2.a(StringIds.start_page_footer, composer2, 0), ThemeColors.getWhite());
        g0_2 footerStyle = TextStyles.getSmall();
        composer2.z(511388516);
        // The cached footer click handler is rebuilt only when the annotated footer text or the
        // onTextClick callback changes; otherwise the instance stored in the slot table is reused,
        // so the click target does not change identity on every recomposition.
        boolean changed = composer2.S(footerText) | composer2.S(onTextClick);
        Object onClick = composer2.B();
        // A fresh slot holds the empty sentinel, so the first composition always builds the
        // handler even when neither input reports a change.
        if (changed || onClick == j_2.a.a()) {
            // Opens the URL annotated at the clicked offset
            final class FooterClick extends hy.q_2 implements l_2 {
                public FooterClick() {
                    super(1);
                }

                public final void onClick(int offset) {
                    // The query covers only the clicked offset and takes the first "URL"
                    // annotation found there; clicks on plain text yield null and are ignored, so
                    // onTextClick fires only for annotated ranges.
                    c2.d_2.b_2 range = (c2.d_2.b_2) z_2.f0(footerText.h("URL", offset, offset));
                    if (range != null) {
                        // onTextClick receives the annotation's stored value, not the visible text
                        // of the span.
                        onTextClick.invoke(range.e());
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    onClick(((Number) p1).intValue());
                    return w_2.a;
                }
            }
            onClick = new FooterClick();
            composer2.t(onClick);
        }
        composer2.R();
        i0.d_2.a(footerText, null, footerStyle, false, 0, 0, null, (l_2) onClick, composer2, 384, 122);
        u0_2.a(r0_2.o(companion, t2.g_2.g(12)), composer2, 6);
        // These eight calls close the bottom column and the outer box, balancing the groups opened
        // at the start.
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        if (q0.l_2.M()) {
            q0.l_2.W();
        }
        // The restart scope is null when nothing read in this composition can trigger a restart;
        // in that case no recompose lambda is registered.
        l1_2 restartScope = composer2.n();
        if (restartScope != null) {
            // Re-runs this composable on recomposition
            final class Recompose extends hy.q_2 implements gy.p_2 {
                public Recompose() {
                    super(2);
                }

                public final void recompose(j_2 nestedComposer, int ignored) {
                    // Recomposition calls StartPage again with the same viewModel and callback;
                    // f1_2.a(i | 1) sets the low bit of the incoming flags before passing them on.
                    StartPageKt.StartPage(viewModel, onTextClick, nestedComposer, f1_2.a(i | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((j_2) p1, ((Number) p2).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new Recompose());
        }
    }
}
