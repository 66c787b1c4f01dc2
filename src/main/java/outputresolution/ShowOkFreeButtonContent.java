package outputresolution;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import c1.g_2;

import app.ui.compose.AppTypography;

import e0.m_2;
import e0.o_2;
import e0.r0_2;

import gy.p_2;

import h1.d2_2;

import h2.k_2;

import hy.q_2;

import k0.z1_2;

import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;

import resolution.Resolution2;

import app.resources5.StringResourceIds;

import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Text shown inside the free users' unlock button: a title and a reason line.
 */
public final class ShowOkFreeButtonContent extends q_2 implements p_2 {
    public final u0_2 selectedResolution;

    public ShowOkFreeButtonContent(u0_2 selectedResolution) {
        super(2);
        this.selectedResolution = selectedResolution;
    }

    public final void Content(j_2 composer, int changedFlags) {
        // Skips when the composer reports no change and allows skipping.
        if ((changedFlags & 0xb) == 2 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(767969110, changedFlags, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous>.<anonymous> (OutputResolutionSelection.kt:174)");
            }
            u0_2 resolutionState = selectedResolution;
            composer.z(-483455358);
            g_2.a_2 modifierCompanion = g_2.K0;
            d0_2 columnMeasurePolicy = m_2.a(e0.c_2.a.h(), c1.b_2.a.k(), composer, 0);
            composer.z(-1323940314);
            t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 nodeConstructor = nodeCompanion.a();
            gy.q_2 materializer = v_2.b(modifierCompanion);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(nodeConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 updater = h2_2.a(composer);
            h2_2.c(updater, columnMeasurePolicy, nodeCompanion.d());
            h2_2.c(updater, density, nodeCompanion.b());
            h2_2.c(updater, layoutDirection, nodeCompanion.c());
            h2_2.c(updater, viewConfiguration, nodeCompanion.f());
            composer.e();
            materializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            o_2 columnScope = o_2.a;
            String title = z1.h_2.a(StringResourceIds.UNLOCK_ALL_FEATURES, composer, 0);
            k_2 titleFont = AppTypography.getMontserratSemiBoldTextStyle();
            long titleSize = s_2.f(18);
            d2_2.a_2 colorCompanion = d2_2.b;
            z1_2.b(title, null, colorCompanion.i(), titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(4)), composer, 6);
            String subtitle;
            // 4K and 8K selections get the 4K wording; any other selection reaching this button
            // can only have been caused by 60 FPS.
            if (resolutionState.getValue() != Resolution2.RESOLUTION_2160P_4KUHD && resolutionState.getValue() != Resolution2.RESOLUTION_4320P_8KUHD) {
                composer.z(176140173);
                subtitle = z1.h_2.a(StringResourceIds.SIXTY_FPS_AVAILABLE_FOR_PRO, composer, 0);
                composer.R();
            } else {
                composer.z(176140061);
                subtitle = z1.h_2.a(StringResourceIds.FEATURE_4K_AVAILABLE_FOR_PRO, composer, 0);
                composer.R();
            }
            k_2 subtitleFont = AppTypography.getMontserratRegularTextStyle();
            long subtitleSize = s_2.f(10);
            z1_2.b(subtitle, null, colorCompanion.i(), subtitleSize, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Content((j_2) value, ((Number) value2).intValue());
        return w_2.a;
    }
}
