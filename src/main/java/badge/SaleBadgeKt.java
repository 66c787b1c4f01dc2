package badge;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import c1.g_2;

import c2.g0_2;

import e0.b0_2;
import e0.f0_2;
import e0.i_2;
import e0.m_2;
import e0.o_2;
import e0.r0_2;

import gy.p_2;

import h1.d2_2;

import k0.z1_2;

import res.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import t2.d_2;
import t2.q_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import z1.f_2;

import ui2.Dimens;
import ui2.TextStyles;

public abstract class SaleBadgeKt {
    /**
     * Badge image with the sale percentage and an "off" label stacked on top of it.
     */
    public static final void SaleBadge(int percent, j_2 parentComposer, final int changed) {
        int dirty;
        j_2 composer = parentComposer.k(-1820161442);
        if ((changed & 14) == 0) {
            // Bit 4 marks percent as changed and bit 2 as unchanged, so an unchanged percent can
            // let the whole body be skipped.
            dirty = changed | (composer.f(percent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skip only when percent is known unchanged and the composer allows skipping; otherwise
        // the badge is emitted again.
        if ((dirty & 11) != 2 || !composer.l()) {
            if (l_2.M()) {
                l_2.X(-1820161442, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.elements.SaleBadge (SaleBadge.kt:19)");
            }
            float badgeSize = f_2.a(DimenIds.btn_size_medium_x, composer, 0);
            g_2.a_2 modifier = g_2.K0;
            // The badge box is square at the medium button size and offset from the start by the
            // small spacing; mask 14 leaves the other paddings at their defaults.
            g_2 boxModifier = f0_2.m(r0_2.t(modifier, badgeSize), Dimens.getSpacingSmall(), 0.0f, 0.0f, 0.0f, 14, null);
            composer.z(733328855);
            c1.b_2.a_2 alignment = c1.b_2.a;
            d0_2 boxMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
            composer.z(-1323940314);
            d_2 density = (d_2) composer.L(w0_2.e());
            q_2 layoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 node = w1.g_2.R0;
            gy.a_2 boxFactory = node.a();
            gy.q_2 boxContent = v_2.b(boxModifier);
            // The layout node can only be emitted into a composer whose applier is of the expected
            // type; any other applier is rejected here.
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            // While inserting, the node is created with the factory; otherwise the existing node
            // is reused.
            if (composer.h()) {
                composer.s(boxFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 boxUpdater = h2_2.a(composer);
            h2_2.c(boxUpdater, boxMeasurePolicy, node.d());
            h2_2.c(boxUpdater, density, node.b());
            h2_2.c(boxUpdater, layoutDirection, node.c());
            h2_2.c(boxUpdater, viewConfiguration, node.f());
            composer.e();
            // Box children are composed only after measure policy, density, layout direction and
            // view configuration have been set on the node.
            boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            final i_2 boxScope = i_2.a;
            // The image takes the same square size as the box, so the text column lies over it.
            b0.d0_2.a(z1.e_2.d(DrawableIds.ic_sale_badge, composer, 0), "Sale Image", r0_2.t(modifier, badgeSize), null, null, 0.0f, null, composer, 56, 120);
            g_2 columnModifier = r0_2.l(modifier, 0.0f, 1, null);
            e0.c_2.e_2 vertical = e0.c_2.a.b();
            c1.b_2.b_3 horizontal = alignment.g();
            composer.z(-483455358);
            d0_2 columnMeasurePolicy = m_2.a(vertical, horizontal, composer, 54);
            composer.z(-1323940314);
            d_2 columnDensity = (d_2) composer.L(w0_2.e());
            q_2 columnLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 columnFactory = node.a();
            gy.q_2 columnContent = v_2.b(columnModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(columnFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 columnUpdater = h2_2.a(composer);
            h2_2.c(columnUpdater, columnMeasurePolicy, node.d());
            h2_2.c(columnUpdater, columnDensity, node.b());
            h2_2.c(columnUpdater, columnLayoutDirection, node.c());
            h2_2.c(columnUpdater, columnViewConfiguration, node.f());
            composer.e();
            columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            o_2 columnScope = o_2.a;
            // Shifts the percentage down by 2 dp; mask 13 leaves every padding except top at its
            // default.
            g_2 percentModifier = f0_2.m(modifier, 0.0f, t2.g_2.g(2), 0.0f, 0.0f, 13, null);
            // For example, a percent of 30 shows as "30%".
            String percentText = percent + "%";
            long textColor = d2_2.b.i();
            g0_2 percentStyle = TextStyles.getLabelStyle();
            z1_2.b(percentText, percentModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 432, 1572864, 65528);
            // Pulls the "off" label up by 3 dp so it sits close under the percentage.
            z1_2.b(z1.h_2.a(StringResourceIds.off, composer, 0), b0_2.c(modifier, 0.0f, t2.g_2.g(-3), 1, null), d2_2.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getTinyLabelStyle(), composer, 432, 1572864, 65528);
            // These end calls close the groups opened above in reverse order; a change in nesting
            // must keep them balanced.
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
        } else {
            composer.K();
        }
        // A null scope means nothing can trigger recomposition, so no restart lambda is
        // registered.
        l1_2 scope = composer.n();
        if (scope != null) {
            // Re-runs the composable when its scope is recomposed.
            final class Restart extends hy.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int ignored) {
                    // Bit 1 is forced on when the composable is restarted through its scope.
                    SaleBadge(percent, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
