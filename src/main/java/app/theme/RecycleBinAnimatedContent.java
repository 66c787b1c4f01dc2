package app.theme;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import e0.i_2;
import e0.r0_2;

import gy.r_2;

import hy.p_2;
import hy.q_2;

import k0.o0_2;

import app.resources5.ColorIds;
import app.resources5.DimenResIds;
import app.resources5.DrawableIds;

import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l_2;
import q0.n1_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import z.g_2;

/**
 * Draws the selection badge in the recycle bin: a check over a circle when selected, only the
 * circle otherwise.
 */
public final class RecycleBinAnimatedContent extends q_2 implements r_2 {
    public static final RecycleBinAnimatedContent INSTANCE = new RecycleBinAnimatedContent();

    public RecycleBinAnimatedContent() {
        // The arity 4 matches the four arguments of M.
        super(4);
    }

    @Override
    public Object M(Object $this$AnimatedContent, Object targetState, Object $composer, Object $changed) {
        renderContent((g_2) $this$AnimatedContent, (Boolean) targetState, (j_2) $composer,
                ((Number) $changed).intValue());
        // Returns the unit value because the lambda produces no result.
        return w_2.a;
    }

    public final void renderContent(g_2 AnimatedContent, boolean targetState, j_2 composer, int changed) {
        p_2.h(AnimatedContent, "$this$AnimatedContent");
        // Trace calls run only when composition tracing is on and must be paired with the closing
        // call below.
        if (l_2.M()) {
            l_2.X(1607389043, changed, -1, "com.alvovan.videokit.recycle.composables.ComposableSingletons$RecycleBinScreenKt.lambda-1.<anonymous> (RecycleBinScreen.kt:265)");
        }
        // Each branch opens a different group key, so switching the state swaps the whole subtree
        // rather than updating it in place.
        if (targetState) {
            composer.z(-318776527);
            composer.z(733328855);
            c1.g_2.a_2 modifier = c1.g_2.K0;
            d0_2 measurePolicy = e0.g_2.h(c1.b_2.a.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 companion = w1.g_2.R0;
            gy.a_2 factory = companion.a();
            gy.q_2 content = v_2.b(modifier);
            // Raised when the composer is not backed by the expected applier.
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            // On first insertion the node is built by the factory; on recomposition the existing
            // node is reused.
            if (composer.h()) {
                composer.s(factory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 updater = h2_2.a(composer);
            // Layout inputs are written to the node on every pass so changes in density or
            // direction reach it.
            h2_2.c(updater, measurePolicy, companion.d());
            h2_2.c(updater, density, companion.b());
            h2_2.c(updater, layoutDirection, companion.c());
            h2_2.c(updater, viewConfiguration, companion.f());
            composer.e();
            content.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            i_2 boxScope = i_2.a;
            // The selected circle takes its size from a dimension resource, unlike the fixed 24
            // used when not selected.
            c1.g_2 ellipseModifier = r0_2.t(modifier, z1.f_2.a(DimenResIds.size_24, composer, 0));
            b0.d0_2.a(z1.e_2.d(DrawableIds.ellipse_24, composer, 0), null, ellipseModifier, null, null, 0.0f, null,
                    composer, 56, 120);
            c1.g_2 checkModifier = r0_2.t(modifier, z1.f_2.a(DimenResIds.size_24, composer, 0));
            o0_2.b(z1.i_2.b(l1.c_2.j, DrawableIds.ic_check, composer, 8),
                    null, checkModifier, z1.b_2.a(ColorIds.result_success_text_color, composer, 0), composer,
                    48, 0);
            // These close calls must match the groups opened above, in reverse order; a missing
            // one corrupts the composition.
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
        } else {
            composer.z(-318775737);
            composer.z(733328855);
            c1.g_2.a_2 modifier2 = c1.g_2.K0;
            d0_2 measurePolicy2 = e0.g_2.h(c1.b_2.a.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 density2 = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 layoutDirection2 = (t2.q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration2 = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 companion2 = w1.g_2.R0;
            gy.a_2 factory2 = companion2.a();
            gy.q_2 content2 = v_2.b(modifier2);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(factory2);
            } else {
                composer.r();
            }
            composer.I();
            j_2 updater2 = h2_2.a(composer);
            h2_2.c(updater2, measurePolicy2, companion2.d());
            h2_2.c(updater2, density2, companion2.b());
            h2_2.c(updater2, layoutDirection2, companion2.c());
            h2_2.c(updater2, viewConfiguration2, companion2.f());
            composer.e();
            content2.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            i_2 boxScope2 = i_2.a;
            // Fixed at 24 rather than taken from the dimension resource.
            c1.g_2 ellipseModifier2 = r0_2.t(modifier2, t2.g_2.g(24));
            b0.d0_2.a(z1.e_2.d(DrawableIds.ellipse_24, composer, 0), null, ellipseModifier2, null, null, 0.0f, null,
                    composer, 440, 120);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
        }
        if (l_2.M()) {
            l_2.W();
        }
    }
}
